/*
 * Shows a list of study materials. onCreateView inflates the layout, finds seven required child
 * views and wraps them in a StockItemBinding. If any of them is absent, it throws with that view's
 * resource name. onViewCreated asks StudyMaterialViewModel for materials of one fixed type,
 * passing this fragment, and the refresh gesture repeats the same request. showStudies fills the
 * list and toggles an empty-items layout, while showStudyEmpty shows the no-data text instead of
 * the list.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import androidx.viewbinding.ViewBindings;

import app.adapter.StudyMaterialAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.StockItemBinding;
import app.ui.view.StudyListView;

import java.util.List;

public class StudyMaterialFragment3 extends BaseFragment implements StudyListView {
    /**
     * The binding is set in onCreateView and must exist before onViewCreated or either show method
     * runs.
     */
    public StockItemBinding binding;
    public StudyMaterialViewModel studyMaterialViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means no layout params from the container are applied to
        // the root.
        View view = inflater.inflate(R.layout.fragment_table, null, false);
        // Id of the first required child view that is missing
        int missingId = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            missingId = R.id.ebookNoData;
            TextView noDataView = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (noDataView != null) {
                missingId = R.id.ebookNoInternet;
                TextView noInternetView = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetView != null) {
                    missingId = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        missingId = R.id.no_corse_image;
                        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                        if (noCourseImage != null) {
                            missingId = R.id.no_item;
                            TextView noItemView = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
                            if (noItemView != null) {
                                missingId = R.id.no_item_layout;
                                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                                if (noItemLayout != null) {
                                    // The root view is cast to ConstraintLayout, so the layout's
                                    // root has to be one.
                                    binding = new StockItemBinding((ConstraintLayout) view, recyclerView, noDataView,
                                            noInternetView, refreshLayout, noCourseImage, noItemView, noItemLayout, 7);
                                    return binding.getConstraintRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // When any required view is missing, onCreateView ends with this exception and never
        // returns a view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The initial load and every refresh send the same request with the same type and
        // fragment.
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), this);

        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(() -> studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), this));
    }

    @Override
    public void showStudies(List<StudyModel> studyModels) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        // A new adapter is built on each call, and the recycler is set up again each time.
        StudyMaterialAdapter adapter = new StudyMaterialAdapter(getActivity(), studyModels, false, null);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((TextView) binding.noDataView).setVisibility(View.GONE);
        ((TextView) binding.noInternetView).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);

        // An empty list keeps the recycler visible but shows the empty-items layout on top of it.
        if(studyModels.isEmpty()) {
            ((LinearLayout) binding.noItemLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.noItemLayout).setVisibility(View.GONE);
        }


    }

    /**
     * This stops the spinner and shows the no-data text in place of the list, without changing the
     * empty-items layout.
     */
    @Override
    public void showStudyEmpty() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ((TextView) binding.noDataView).setText(CourseUtils.getString2(R.string.no_data_available));
        ((TextView) binding.noDataView).setVisibility(View.VISIBLE);
        ((TextView) binding.noInternetView).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

}
