/*
 * Lists exam categories of YouTube classes that have videos, with one section per category in a
 * RecyclerView. onViewCreated sets the heading, creates FreeCoursesViewModel and shows any cached
 * courses straight away. onResume then asks the view model for fresh data with this fragment as
 * the YoutubeClassView callback. showYoutubeExamClasses groups the models, builds a SectionAdapter
 * and either shows the list and heading or falls back to hideYoutubeClasses.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import timber.log.Timber;
import app.ui.binding.NoNetworkBinding;

import app.adapter.SectionAdapter;
import app.course.util.CourseUtils;
import app.ui.view.YoutubeClassView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

public class FreeCourseFragment extends BaseFragment implements YoutubeClassView {

    public NoNetworkBinding binding;
    public FreeCoursesViewModel viewModel;
    /**
     * Heading text; when CourseUtils.isEmptyString rejects it, which includes the no-argument
     * constructor, onViewCreated shows "Select Exam" instead.
     */
    public String title;

    public FreeCourseFragment() {
    }

    public FreeCourseFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_course_bottom, container, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            id = R.id.no_items_layout;
            LinearLayout noItemsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_items_layout);
            if (noItemsLayout != null) {
                id = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (titleView != null) {
                    NestedScrollView root = (NestedScrollView) view;
                    binding = new NoNetworkBinding(root, list, noItemsLayout, titleView, 15);
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the first missing view's ID, and
        // its resource name goes into the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on viewModel having been set in onViewCreated, which runs before onResume; the
        // request repeats on every resume.
        viewModel.getFreeCourses(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.titleView).setText(CourseUtils.isEmptyString(title) ? "Select Exam" : title);
        // Created here, so cached data can be shown immediately in this method and onResume can
        // call it afterwards.
        viewModel = new ViewModelProvider(FreeCourseFragment.this).get(FreeCoursesViewModel.class);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(context));

        // Cached courses fill the list before the fresh request from onResume returns.
        if (!CourseUtils.isListEmpty(viewModel.getCachedFreeCourses()))
            showYoutubeExamClasses(viewModel.getCachedFreeCourses());

    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> models) {

    }

    @Override
    public void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> models) {
        if (!CourseUtils.isListEmpty(models)) {
            // Classes grouped by exam category, keeping first-seen order
            LinkedHashMap< String, ArrayList< YoutubeClassExamListModel > > map = new LinkedHashMap<>();
            ArrayList<SectionModel> sections = new ArrayList<>();
            List<String> examTitles = new ArrayList<>();

            for (int i = 0; i < models.size(); i++) {
                // Models whose total video count is the string "0", in any case, are skipped.
                // Example: A (category X, 3 videos), B (category Y, "0") and C (category X, 5)
                // give one group, X with [A, C], so Y gets no section.
                if(!models.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!map.containsKey(models.get(i).getExam_category())) {
                        map.put(models.get(i).getExam_category(), new ArrayList<>());
                    }
                    // The key is inserted just above when absent, so requireNonNull never throws
                    // here.
                    Objects.requireNonNull(map.get(models.get(i).getExam_category())).add(models.get(i));
                }
                // Same video-count filter as above. The exam names are collected only for the
                // Timber log and the emptiness check below.
                if (!models.get(i).getTotalvideos().equalsIgnoreCase("0") && !examTitles.contains(models.get(i).getExam_name()))
                    examTitles.add(models.get(i).getExam_name());
            }

            Timber.d("Exam Title Size : %s", examTitles.size());

            // LinkedHashMap iteration keeps categories in the order they were first seen, so
            // sections appear in input order.
            for (Map.Entry< String, ArrayList< YoutubeClassExamListModel > > entry : map.entrySet()) {
                sections.add(new SectionModel(entry.getKey(), entry.getValue()));
            }

            SectionAdapter adapter = new SectionAdapter(context, sections);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

            // Both structures use the same filter, so examTitles is empty exactly when every model
            // had "0" videos and no section was built; the adapter is still set first.
            if (examTitles.isEmpty())
                hideYoutubeClasses();
            else {
                ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);

                ((TextView) binding.titleView).setVisibility(View.VISIBLE);

                ((LinearLayout) binding.noItemsLayout).setVisibility(View.GONE);
            }
        } else
            hideYoutubeClasses();

    }

    @Override
    public void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> youtubeClass) {

    }

    /**
     * Reverse of the shown state: hides the list and heading and shows the no-items layout. It is
     * used for an empty input list and when every class has zero videos.
     */
    @Override
    public void hideYoutubeClasses() {
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);

        ((TextView) binding.titleView).setVisibility(View.GONE);

        ((LinearLayout) binding.noItemsLayout).setVisibility(View.VISIBLE);

    }
}
