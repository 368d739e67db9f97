/*
 * Shows a title with the class number above a tab pager whose pages come from a category list
 * cached as JSON in preferences. onAttach keeps the context from which onViewCreated takes
 * resources, and resources must be set before the adapter is built, because the adapter
 * constructor reads string resources. The adapter constructor also replaces the outer
 * categoryItems field with the parsed list. Positions map to fragments: the first goes to
 * AllCoursesFragment and the last to CourseFragment, both given classNumber, and each middle one
 * goes to a CourseListFragment named by its title.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui2.AppConfig;
import app.course.util.CourseUtils;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import co.april2019.sank.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Hosts the course tab pager for one class number. The tab list is rebuilt on every view creation
 * from the config flags and the cached category list.
 */
public class CourseTabsFragment2 extends BaseFragment {
    public Context attachedContext;
    public ArrayList<CourseCategoryItem> categoryItems;
    public int classNumber;
    public TextView titleView;
    public CourseViewModel courseViewModel;
    public Resources resources;
    /**
     * Static, so it holds the adapter built by whichever instance ran onViewCreated last.
     */
    public static CoursePagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Read when the fragment object is constructed, not each time its view is rebuilt.
     */
    public boolean isDoubtsEnabled = AppConfig.isDoubtsEnabled();
    public boolean isCategoriesEnabled = AppConfig.isCategoriesEnabled();

    /**
     * Title order, as the pages go: all-courses, one title per category except "For All"
     * (case-insensitive), then my-courses as the last entry.
     */
    public final class CoursePagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles;

        public CoursePagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is resumed; the other pages stay at most
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = new ArrayList<>();
            this.titles.add(CourseTabsFragment2.this.resources.getString(co.april2019.sank.R.string.all_courses));
            Type type = new CourseCategoryTypeToken().getType();
            categoryItems = new ArrayList<>();
            // Deserialized through CourseCategoryTypeToken so Gson builds a List of
            // CourseCategoryItem rather than a list of generic maps.
            categoryItems = new Gson().fromJson(CourseUtils.getPrefs(CourseTabsFragment2.this.getContext()).getString("ALL_CATEGORIES_LIST", ""), type);
            // When nothing parses to a list the result is null, which is replaced here so the loop
            // below and later readers see an empty list.
            if (categoryItems == null) {
                categoryItems = new ArrayList<>();
            }
            if (CourseTabsFragment2.this.isCategoriesEnabled) {
                for (CourseCategoryItem item : CourseTabsFragment2.this.categoryItems) {
                    // getExamCategory() must be non-null for every item. Example: categories
                    // [Science, For All, Arts] give titles [all-courses, Science, Arts,
                    // my-courses].
                    if (!item.getExamCategory().equalsIgnoreCase("For All")) {
                        this.titles.add(item.getExamCategory());
                    }
                }
            }
            // Because all-courses and my-courses are always added, titles holds at least two
            // entries and position 0 is never the last position.
            this.titles.add(CourseTabsFragment2.this.resources.getString(co.april2019.sank.R.string.my_courses));
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            String title = null;
            if (position == 0) {
                return resources.getString(co.april2019.sank.R.string.all_courses);
            }
            if (position == titles.size()-1) {
                return resources.getString(co.april2019.sank.R.string.my_courses);
            }
            // For a middle position this loop yields titles.get(position); a position outside the
            // list returns null.
            for (int i = 1; i < titles.size()-1; i++) {
                if (position == i) {
                    title = titles.get(i);
                }
            }
            return title;
        }

        @Override
        public final Fragment getItem(int position) {
            // This plain Fragment is returned only when no branch matches, for example for a
            // position past the end of titles.
            Fragment fragment = new Fragment();
            if (position == 0) {
                fragment = new AllCoursesFragment(classNumber);
            } else if (position == titles.size()-1) {
                fragment = new CourseFragment(classNumber);
            } else {
                for (int i = 1; i < titles.size()-1; i++) {
                    if (position == i) {
                        fragment = new CourseListFragment(titles.get(i));
                    }
                }
            }
            return fragment;
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }
    }

    public CourseTabsFragment2() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int i;
        this.resources = this.attachedContext.getResources();
        categoryItems = new ArrayList<>();

        titleView = view.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        // classNumber is 0 when the no-argument constructor was used.
        titleView.setText(String.format("Class %s", classNumber));

        // Scoped to this fragment.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        this.tabLayout = view.findViewById(co.april2019.sank.R.id.course_tabs);
        this.viewPager = view.findViewById(co.april2019.sank.R.id.course_tabs_viewPager);
        // Without an activity the pager is left with no adapter and no tabs.
        if (getActivity() != null) {
            pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());

            if (pagerAdapter.getCount() > 1) {
                // Keeps every page other than the current one alive; with the four titles from the
                // example above the limit is 3.
                i = pagerAdapter.getCount() - 1;
            } else {
                i = 1;
            }
            this.viewPager.setOffscreenPageLimit(i);
            // The tab strip is linked before the adapter is set; TabLayout fills its tabs from the
            // adapter once the pager gets one.
            this.tabLayout.setupWithViewPager(viewPager);
            this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            this.viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public final void onDetach() {
        // Cleared so the detached fragment keeps no reference to the context; onViewCreated needs
        // onAttach to have set it again first.
        this.attachedContext = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(co.april2019.sank.R.layout.fragment_class_course, container, false);
    }

    public CourseTabsFragment2(int classNumber) {
        // This constructor is the only place classNumber is set.
        this.classNumber = classNumber;
    }
}
