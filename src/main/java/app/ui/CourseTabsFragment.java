package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.TaskDispatcher;
import app.ui.binding.FragmentCoursesBinding;
import base.BaseFragment;

/**
 * The courses screen as tabs: the course home ("For All"), the user's courses when there are any,
 * then one course list a cached category with courses. A category row on the home tab switches to
 * its tab.
 */
public class CourseTabsFragment extends BaseFragment {
    public static TabsPagerAdapter pagerAdapter;
    public FragmentCoursesBinding binding;
    public CourseViewModel courseViewModel;
    /** The tab titles, in order; a category's tab index is its index here. */
    public final List<String> pageTitles = new ArrayList<>();
    public final List<String> categories = pageTitles;
    public final Map<String, Fragment> fragmentMap = new HashMap<>();

    public final class TabsPagerAdapter extends FragmentStatePagerAdapter {
        public TabsPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentMap.get(pageTitles.get(position));
        }

        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCoursesBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        pageTitles.clear();
        fragmentMap.clear();
        addTab("For All", new CourseHomeFragment(this));
        if (courseViewModel.isMyCoursePresent()) {
            addTab("My Courses", new CourseFragment());
        }
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // The cached categories with courses get their tabs.
        new TaskDispatcher(this, 5).run();
    }

    public final void addTab(String title, Fragment fragment) {
        pageTitles.add(title);
        fragmentMap.put(title, fragment);
    }

    /** Keeps every tab alive while swiping, and hides the tab row when there is one tab. */
    public final void updateTabs() {
        binding.viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount() - 1));
        binding.tabs.setVisibility(pageTitles.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
