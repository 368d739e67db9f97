/*
 * Loads courses into a vertical list and shows either that list or an empty-state layout,
 * depending on whether any courses came back. onViewCreated reads the arguments and the saved
 * class number. It then calls either the subscription fetch or the filtered fetch on the
 * activity-scoped CourseViewModel, passing itself as the callback. The view model answers through
 * the CourseActionView methods, which stop the refresh spinner. The view fields are set only in
 * onCreateView, so every later method depends on it having run. classNumber survives recreation
 * through the saved state bundle.
 */
package app.ui;

import base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.adapter.CourseAdapter6;
import app.course.util.CourseUtils;
import app.ui.view.CourseActionView;

import java.util.List;

/**
 * The "All courses" tab: every course on sale, or with the "course_subscription" argument the
 * courses of the subscription, narrowed by the "filter" argument when one is given. Pull to
 * refresh fetches the list again.
 */
public class AllCoursesFragment extends BaseFragment implements CourseActionView {
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity.
     */
    public CourseViewModel viewModel;
    /** The screen the view model answers to. */
    public CourseActionView callback;
    /**
     * Null when there is neither a filter argument nor a class number; otherwise it is the value
     * sent to fetchFilteredCourses.
     */
    public String filter;
    public boolean subscription;

    public RecyclerView courseList;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noCourseLayout;
    public CourseAdapter6 adapter;

    /** The class the courses are narrowed to, or -1 for every class. */
    public int classNumber = -1;
    /** The course whose stacked courses a refresh fetches (MultiTypeCallback), and who shows them. */
    public CourseModel parentCourse;
    public CourseActionView stackedCoursesListener = this;

    public AllCoursesFragment() {
    }

    /**
     * Used when the tab is made for one class; the number becomes the filter in onViewCreated when
     * no filter argument is given.
     */
    public AllCoursesFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated, because a fragment the system recreates goes through the
        // no-argument constructor and would otherwise fall back to -1.
        outState.putInt("class_number", this.classNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_courses, null, false);
        // id always holds the view looked up last, so a null lookup makes the exception name that
        // missing view; the three fields are assigned only when all three views are found.
        int id = R.id.course_list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (list != null) {
            id = R.id.course_swipe_refresh;
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refresh != null) {
                id = R.id.no_course_layout;
                LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (empty != null) {
                    this.courseList = list;
                    this.swipeRefresh = refresh;
                    this.noCourseLayout = empty;
                    return view;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // A saved value overrides the constructor's value, which stays in place when the key
            // is absent.
            this.classNumber = savedInstanceState.getInt("class_number", this.classNumber);
        }
        this.callback = this;
        Bundle arguments = getArguments();
        // A missing bundle counts as neither a subscription nor a filter.
        this.subscription = arguments != null && arguments.getBoolean("course_subscription", false);
        this.filter = arguments != null ? arguments.getString("filter") : null;
        // An explicit filter argument takes precedence: for example, classNumber 10 with no filter
        // gives the filter "10", while -1 leaves it null.
        if (this.filter == null && this.classNumber != -1) {
            this.filter = String.valueOf(this.classNumber);
        }
        this.viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.adapter = new CourseAdapter6(getActivity());
        this.courseList.setAdapter(this.adapter);
        // Mode 0 reloads the subscription's courses, any other mode the filtered list.
        this.swipeRefresh.setOnRefreshListener(new CourseRefreshListener(this, subscription ? 0 : 1));
        // The spinner is shown before the fetch and cleared by showCourseUpdates or refreshSeries
        // when the view model answers.
        this.swipeRefresh.setRefreshing(true);
        if (subscription) {
            viewModel.fetchSubscriptionCourses(callback, false);
        } else {
            viewModel.fetchFilteredCourses(callback, filter);
        }
    }

    @Override
    public void showCourseUpdates(List<CourseModel> courses) {
        // An empty result hides the list without calling setCourses, so the adapter keeps whatever
        // courses it held before.
        swipeRefresh.setRefreshing(false);
        if (CourseUtils.isListEmpty(courses)) {
            courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
            return;
        }
        noCourseLayout.setVisibility(View.GONE);
        courseList.setVisibility(View.VISIBLE);
        adapter.setCourses(courses);
    }

    @Override
    public void refreshSeries() {
        // Only stops the spinner; the list and the empty layout stay as they are.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showCourseSelection(List<CourseModel> courses) {
        // Selection results are displayed exactly like course updates.
        showCourseUpdates(courses);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Stores the tapped course on the view model shared at activity scope.
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void showEmptyState2() {
        // Hosts other than MainActivity get no empty-state call.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showEmptyState();
        }
    }
}
