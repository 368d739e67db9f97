/*
 * Shows a teacher's courses as tabs over a ViewPager with swipe-to-refresh. onCreateView finds the
 * views, takes a CourseViewModel scoped to the host activity, and wires the pager, tabs and
 * refresh. onViewCreated, which runs after it, subscribes to the course list and to the category
 * named by categoryId, with the handling done by CoursesObserver and ObserverAdapter.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import app.listeners.CoursesObserver;
import app.listeners.ObserverAdapter;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public class TeacherCourseFragment extends BaseFragment {
    public ViewPager viewPager;

    public CourseViewModel viewModel;

    public SwipeRefreshLayout swipeLayout;

    public TeacherCourseFragment() {
    }

    public static final int INITIAL_INDEX = 0;

    /**
     * Set only by the one-argument constructor. With the no-argument constructor it stays null,
     * and null is passed to getGDCategory.
     */
    public String categoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);

        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeLayout = view.findViewById(R.id.swipe_layout);

        // Scoped to the activity, so other fragments of the same activity that ask for
        // CourseViewModel get this same instance. It must be set here because onViewCreated uses
        // it.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        showNetworkError();

        // The wait dialog that showNetworkError opened is closed a second later.
        new Handler().postDelayed(() -> {
            dismissPleaseWaitDialog();
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int i) {
                // Refresh is allowed only on the first page; on page 1 or later the swipe layout
                // is disabled.
                boolean enable = i == 0;
                if (swipeLayout != null)
                    swipeLayout.setEnabled(enable);
            }

            @Override
            public void onPageScrolled(final int i, final float v, final int px) {

            }

            @Override
            public void onPageScrollStateChanged(final int i) {

            }
        });

        // Setup swipe layout
        swipeLayout.setOnRefreshListener(
                new DispatchingCallback(this, 27)
        );

        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again for each new view.
        viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new CoursesObserver(this, 3));
        viewModel.getGDCategory(categoryId).observe(getViewLifecycleOwner(), new ObserverAdapter(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public TeacherCourseFragment(String test_seriesId) {
        this.categoryId = test_seriesId;
    }
}
