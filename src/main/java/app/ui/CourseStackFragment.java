/*
 * Shows course lists as tabs of a ViewPager. onCreateView binds the tab strip and pager.
 * onViewCreated builds the StackPagerAdapter with a Doubts page (when enabled) and an All Courses
 * page, reads the selected study pass from preferences and asks CourseViewModel for its
 * categories. showCourseCategories then appends one CourseListFragment per new exam category and,
 * while the fragment is attached, rebinds adapter, tabs and listeners. The binding and the adapter
 * are filled by onCreateView and onViewCreated, so both must run before showCourseCategories or it
 * throws.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.view.StudyPassView;
import app.ui2.AppConfig;
import app.ui.card.CardBinding;
import co.april2019.sank.R;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CourseStackFragment extends BaseFragment implements StudyPassView {
    public CardBinding stackBinding;
    public CourseViewModel courseViewModel;
    public StackPagerAdapter pagerAdapter;
    public StudyPassDataModel selectedStudyPass;
    /**
     * Read once when the fragment is constructed, so a later change in AppConfig does not add or
     * remove the Doubts page.
     */
    public final boolean doubtsEnabled = AppConfig.isDoubtsEnabled();
    /**
     * Both listeners are kept so the next showCourseCategories call can remove the pair it added
     * before adding a fresh one; without this, each call would stack another pair on the same
     * views.
     */
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener;

    /**
     * Pages are kept twice: pageTitles gives the order and maps a position to a title, and
     * fragmentsByTitle gives the fragment for a title. Titles act as keys, so they must be
     * distinct; showCourseCategories checks pageTitles before adding.
     */
    public static final class StackPagerAdapter extends FragmentPagerAdapter {
        public ArrayMap<String, Fragment> fragmentsByTitle = new ArrayMap<>();
        public ArrayList pageTitles = new ArrayList<>();

        public StackPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior only the page on screen is resumed; the other attached pages stay
            // at most started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public final void addPage(String title, Fragment fragment) {
            pageTitles.add(title);
            fragmentsByTitle.put(title, fragment);
        }

        @Override
        public final int getCount() {
            // Counts map entries, which equals the size of pageTitles as long as every title is
            // distinct.
            return fragmentsByTitle.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) pageTitles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            // Goes from position to title to fragment; checkNotNull throws if the title has no
            // fragment in the map.
            Fragment fragment = fragmentsByTitle.get(pageTitles.get(position));
            Intrinsics.checkNotNull(fragment);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the returned root is what the fragment attaches.
        View view = inflater.inflate(R.layout.fragment_stack_course_layout, null, false);
        // i holds the id being looked up, so the exception at the end names the first view the
        // layout lacks.
        int i = R.id.tabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
        if (tabLayout != null) {
            i = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
            if (viewPager != null) {
                stackBinding = new CardBinding((ConstraintLayout) view, tabLayout, viewPager, 11);
                ConstraintLayout root = (ConstraintLayout) stackBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String varName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(varName));
    }

    @Override
    public final void showCourseCategories(List<? extends CourseCategoryItem> stackCategories) {
        Intrinsics.checkNotNullParameter(stackCategories, "stackCategories");
        showEmptyState();
        for (CourseCategoryItem category : stackCategories) {
            // A category named For All, in any letter case, gets no tab of its own.
            if (!StringsKt.equals(category.getExamCategory(), "For All", true)) {
                StackPagerAdapter adapter = pagerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                // Skips titles already present, e.g. the same category listed twice or sent again
                // by a later call, so no page is duplicated; a category titled like the Doubts or
                // All Courses page is skipped too.
                if (!adapter.pageTitles.contains(category.getExamCategory())) {
                    StackPagerAdapter adapter2 = pagerAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    String examCategory = category.getExamCategory();
                    Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                    // New category pages go after the Doubts and All Courses pages that
                    // onViewCreated added first.
                    adapter2.addPage(examCategory, new CourseListFragment(category.getExamCategory()));
                }
            }
        }
        // Views are only touched while the fragment is added; pages added while it is not stay in
        // the adapter and show on the next call made while it is added.
        if (isAdded()) {
            CardBinding binding = stackBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager viewPager = (ViewPager) binding.viewPager;
            StackPagerAdapter adapter3 = pagerAdapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            // Setting the adapter again makes the pager pick up the pages just added.
            viewPager.setAdapter(adapter3);
            StackPagerAdapter adapter4 = pagerAdapter;
            if (adapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            // Offscreen limit of count minus one keeps every page alive, e.g. 4 pages give 3; with
            // 0 or 1 page the limit is 1.
            int maxIndex = adapter4.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
            StackPagerAdapter adapter5 = pagerAdapter;
            if (adapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            int count = adapter5.getCount();

            CardBinding binding2;

            // Up to three tabs fit the width; more tabs scroll.
            if (count <= 3) {
                binding2 = stackBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) binding2.tabLayout).setTabMode(TabLayout.MODE_FIXED);
            } else {
                binding2 = stackBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) binding2.tabLayout).setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            binding2 = stackBinding;

            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager) binding2.viewPager).setOffscreenPageLimit(maxIndex);
            // setupWithViewPager below rebuilds the tabs from the adapter's page titles before the
            // explicit listeners are swapped.
            CardBinding binding3 = stackBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding3.tabLayout).setupWithViewPager((ViewPager) binding3.viewPager);
            CardBinding binding4 = stackBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager) binding4.viewPager).removeOnPageChangeListener(pageChangeListener);
            // The previous listener was removed just above; on the first call the stored one is
            // still null, as nothing was added yet.
            pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding4.tabLayout);
            ((ViewPager) binding4.viewPager).addOnPageChangeListener(pageChangeListener);
            CardBinding binding5 = stackBinding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding5.tabLayout).removeOnTabSelectedListener(tabSelectedListener);
            // Same remove-then-add step, keeping exactly one tab-to-pager listener across repeated
            // calls.
            tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding5.viewPager);
            ((TabLayout) binding5.tabLayout).addOnTabSelectedListener(tabSelectedListener);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view models are scoped to this fragment, so they live as long as it does.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The child fragment manager makes the pages children of this fragment, so they go away
        // with it.
        pagerAdapter = new StackPagerAdapter(childFragmentManager);
        // Gson returns null when the preference is missing, and the check below then throws; a
        // selected study pass must be stored before this screen opens.
        Object selectedStudyPass = new Gson().fromJson(userPrefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        Intrinsics.checkNotNullExpressionValue(selectedStudyPass, "fromJson(...)");
        this.selectedStudyPass = (StudyPassDataModel) selectedStudyPass;
        // Doubts becomes the first tab, and only when the flag is on and the view model reports a
        // course as present.
        if (doubtsEnabled && courseViewModel.isMyCoursePresent()) {
            StackPagerAdapter adapter = pagerAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
            String string = getResources().getString(R.string.doubts);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            adapter.addPage(string, new TelegramFragment3());
        }
        AllCoursesFragment allCoursesFragment = new AllCoursesFragment();
        // All Courses receives this fragment's own arguments Bundle.
        allCoursesFragment.setArguments(this.getArguments());
        StackPagerAdapter adapter2 = pagerAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        String string2 = getResources().getString(R.string.all_courses);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        adapter2.addPage(string2, allCoursesFragment);

        showNetworkError();
        CourseViewModel viewModel = courseViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        StudyPassDataModel studyPassModel = this.selectedStudyPass;
        if (studyPassModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedStudyPass");
            throw null;
        }
        // The study pass's API URL selects which categories are fetched; this fragment is passed
        // as the receiver.
        viewModel.fetchStackedCategories(studyPassModel.getApiUrl(), this);
    }

    /**
     * Only checks its argument; study passes are not shown on this screen.
     */
    @Override
    public final void showStudyPasses(ArrayList<StudyPassDataModel> stackList) {
        Intrinsics.checkNotNullParameter(stackList, "stackList");
    }
}
