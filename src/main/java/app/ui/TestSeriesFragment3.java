/*
 * Lists a course's test series and sends the user to the right test screen when one is picked.
 * onViewCreated reads the arguments, creates the view model and adapter, and asks the view model
 * to fetch series by course id. The answer comes back in showCourseTestSeries or
 * showTestSeriesEmpty. Selecting a series saves the paid status and fetches its subjects. These
 * return through showSubjects, which picks the subject list or the test title screen by subject
 * count. Swipe-to-refresh is routed back into the fragment.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import androidx.viewbinding.ViewBindings;

import app.adapter.TestSeriesAdapter2;
import app.ui.binding.NoNetworkBinding;
import app.course.util.CourseUtils;
import timber.log.Timber;
import app.ui.view.CourseTestSeriesView;
import app.ui.view.TestSubjectView;
import app.ui2.PaidStatusStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public final class TestSeriesFragment3 extends BaseFragment implements CourseTestSeriesView, TestSeriesAdapter2.TestSeriesListener,
    TestSubjectView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and read by every later callback, so none of them may run before the
     * view exists.
     */
    public NoNetworkBinding binding;
    public TestSeriesAdapter2 adapter;
    public TestSeriesViewModel viewModel;
    public String courseId;
    /**
     * Passed unchanged to later screens. A null value is saved as "0" in onSeriesSelected.
     */
    public String isPurchased;
    public boolean isFolderCourse;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent, so the root's layout attributes have no container to
        // resolve against.
        View view = inflater.inflate(R.layout.course_test_series_layout, null, false);
        // Look up each required child; the first missing one is reported
        int missingId = R.id.no_network_layout;
        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
        if (noNetworkLayout != null) {
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
            if (swipeRefresh != null) {
                missingId = R.id.test_series_recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_series_recycler);
                if (recycler != null) {
                    RelativeLayout root = (RelativeLayout) (binding = new NoNetworkBinding((RelativeLayout) view, noNetworkLayout, swipeRefresh, recycler, 11)).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // missingId names the first child not found, in the order no_network_layout,
        // swipe_refresh, test_series_recycler.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // Any exception, such as missing arguments making requireArguments throw, is logged
            // and courseId falls back to "-1". isPurchased and isFolderCourse keep whatever was
            // read before the failure.
            courseId = this.requireArguments().getString("courseid");
            // The test id is read but its value is discarded.
            requireArguments().getString("testid");
            isPurchased = requireArguments().getString("isPurchased");
            isFolderCourse = requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {
            Timber.e(e);
            courseId = "-1";
        }
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // This fragment is passed as both constructor arguments of the adapter.
        adapter = new TestSeriesAdapter2(this, this);
        ((RecyclerView) binding.testSeriesRecycler).setAdapter(adapter);
        ((RecyclerView) binding.testSeriesRecycler).setHasFixedSize(true);
        ((RecyclerView) binding.testSeriesRecycler).setLayoutManager(new LinearLayoutManager(getContext()));
        // The fetch starts only after the adapter is attached, so a quick result has a list to
        // fill.
        viewModel.fetchTestSeriesByCourseID(this, courseId, isFolderCourse);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new DispatchingCallback(this, 19));
    }

    @Override
    public final void showCourseTestSeries(List<CourseTestSeriesDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((RecyclerView) binding.testSeriesRecycler).setVisibility(View.VISIBLE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // The items are replaced, not appended, so a refresh never duplicates rows.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showTestSeriesEmpty() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.testSeriesRecycler).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSeriesSelected(CourseTestSeriesDataModel item) {
        viewModel.setSelectedCourseTestSeries(item);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String status = isPurchased;
        (new PaidStatusStore(context)).save(status != null ? status : "0", PaidStatusStore.PaidStatusKey.TestSeries, item.getId());
        // The subjects of the chosen series arrive later in showSubjects.
        viewModel.fetchTestSeriesSubject(this, item.getId());
    }

    @Override
    public final void showSubjects(List<TestSeriesSubjectDataModel> data) {
        Intent intent;
        if (!CourseUtils.isListEmpty(data)) {
            Intrinsics.checkNotNull(data);
            // Two or more subjects open the subject list with type "course". Exactly one subject
            // opens the test title screen with that subject's id. A null or empty list, in the
            // else branch, opens the same screen with no subjectId. Each test title intent carries
            // testid as the int -1.
            if (data.size() >= 2) {
                intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
                intent.putExtra("type", "course");
                startActivity(intent);
            } else {
                intent = new Intent(getActivity(), NewTestTitleActivity.class);
                intent.putExtra("isPurchased", isPurchased);
                intent.putExtra("subjectId", data.get(0).getSubjectid());
                intent.putExtra("testid", -1);
                startActivity(intent);
            }
        } else {
            intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
    }
}
