/*
 * Course home page with a featured-course list and a three-column grid of course categories, both
 * built from CourseViewModel data. onCreateView binds the layout into a PdfViewBinding and throws
 * if a required child view is missing. onViewCreated then fills both lists, and an optional
 * "filter" argument narrows the categories by name. Scrolling the featured list to its end posts a
 * refresh and a delayed task, guarded by loadingMore. Course taps pass the course to the view
 * model as the selected one.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.CategoryAdapter;
import app.adapter.CourseListAdapter;
import app.ui.binding.PdfViewBinding;
import app.ui.view.CourseActionView;
import app.util.InputUtils;
import app.course.util.CourseUtils;

public class CourseHomeFragment extends BaseFragment implements CourseActionView, CategoryAdapter.CategoryClickListener {

    public CourseViewModel courseViewModel;

    public CourseListAdapter courseAdapter;

    /**
     * Passed to the adapter as its second list; replaced with an empty list in onViewCreated
     * before the adapter is built.
     */
    public ArrayList examCourses = new ArrayList<>();
    /**
     * Every course whose isFeatured is "1"; the scroll listener compares the adapter's item count
     * with its size.
     */
    public ArrayList featuredCourses;
    /**
     * Cached categories other than "For All" and "My Courses"; cleared and refilled on each
     * onViewCreated.
     */
    public final ArrayList categories = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach, so it is null while detached.
     */
    public Context context7;
    /**
     * Keeps "" when the fragment has no arguments, because the exception from that lookup is
     * ignored.
     */
    public String categoryFilter = "";

    /**
     * Set true when the end-of-list load starts; while it is true, the scroll listener starts no
     * further load.
     */
    public Boolean loadingMore = Boolean.FALSE;

    public PdfViewBinding binding;

    /**
     * Both fields hold the same tabs fragment; both stay null with the no-argument constructor.
     */
    public CourseTabsFragment presenter;
    /** The tabs screen again, by the name the category click uses. */
    public CourseTabsFragment parentFragment;

    public CourseHomeFragment() {

    }

    public CourseHomeFragment(CourseTabsFragment courseTabsFragment) {
        this.presenter = courseTabsFragment;
        this.parentFragment = courseTabsFragment;
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context7 = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout_* attributes on the root element are not applied.
        View root = inflater.inflate(R.layout.course_home_fragment_layout, null, false);
        // i follows the id being checked, so the exception below names the first view that was not
        // found.
        int i = R.id.examCategoryRecycler;
        RecyclerView examCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.examCategoryRecycler);
        if (examCategoryRecycler != null) {
            i = R.id.examCategoryText;
            TextView examCategoryText = (TextView) ViewBindings.findChildViewById(root, R.id.examCategoryText);
            if (examCategoryText != null) {
                i = R.id.featuredVideosRecycler;
                RecyclerView featuredVideosRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.featuredVideosRecycler);
                if (featuredVideosRecycler != null) {
                    i = R.id.featuredVideosText;
                    TextView featuredVideosText = (TextView) ViewBindings.findChildViewById(root, R.id.featuredVideosText);
                    if (featuredVideosText != null) {
                        i = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            i = R.id.tap_to_retry;
                            TextView tapToRetry = (TextView) ViewBindings.findChildViewById(root, R.id.tap_to_retry);
                            if (tapToRetry != null) {
                                // Later code uses binding.imageView as the featured list,
                                // contentView as the category grid, subtitleView as the featured
                                // heading and linearRoot as the layout hidden when featured
                                // courses exist.
                                PdfViewBinding binding = new PdfViewBinding((RelativeLayout) root, examCategoryRecycler, examCategoryText, featuredVideosRecycler, featuredVideosText, noNetworkLayout, tapToRetry);
                                this.binding = binding;
                                return binding.getRelativeRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Hides the featured list and the category grid and shows the linearRoot layout.
     */
    @Override
    public final void refreshSeries() {
        ((RecyclerView)this.binding.imageView).setVisibility(View.GONE);
        ((RecyclerView)this.binding.contentView).setVisibility(View.GONE);
        ((LinearLayout)this.binding.linearRoot).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so it is not shared with the tabs screen.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            categoryFilter = getArguments().getString("filter");
        } catch(Exception ignored) {
        }
        ((RecyclerView)this.binding.imageView).setNestedScrollingEnabled(false);
        ((RecyclerView)this.binding.contentView).setNestedScrollingEnabled(false);
        this.examCourses = new ArrayList<>();
        this.featuredCourses = new ArrayList<>();
        courseViewModel.fetchCategories();

        List all_courses = courseViewModel.getAllCourse();
        ArrayList filtered = new ArrayList<>();
        // Only the exact string "1" counts as featured.
        for (CourseModel model : (List<CourseModel>) all_courses) {
            if ("1".equals(model.getIsFeatured())) {
                filtered.add(model);
            }
        }
        this.featuredCourses = filtered;

        if (!CourseUtils.isEmptyList(this.featuredCourses)) {
            ((TextView)this.binding.subtitleView).setVisibility(View.VISIBLE);
            ((RecyclerView)this.binding.imageView).setVisibility(View.VISIBLE);
            ((LinearLayout)this.binding.linearRoot).setVisibility(View.GONE);
            InputUtils.setLayoutManager(1, false, ((RecyclerView)this.binding.imageView));
            // With more than ten featured courses the adapter starts from examCourses and gets the
            // first ten. Otherwise it gets them all. With 14 featured, ten are added, and the
            // scroll listener can load more while the adapter's count differs from 14.
            if (this.featuredCourses.size() > 10) {
                // The host must be an ExampurStyleCourseActivity; the cast throws otherwise.
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.getActivity();
                ArrayList otherVideoList = this.examCourses;
                CourseListAdapter adapter = new CourseListAdapter(exampurStyleCourseActivity, this, this, otherVideoList);
                this.courseAdapter = adapter;
                // subList(0, 10) is a view over the first ten entries of featuredCourses, not a
                // separate list.
                adapter.addCourses(this.featuredCourses.subList(0, 10));
            } else {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.getActivity();
                ArrayList videoList = this.featuredCourses;
                ArrayList otherVideoList = this.examCourses;
                CourseListAdapter adapter = new CourseListAdapter(exampurStyleCourseActivity, this, this, videoList, otherVideoList);
                this.courseAdapter = adapter;
            }
            ((RecyclerView)this.binding.imageView).setAdapter(this.courseAdapter);
        } else {
            ((TextView)this.binding.subtitleView).setVisibility(View.GONE);
            ((RecyclerView)this.binding.imageView).setVisibility(View.GONE);
        }

        // Cleared first so that a repeated onViewCreated does not add categories twice.
        this.categories.clear();
        for (
              Iterator iterator = courseViewModel.getCourseCategoriesFromCache().iterator();
              iterator.hasNext();
              ) {
            CourseCategoryItem category = (CourseCategoryItem)iterator.next();
            // getExamCategory must not be null here, or equalsIgnoreCase's caller throws; the two
            // names are matched ignoring case.
            if (!category.getExamCategory().equalsIgnoreCase("For All") && !category.getExamCategory().equalsIgnoreCase("My Courses")) {
                this.categories.add(category);
            }
        }

        ArrayList<CourseCategoryItem> data;
        // A filter keeps categories whose name contains it, ignoring case; the filter "ssc" keeps
        // "SSC CGL".
        if (!CourseUtils.isEmptyText(categoryFilter)) {
            ArrayList categories = this.categories;
            String filter = this.categoryFilter;
            data = new ArrayList<>();

            for (CourseCategoryItem category : (ArrayList<CourseCategoryItem>) categories){
                if (category.getExamCategory().toUpperCase().contains(filter.toUpperCase()))
                    data.add(category);
            }
        } else {
            // With no filter, only categories for which the view model returns a non-empty course
            // list are kept.
            ArrayList categories = this.categories;
            data = new ArrayList<>();
            for (
                  Iterator it2 = categories.iterator();
                  it2.hasNext();
                  ) {
                CourseCategoryItem categoryItem = (CourseCategoryItem) it2.next();
                if (!CourseUtils.isEmptyList(courseViewModel.getCategoryCourses(categoryItem.getExamCategory()))) {
                    data.add(categoryItem);
                }
            }
        }
        // The grid uses three columns in the fragment's context.
        CategoryAdapter categoryAdapter = new CategoryAdapter(data, this);
        ((RecyclerView)this.binding.contentView).setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
        ((RecyclerView)this.binding.contentView).setAdapter(categoryAdapter);

        ((RecyclerView)this.binding.imageView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the end of the featured list is reached
                if (CourseUtils.isScrolledToEnd(((RecyclerView)binding.imageView)) && !loadingMore && courseAdapter.getItemCount() != featuredCourses.size()) {
                    ((RecyclerView)binding.imageView).post(new AdapterRefreshRunnable(CourseHomeFragment.this, 0));
                    // Set right after the refresh is posted, so scroll events before the delayed
                    // task runs, 500 ms later, start no second load.
                    loadingMore = Boolean.TRUE;
                    (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.g_2(CourseHomeFragment.this, 24), 500L);
                }
            }
        });
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment holds no context.
        this.context7 = null;
    }

    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        // Hands the tapped course to the view model as the selected course.
        courseViewModel.setSelectedCourse(courseModel);
    }


    @Override
    public final void showCourseUpdates(List<CourseModel> courses) {

    }

    @Override
    public final void showEmptyState2() {
        // Hides the progress only when the host is a MainActivity; with any other host it does
        // nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideProgress();
        }
    }

    @Override
    public final void showCourseSelection(List<CourseModel> courses) {

    }
}
