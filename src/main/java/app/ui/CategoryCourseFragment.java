/*
 * Shows one course category either as a single embedded sub-category screen or as a tabbed pager
 * of sub-categories. onViewCreated takes the activity-scoped CourseViewModel, limits
 * pull-to-refresh to the first pager page and links the tabs to the pager. It then either fetches
 * all courses behind a loading state or observes the category at once. showSubCategories receives
 * the sub-category list and picks the layout, while showCourseUpdates stops the refresh spinner
 * and observes the category again. Every path reads binding, so onCreateView must have run first.
 */
package app.ui;

import base.BaseFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import app.adapter.SubCategoryPagerAdapter;
import app.course.util.CourseUtils;
import app.listeners.CallbackDispatcher;
import app.listeners.CoursesObserver;
import app.listeners.ObserverAdapter;
import app.navigation.FragmentNavigator;
import app.ui.binding.CommentDialogBinding;
import app.ui.view.CourseActionView;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

public class CategoryCourseFragment extends BaseFragment implements CourseActionView {
    public static final int DEFAULT_POSITION = 0;

    public CommentDialogBinding binding;
    public String category;
    public FragmentActivity hostActivity;
    /**
     * Obtained from the host activity's ViewModelProvider, so fragments of the same activity that
     * ask it the same way share this instance and the courses it has loaded.
     */
    public CourseViewModel viewModel;

    public CategoryCourseFragment() {
    }

    public CategoryCourseFragment(String category) {
        this.category = category;
    }

    /**
     * Drops every type named "all", then branches on what is left. Example: [all, Physics] leaves
     * [Physics], so one CourseSubCategoryFragment is shown with sub_category "Physics". Both [all,
     * Physics, Chemistry] and [all] alone go to the pager.
     */
    public final void showSubCategories(CourseSubCategoryResponse response) {
        List<SubCategoryType> subCategoryTypeList = response.getTypes();
        List<SubCategoryType> filteredList = new ArrayList<>();

        for (SubCategoryType subCategoryType : subCategoryTypeList) {
            // Case-insensitive, so "All" and "ALL" are removed as well.
            if (!subCategoryType.getType().equalsIgnoreCase("all")) {
                filteredList.add(subCategoryType);
            }
        }
        hostActivity = getActivity();
        if (!CourseUtils.isEmptyList(filteredList) && filteredList.size() == 1) {
            // The response can arrive after the fragment has been detached, and requireActivity
            // below would then throw IllegalStateException.
            if (isAdded() && hostActivity != null) {
                Fragment subCategoryFragment = new CourseSubCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("category", category);
                bundle.putString("sub_category", filteredList.get(DEFAULT_POSITION).getType());
                subCategoryFragment.setArguments(bundle);
                ((FrameLayout) binding.commentBox).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) binding.recycler).setVisibility(View.GONE);
                FragmentNavigator.showFragment(requireActivity(), ((FrameLayout) binding.commentBox).getId(), subCategoryFragment, "COURSE_CATEGORY");
            }
        } else if (isAdded() && hostActivity != null) {
            ((FrameLayout) binding.commentBox).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.recycler).setVisibility(View.VISIBLE);
            // The pager gets response.getTypes(), not filteredList, so an "all" type shows up as a
            // tab here. The child fragment manager ties the pages to this fragment.
            SubCategoryPagerAdapter pagerAdapter = new SubCategoryPagerAdapter(getChildFragmentManager(), response.getTypes(), category, false);
            ((ViewPager) binding.editText).setAdapter(pagerAdapter);
        }
    }

    @Override
    public final void onCourseSelected(CourseModel course) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_course_2, null, false);
        // requiredId always holds the ID being looked up, so the exception below names the first
        // view the layout lacks.
        int requiredId = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_layout);
        if (fragmentLayout != null) {
            requiredId = R.id.subcategory_viewpager;
            ViewPager subCategoryViewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.subcategory_viewpager);
            if (subCategoryViewPager != null) {
                requiredId = R.id.swipe_layout;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_layout);
                if (swipeLayout != null) {
                    requiredId = R.id.test_series_tabs;
                    TabLayout testSeriesTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.test_series_tabs);
                    if (testSeriesTabs != null) {
                        binding = new CommentDialogBinding((LinearLayout) view, fragmentLayout, subCategoryViewPager, swipeLayout, testSeriesTabs, 8);
                        return binding.getRootLayout();
                    }
                }
            }
        }
        // getResourceName turns the missing ID into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(requiredId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void refreshSeries() {
    }

    @Override
    public final void showCourseSelection(List<CourseModel> courses) {
    }

    @Override
    public final void showCourseUpdates(List<CourseModel> courses) {
        // The courses argument is not read; the list shown comes from the category LiveData
        // observed below.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.recycler;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        showEmptyState();
        // getViewLifecycleOwner throws when the fragment has no view, hence the getView check.
        if (getActivity() != null && getView() != null) {
            viewModel.getCategory(category).observe(getViewLifecycleOwner(), new ObserverAdapter(this, 1));
        }
    }

    @Override
    public final void showEmptyState2() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        new ProgressDialog(getContext());
        ((ViewPager) binding.editText).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                CategoryCourseFragment fragment = CategoryCourseFragment.this;
                // Pull-to-refresh is enabled only while page 0 is selected; the ternary below is
                // just a null check on the refresh layout.
                boolean isTop = position == 0;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragment.binding.recycler;
                if ((swipeRefreshLayout != null ? 0 : 1) == 0) {
                    swipeRefreshLayout.setEnabled(isTop);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });
        ((SwipeRefreshLayout) binding.recycler).setOnRefreshListener(new CallbackDispatcher(this, 18));
        ((TabLayout) binding.sendButton).setupWithViewPager((ViewPager) binding.editText);
        // While the view model holds no courses, a loading state is shown and this fragment is
        // passed to fetchAllCourses. Otherwise the category is observed straight away with a
        // CoursesObserver.
        if (CourseUtils.isEmptyList(viewModel.getAllCourse())) {
            showLoading();
            viewModel.fetchAllCourses(this);
        } else if (getActivity() != null) {
            viewModel.getCategory(category).observe(getViewLifecycleOwner(), new CoursesObserver(this, 2));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
