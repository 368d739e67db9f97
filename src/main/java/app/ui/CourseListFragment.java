/*
 * Fills a RecyclerView with courses in one of three modes chosen in onViewCreated: a study pass
 * stored as JSON in preferences, a subscription flag from the arguments, or the plain catalogue
 * narrowed by categoryName. Each mode shows what the fragment-scoped CourseViewModel already holds
 * and installs a matching refresh listener. Outside study-pass mode a fetch is also started, with
 * this fragment as its CourseActionView. onResume repeats the display using the same order of
 * checks. showCourseUpdates picks the adapter and falls back to CourseAdapter in a
 * CategorizedCourseActivity if building fails, while refreshSeries swaps the list for the no-data
 * view.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter5;
import app.adapter.CourseListAdapter;
import app.adapter.SimpleCourseAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.NoDataBinding;
import app.ui.binding.TestLayoutBinding;
import app.ui.view.CourseActionView;
import app.ui.view.StudyPassView;
import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseActionView , StudyPassView {
    /**
     * Replaced by a new empty list in onViewCreated and handed only to the styled
     * CourseListAdapter.
     */
    public ArrayList cachedCourses = new ArrayList<>();
    public TestLayoutBinding binding;
    public String categoryName;
    /**
     * Set to this in onViewCreated and null until then.
     */
    public CourseListFragment fragment;
    /**
     * Read from the "course_subscription" argument; stays false when there are no arguments.
     */
    public boolean isSubscription;
    /**
     * Decoded from the "SELECTED_STUDYPASS" preference. When non-null it puts both onViewCreated
     * and onResume into study-pass mode, which takes precedence over isSubscription.
     */
    public StudyPassDataModel studyPass;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so each instance keeps its own
     * course state.
     */
    public CourseViewModel viewModel;
    // The refresh of a teacher's or a filtered list (CallbackDispatcher 16) reads these; nothing sets them yet.
    public String teacherId;
    public String param;
    public CourseViewModel courseViewModel;
    public boolean useNewLayout = AppConfig.useStyledCourseLayout();

    public CourseListFragment() {
    }

    public CourseListFragment(String categoryName) {
        this.categoryName = categoryName;
    }

    public CourseListFragment(CourseCategoryItem item) {
    }

    /**
     * Returns a new list and leaves the input unchanged. With a category it keeps courses whose
     * exam category matches ignoring case; with null or empty it keeps the featured ones. Example:
     * category "ssc" over courses tagged SSC, Bank and SSC returns the two SSC courses.
     */
    public final List<CourseModel> filterCoursesByCategory(List<CourseModel> courses, String category) {
        List<CourseModel> filteredCourses = new ArrayList<>();
        if (!CourseUtils.isNullOrEmpty(category)) {
            for (CourseModel course : courses) {
                if (course.getExamCategory().equalsIgnoreCase(category)) {
                    filteredCourses.add(course);
                }
            }
        } else {
            for (CourseModel course : courses) {
                // Only the exact string "1" marks a course as featured.
                if (course.getIsFeatured().equals("1")) {
                    filteredCourses.add(course);
                }
            }
        }
        return filteredCourses;
    }

    @Override
    public final void onCourseSelected(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TestLayoutBinding.inflate(inflater);
        return binding.getRootLayout();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first start this runs right after onViewCreated, so the list is built a second time.
        // On returning to the screen it redisplays the view model's current data. The study pass
        // is checked before subscription, as in onViewCreated.
        if (studyPass != null) {
            showCourseUpdates(viewModel.getStudyPassCategoryCourses(categoryName));
        } else if (isSubscription) {
            showCourseSelection(viewModel.getSubcriptionCategoryCourses(categoryName));
        } else {
            showCourseUpdates(viewModel.getAllCourse());
        }
    }

    /**
     * Stops the spinner and replaces the list with the no-data layout.
     */
    @Override
    public final void refreshSeries() {
        ((SwipeRefreshLayout) binding.recycler).setRefreshing(false);
        ((RecyclerView) binding.list).setVisibility(View.GONE);
        ((NoDataBinding) binding.content).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCourseSelection(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.recycler).setRefreshing(false);
        RecyclerView recyclerView = (RecyclerView) binding.list;
        getContext();
        // Orientation 1 is RecyclerView.VERTICAL, without reversal.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        CourseAdapter5 selection = new CourseAdapter5(getActivity(), fragment, courses, categoryName, this, isSubscription);
        ((RecyclerView) binding.list).setAdapter(selection);
        selection.notifyDataSetChanged();
    }

    @Override
    public final void showStudyPasses(ArrayList<StudyPassDataModel> studyPasses) {
    }

    @Override
    public final void showEmptyState2() {
        // Only a MainActivity host is told about the empty list; under any other host nothing
        // happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public final void showCourseUpdates(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.recycler).setRefreshing(false);
        try {
            RecyclerView recyclerView = (RecyclerView)binding.list;
            getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            // The simple list receives the filtered courses through its list differ, and the
            // method ends there.
            if (CourseUtils.useSimpleCourseList()) {
                SimpleCourseAdapter customAdapter = new SimpleCourseAdapter();
                ((RecyclerView)binding.list).setAdapter(customAdapter);
                customAdapter.differ.submitList(filterCoursesByCategory(courses, categoryName));
                return;
            }
            // The styled rows sell through the course home's activity; under any other host the rows below are shown.
            if (useNewLayout && getActivity() instanceof ExampurStyleCourseActivity) {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) getActivity();
                CourseListFragment fragment2 = fragment;
                ArrayList arrayList = cachedCourses;
                CourseListAdapter newAdapter = new CourseListAdapter(exampurStyleCourseActivity, fragment2, courses, categoryName, this, arrayList);
                ((RecyclerView) binding.list).setAdapter(newAdapter);
                newAdapter.notifyDataSetChanged();
                return;
            }
            // A category tab lists its category's courses; the tab with no category (Trending) the featured ones.
            if (CourseUtils.isEmptyList(filterCoursesByCategory(courses, categoryName))) {
                // Nothing matched, so every course is shown and categoryName is passed to the
                // adapter. Example: category "Bank" with no Bank course shows the whole list.
                CourseAdapter5 courseAdapter5 = new CourseAdapter5(getActivity(), fragment, courses, categoryName, this, isSubscription);
                ((RecyclerView) binding.list).setAdapter(courseAdapter5);
                courseAdapter5.notifyDataSetChanged();
            } else {
                CourseAdapter5 courseAdapter52 = new CourseAdapter5(getActivity(), fragment, filterCoursesByCategory(courses, categoryName), this, isSubscription, true);
                ((RecyclerView) binding.list).setAdapter(courseAdapter52);
                courseAdapter52.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Only a CategorizedCourseActivity host gets a fallback adapter over the unfiltered
            // list. Under any other host the list keeps its previous content and the error is only
            // printed.
            if (getActivity() instanceof CategorizedCourseActivity) {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) getActivity();
                CourseListFragment courseListFragment = fragment;
                CourseAdapter courseAdapter2 = new CourseAdapter(categorizedCourseActivity, courseListFragment, this, courses, categoryName);
                RecyclerView recyclerView2 = (RecyclerView) binding.list;
                getContext();
                recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
                ((RecyclerView) binding.list).setAdapter(courseAdapter2);
                courseAdapter2.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Null arguments throw here and are ignored, leaving isSubscription false.
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {
        }
        fragment = this;
        ((TextView) binding.header).setVisibility(View.VISIBLE);
        ((TextView) binding.header).setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // prefs has to be set before the study pass is read from it on the next lines.
        prefs = CourseUtils.getPreferences(getActivity());
        cachedCourses = new ArrayList<>();
        // With no saved pass the stored string is null, and Gson returns null for null input, so
        // studyPass stays null.
        StudyPassDataModel studyPass1 = new Gson().fromJson(prefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        studyPass = studyPass1;
        // Study-pass mode shows the pass's courses for categoryName and returns without starting a
        // fetch.
        if (studyPass1 != null) {
            studyPass1.getApiUrl();
            showCourseUpdates(viewModel.getStudyPassCategoryCourses(categoryName));
            ((SwipeRefreshLayout) binding.recycler).setOnRefreshListener(new CourseRefreshListener3(this, 1));
            return;
        }
        // The fetch starts before the display below, so what is shown first is whatever the view
        // model already holds.
        if (isSubscription) {
            viewModel.fetchSubscriptionCourses(fragment, false);
        } else {
            viewModel.fetchAllCourses(fragment);
        }
        if (isSubscription) {
            showCourseSelection(viewModel.getSubcriptionCategoryCourses(categoryName));
            ((SwipeRefreshLayout) binding.recycler).setOnRefreshListener(new CourseRefreshListener2(this, 0));
            return;
        }
        // With no category, the view model's whole list is passed on; with one, only that
        // category's courses.
        if (CourseUtils.isNullOrEmpty(categoryName)) {
            showCourseUpdates(viewModel.getAllCourse());
            ((SwipeRefreshLayout) binding.recycler).setOnRefreshListener(new CourseRefreshListener3(this, 0));
        } else {
            showCourseUpdates(viewModel.getCategoryCourses(categoryName));
            ((SwipeRefreshLayout) binding.recycler).setOnRefreshListener(new CourseRefreshListener2(this, 1));
        }
    }

    @Override
    public final void showCourseCategories(List<? extends CourseCategoryItem> categories) {
    }
}
