package app.ui;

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
import co.april2019.sank.R.ViewIds;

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

public class CategoryCourseFragment extends BaseFragment implements CourseActionView {
    public static final int DEFAULT_POSITION = 0;

    public CommentDialogBinding binding;
    public String category;
    public androidx.fragment.app.r_2 hostActivity;
    public CourseViewModel viewModel;

    public CategoryCourseFragment() {
    }

    public CategoryCourseFragment(String category) {
        this.category = category;
    }

    public final void showSubCategories(CourseSubCategoryResponse response) {
        List<SubCategoryType> subCategoryTypeList = response.getTypes();
        List<SubCategoryType> filteredList = new ArrayList<>();

        for (SubCategoryType subCategoryType : subCategoryTypeList) {
            if (!subCategoryType.getType().equalsIgnoreCase("all")) {
                filteredList.add(subCategoryType);
            }
        }
        hostActivity = Z();
        if (!CourseUtils.isEmptyList(filteredList) && filteredList.size() == 1) {
            if (n1() && hostActivity != null) {
                Fragment subCategoryFragment = new CourseSubCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("category", category);
                bundle.putString("sub_category", filteredList.get(DEFAULT_POSITION).getType());
                subCategoryFragment.Q4(bundle);
                ((FrameLayout) binding.commentBox).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) binding.recycler).setVisibility(View.GONE);
                FragmentNavigator.showFragment(P3(), ((FrameLayout) binding.commentBox).getId(), subCategoryFragment, "COURSE_CATEGORY");
            }
        } else if (n1() && hostActivity != null) {
            ((FrameLayout) binding.commentBox).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.recycler).setVisibility(View.VISIBLE);
            SubCategoryPagerAdapter pagerAdapter = new SubCategoryPagerAdapter(b0(), response.getTypes(), category, false);
            ((ViewPager) binding.editText).setAdapter(pagerAdapter);
        }
    }

    @Override
    public final void onCourseSelected(CourseModel course) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_course_2, null, false);
        int requiredId = ViewIds.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) com.paytm.pgsdk.e_2.m(view, ViewIds.fragment_layout);
        if (fragmentLayout != null) {
            requiredId = ViewIds.subcategory_viewpager;
            ViewPager subCategoryViewPager = (ViewPager) com.paytm.pgsdk.e_2.m(view, ViewIds.subcategory_viewpager);
            if (subCategoryViewPager != null) {
                requiredId = ViewIds.swipe_layout;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) com.paytm.pgsdk.e_2.m(view, ViewIds.swipe_layout);
                if (swipeLayout != null) {
                    requiredId = ViewIds.test_series_tabs;
                    TabLayout testSeriesTabs = (TabLayout) com.paytm.pgsdk.e_2.m(view, ViewIds.test_series_tabs);
                    if (testSeriesTabs != null) {
                        binding = new CommentDialogBinding((LinearLayout) view, fragmentLayout, subCategoryViewPager, swipeLayout, testSeriesTabs, 8);
                        return binding.getRootLayout();
                    }
                }
            }
        }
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
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.recycler;
        if (swipeRefreshLayout.c) {
            swipeRefreshLayout.setRefreshing(false);
        }
        showEmptyState();
        if (Z() != null) {
            viewModel.getCategory(category).observe(Z(), new ObserverAdapter(this, 1));
        }
    }

    @Override
    public final void showEmptyState2() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(P3()).get(CourseViewModel.class);
        new ProgressDialog(d0());
        ((ViewPager) binding.editText).b(new ViewPager.i_2() {
            @Override
            public final void a(int position, float positionOffset) {
            }

            @Override
            public final void b(int position) {
                CategoryCourseFragment fragment = CategoryCourseFragment.this;
                boolean isTop = position == 0;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragment.binding.recycler;
                if ((swipeRefreshLayout != null ? 0 : 1) == 0) {
                    swipeRefreshLayout.setEnabled(isTop);
                }
            }

            @Override
            public final void c(int state) {
            }
        });
        ((SwipeRefreshLayout) binding.recycler).setOnRefreshListener(new CallbackDispatcher(this, 18));
        ((TabLayout) binding.sendButton).setupWithViewPager((ViewPager) binding.editText);
        if (CourseUtils.isEmptyList(viewModel.getAllCourse())) {
            showLoading();
            viewModel.fetchAllCourses(this);
        } else if (Z() != null) {
            viewModel.getCategory(category).observe(Z(), new CoursesObserver(this, 2));
        }
    }

    @Override
    public final void R2() {
        U = true;
    }

    @Override
    public final void g2() {
        U = true;
    }
}
