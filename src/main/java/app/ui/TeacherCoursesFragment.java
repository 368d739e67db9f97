/*
 * Shows a teacher's paid courses. CourseViewModel fetches them by teacherId with this fragment as
 * the view, and results return through showTeacherCourses or hideTeacherCourseList. Those two
 * methods switch between the course list, an empty-state layout and a no-network layout. A fetch
 * runs when the view is created, on each swipe refresh and on every resume. Selection callbacks go
 * to the view model or to the host activity.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TeacherCoursesAdapter;
import app.ui.view.TeacherCourseView;

import co.april2019.sank.R;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherCoursesFragment extends BaseFragment implements TeacherCourseView {

    public TeacherCoursesAdapter courseAdapter;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView courseList;
    public CourseViewModel viewModel;
    public LinearLayout noNetworkLayout;
    /**
     * Set only by the one-argument constructor and not saved, so a framework-recreated instance
     * fetches with null.
     */
    public String teacherId;
    /**
     * Both point at this fragment and are the references passed to the view model and the adapter.
     */
    public TeacherCoursesFragment ownerFragment,hostFragment;
    public LinearLayout noCourseLayout;

    public TeacherCoursesFragment() {
        // Required empty public constructor
    }

    public TeacherCoursesFragment(String teacherId){
        this.teacherId=teacherId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        hostFragment=this;
        ownerFragment=this;
        swipeLayout = view.findViewById(R.id.swipe_layout);

        LinearLayout layout=view.findViewById(R.id.main_layout);
        // The shared layout serves two screens; only the teacher section is shown here.
        layout.setVisibility(View.GONE);

        LinearLayout layout1=view.findViewById(R.id.teacher_layout);
        layout1.setVisibility(View.VISIBLE);

        noCourseLayout=view.findViewById(R.id.no_course_layout);

        viewModel=new ViewModelProvider(this).get(CourseViewModel.class);

        viewModel.fetchAllCoursesByTeacherId(ownerFragment,teacherId);

        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Shows what the view model already holds right away; this runs after courseList and
        // noNetworkLayout are assigned, which showTeacherCourses needs.
        showTeacherCourses(viewModel.getAllTeacherPaidCourse());

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchAllCoursesByTeacherId(ownerFragment,teacherId);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a first display this fetches again, after the fetch in onCreateView, and it also
        // reloads the list whenever the user comes back.
        viewModel.fetchAllCoursesByTeacherId(ownerFragment,teacherId);
    }

    @Override
    public void showTeacherCourses(List<TeacherPaidCourseModel> courseModels) {
        // Stops the refresh spinner on every result, empty or not.
        swipeLayout.setRefreshing(false);

        // On an empty result noNetworkLayout is left as it was.
        if (courseModels.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            // The value from getActivity() is cast to TeacherDetailsActivity, so any other host throws here.
            // A new adapter is built for every non-empty result.
            courseAdapter = new TeacherCoursesAdapter(getActivity(),hostFragment,courseModels,(TeacherDetailsActivity)getActivity());
            getContext();
            // The layout manager is set again along with each new adapter.
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void hideTeacherCourseList() {
        swipeLayout.setRefreshing(false);

        courseList.setVisibility(View.GONE);
        // The no-course layout is not changed here, so it can stay visible together with the
        // no-network layout.
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openPaidCourse(String courseId, String testSeriesId) {
        // Hosts other than these two activities ignore the click.
        if (getActivity() instanceof TeacherDetailsActivity) {
            ((TeacherDetailsActivity) getActivity()).openCourse(courseId, testSeriesId);
        } else if (getActivity() instanceof com.tornevo.core.activity.UpTeacherDetailsActivity) {
            ((com.tornevo.core.activity.UpTeacherDetailsActivity) getActivity()).openTestSeries(courseId, testSeriesId, "1");
        }
    }

    @Override
    public void onCourseSelected() {
        if (getActivity() instanceof com.tornevo.core.activity.CourseHostActivity) {
            ((com.tornevo.core.activity.CourseHostActivity) getActivity()).openCourseDetails();
        }
    }

    @Override
    public void onTeacherCourseSelected(TeacherPaidCourseModel model) {
        // Only records the selection in the view model; nothing opens from here.
        viewModel.setSelectedTeacherCourse(model);
    }
}
