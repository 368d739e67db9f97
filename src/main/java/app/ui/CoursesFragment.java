/*
 * Builds the courses screen as a tab strip over a ViewPager with one page per course section.
 * onCreateView inflates the binding. onViewCreated stores the resources and CourseViewModel, then
 * builds TabsPagerAdapter. That adapter's constructor reads those fields, the doubts flag and the
 * binding from the outer fragment, so it has to be created after them. The built adapter is kept
 * in a static field, which onDestroyView clears only while it still belongs to this view's pager.
 */
package app.ui;

import app.ui.binding.FragmentCoursesBinding;
import app.ui.binding.FragmentCoursesBinding;
import base.BaseFragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.AppConfig;
import co.april2019.sank.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentPagerAdapter;

public class CoursesFragment extends BaseFragment {
    public FragmentCoursesBinding binding;
    public Context context3;
    public CourseViewModel courseViewModel;
    public boolean doubtsEnabled;
    public Resources resources;
    public static TabsPagerAdapter pagerAdapter;

    public CoursesFragment() {
        super();
        // The flag is read once per instance at construction, so a change in AppConfig is seen
        // only by fragments created afterwards.
        this.doubtsEnabled = AppConfig.isDoubtsEnabled();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The context is kept so onViewCreated can fetch resources from it, and it is dropped
        // again in onDetach.
        this.context3 = context;
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The binding is stored because onViewCreated and the adapter constructor, which sets tab
        // visibility, both reach the views through it.
        return (this.binding = FragmentCoursesBinding.inflate(inflater)).getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both resources and courseViewModel must be assigned before the adapter is built below,
        // because its constructor reads them to choose the tabs.
        this.resources = this.context3.getResources();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        final ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // Without an attached activity no adapter is built and the pager stays empty.
        if (getActivity() != null) {
            pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());
            // Every page except the current one is kept offscreen, so all tabs stay alive: 4 pages
            // give a limit of 3, while 1 page gives 1, the smallest limit ViewPager takes.
            final int pageLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
            this.binding.viewPager.setOffscreenPageLimit(pageLimit);
            this.binding.tabs.setupWithViewPager(this.binding.viewPager);
            this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabs));
            this.binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager));
            // The adapter is attached after setupWithViewPager, which listens for adapter changes,
            // so the tabs are filled from getPageTitle when it arrives.
            this.binding.viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public final void onDestroyView() {
        // The static reference is cleared only when it is the adapter on this view's pager, so an
        // adapter that a newer instance has already stored there is left alone.
        if (pagerAdapter != null && this.binding.viewPager.getAdapter() == pagerAdapter) {
            pagerAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        this.context3 = null;
        super.onDetach();
    }

    /**
     * Page order comes from the titles list, and fragmentsByTitle maps each title to the fragment
     * shown for it, so the two are always filled together.
     */
    public final class TabsPagerAdapter extends FragmentPagerAdapter {
        @NonNull
        public ArrayMap fragmentsByTitle;
        @NonNull
        public ArrayList titles;

        public TabsPagerAdapter(final FragmentManager fragmentManager) {
            // With this behaviour only the selected page is resumed, while the other kept pages
            // stay started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentsByTitle = new ArrayMap<>();
            this.titles = new ArrayList<>();
            if (CoursesFragment.this.courseViewModel.isMyCoursePresent()) {
                this.fragmentsByTitle.put(CoursesFragment.this.resources.getString(R.string.my_courses), new CourseFragment());
                this.titles.add(CoursesFragment.this.resources.getString(R.string.my_courses));
            }
            // The doubts tab needs both the doubts flag and the presence of the user's own
            // courses, and it sits right after the my-courses tab.
            if (CoursesFragment.this.doubtsEnabled) {
                if (CoursesFragment.this.courseViewModel.isMyCoursePresent()) {
                    this.fragmentsByTitle.put(CoursesFragment.this.resources.getString(R.string.doubts), new TelegramFragment3());
                    this.titles.add(CoursesFragment.this.resources.getString(R.string.doubts));
                }
            }
            final AllCoursesFragment allCoursesFragment = new AllCoursesFragment();
            // The all-courses page receives this fragment's own arguments unchanged.
            allCoursesFragment.setArguments(CoursesFragment.this.getArguments());
            this.fragmentsByTitle.put(CoursesFragment.this.resources.getString(R.string.all_courses), allCoursesFragment);
            this.titles.add(CoursesFragment.this.resources.getString(R.string.all_courses));
            for (final CourseCategoryItem courseCategoryItem : CoursesFragment.this.courseViewModel.getCourseCategoriesFromCache()) {
                // Categories named "For All", in any letter case, get no tab of their own.
                if (courseCategoryItem.getExamCategory().equalsIgnoreCase("For All")) {
                    continue;
                }
                // A category whose name is already a title gets no second tab, since a second put
                // would replace the earlier fragment under the same key. This applies to repeated
                // categories and to names equal to the fixed tab titles.
                if (this.titles.contains(courseCategoryItem.getExamCategory())) {
                    continue;
                }
                this.fragmentsByTitle.put(courseCategoryItem.getExamCategory(), new CourseListFragment(courseCategoryItem.getExamCategory()));
                this.titles.add(courseCategoryItem.getExamCategory());
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the tab strip is hidden with fewer than two
            // pages: with no own courses and no other categories, only "all courses" remains and
            // no tabs are shown.
            CoursesFragment.this.binding.tabs.setVisibility((this.fragmentsByTitle.size() < 2) ? 8 : 0);
        }

        @NonNull
        @Override
        public final Fragment getItem(final int position) {
            // The page is found by its title. requireNonNull throws if the title has no mapped
            // fragment, but each title is added together with its map entry.
            return (Fragment) Objects.requireNonNull(this.fragmentsByTitle.getOrDefault(this.titles.get(position), null));
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(final int n) {
            return (CharSequence) this.titles.get(n);
        }
    }
}
