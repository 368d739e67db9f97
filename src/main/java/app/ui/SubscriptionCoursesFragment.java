/*
 * Shows subscription courses in tabs: a ViewPager fed by a pager adapter and linked to a
 * TabLayout, with a no-data panel as the alternative. onCreateView builds the NoDataBinding whose
 * firstChild is the no-data panel, secondChild the tabs and thirdChild the pager. onViewCreated
 * creates the course view model and adapter, links tabs and pager, and requests the subscription
 * courses with this fragment as the callback. showCourseSelection then reveals the tabs and adds
 * one title per matching category, while refreshSeries shows the empty panel. Pages are built from
 * the adapter's titles list, so tab labels and page count always match.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.view.CourseActionView;
import app.ui.binding.NoDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionCoursesFragment extends BaseFragment implements CourseActionView {
    public CourseViewModel courseViewModel;
    /**
     * Lower-cased exam categories of the subscription courses, rebuilt on each showCourseSelection
     * call and used only for membership tests.
     */
    public ArrayList<String> courseCategories;
    /**
     * Created in onViewCreated; its titles list decides both the tab labels and which page
     * fragments exist.
     */
    public SubscriptionPagerAdapter viewPagerAdapter;
    public NoDataBinding binding;

    @Override
    public final void onCourseSelected(CourseModel course) {
    }

    @Override
    public final void showCourseUpdates(List<CourseModel> list) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SubscriptionCoursesFragment subscriptionCoursesFragment = this;
        LayoutInflater layoutInflater2 = layoutInflater;
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        View inflate = layoutInflater2.inflate(R.layout.fragment_subscription_courses_layout, null, false);
        // Holds the ID being looked up, so the exception below names the first missing view.
        int i = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                if (viewPager != null) {
                    subscriptionCoursesFragment.binding = new NoDataBinding((LinearLayout) inflate, noDataBinding, tabLayout, viewPager, 12);
                    LinearLayout root = (LinearLayout) subscriptionCoursesFragment.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void refreshSeries() {
        // The empty result sets the pager and tabs to GONE and the no-data panel to VISIBLE
        // (0), with the no-subscription-courses message.
        showEmptyState();
        ((ViewPager) this.binding.thirdChild).setVisibility(View.GONE);
        ((TabLayout) this.binding.secondChild).setVisibility(View.GONE);
        ((NoDataBinding) this.binding.firstChild).getContainer().setVisibility(View.VISIBLE);
        ((TextView) ((NoDataBinding) this.binding.firstChild).thirdChild).setText(requireActivity().getResources().getString(R.string.no_sub_courses));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.viewPagerAdapter = new SubscriptionPagerAdapter(getChildFragmentManager());
        ((ViewPager) this.binding.thirdChild).setAdapter(this.viewPagerAdapter);
        // titles is still empty here, so getCount is 0 and the limit stays 1; with more pages,
        // count minus one keeps every page alive, e.g. 4 tabs give a limit of 3.
        int i = 1;
        if (this.viewPagerAdapter.getCount() > 1) {
            i = this.viewPagerAdapter.getCount() - 1;
        }
        ((ViewPager) this.binding.thirdChild).setOffscreenPageLimit(i);
        TabLayout tabLayout = (TabLayout) this.binding.secondChild;
        NoDataBinding currentBinding = this.binding;
        ViewPager viewPager = (ViewPager) currentBinding.thirdChild;
        tabLayout.setupWithViewPager(viewPager);
        ((ViewPager) currentBinding.thirdChild).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) currentBinding.secondChild));
        ((TabLayout) currentBinding.secondChild).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) currentBinding.thirdChild));
        showNetworkError();
        CourseViewModel courseViewModel2 = this.courseViewModel;
        if (courseViewModel2 != null) {
            // This fragment receives the results through its CourseActionView callbacks.
            courseViewModel2.fetchSubscriptionCourses(this, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }

    @Override
    public final void showEmptyState2() {
    }

    @Override
    public final void showCourseSelection(List<CourseModel> list) {
        ((ViewPager) this.binding.thirdChild).setVisibility(View.VISIBLE);
        ((TabLayout) this.binding.secondChild).setVisibility(View.VISIBLE);
        ((NoDataBinding) this.binding.firstChild).getContainer().setVisibility(View.GONE);
        this.courseCategories = new ArrayList<>();
        // titles is not cleared first, so a repeated call appends another "All Courses" and the
        // category titles again.
        this.viewPagerAdapter.titles.add("All Courses");
        this.viewPagerAdapter.notifyDataSetChanged();
        // Category names are lower-cased with Locale.ROOT so the match below does not depend on
        // the device language.
        for (CourseModel examCategory : this.courseViewModel.getSubscriptionCourses()) {
            ArrayList<String> arrayList = this.courseCategories;
            String examCategory2 = examCategory.getExamCategory();
            Intrinsics.checkNotNullExpressionValue(examCategory2, "getExamCategory(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = examCategory2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList.add(lowerCase);
        }
        // Only categories that occur among the subscription courses get a tab
        for (CourseCategoryItem courseCategoryItem : this.courseViewModel.getCourseCategoriesFromCache()) {
            ArrayList<String> arrayList2 = this.courseCategories;
            String examCategory3 = courseCategoryItem.getExamCategory();
            Intrinsics.checkNotNullExpressionValue(examCategory3, "getExamCategory(...)");
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
            String lowerCase2 = examCategory3.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // The match ignores case: a cached "Banking" matches a course category "BANKING".
            if (arrayList2.contains(lowerCase2)) {
                SubscriptionPagerAdapter subscriptionPagerAdapter = this.viewPagerAdapter;
                String examCategory4 = courseCategoryItem.getExamCategory();
                Intrinsics.checkNotNullExpressionValue(examCategory4, "getExamCategory(...)");
                // The tab title keeps the cached spelling, and getItem later passes it to
                // CourseListFragment.
                subscriptionPagerAdapter.titles.add(examCategory4);
                subscriptionPagerAdapter.notifyDataSetChanged();
            }
        }
        // The count now includes "All Courses", so three titles give a limit of 2.
        int limit = 1;
        if (this.viewPagerAdapter.getCount() > 1) {
            limit = this.viewPagerAdapter.getCount() - 1;
        }
        ((ViewPager) this.binding.thirdChild).setOffscreenPageLimit(limit);
        showEmptyState();
    }

    public static final class SubscriptionPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        public SubscriptionPagerAdapter(FragmentManager fragmentManager) {
            // With this behaviour only the page on screen reaches RESUMED; the others stop at
            // STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNull(fragmentManager);
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            // Throws IndexOutOfBoundsException for a position outside titles.
            CharSequence charSequence = this.titles.get(i);
            Intrinsics.checkNotNullExpressionValue(charSequence, "get(...)");
            return charSequence;
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final Fragment getItem(int i) {
            Bundle bundle = new Bundle();
            // Every page, including position 0, gets the course_subscription flag set to true.
            bundle.putBoolean("course_subscription", true);
            // Position 0 lines up with the "All Courses" title that showCourseSelection adds
            // first.
            if (i == 0) {
                AllCoursesFragment allCoursesFragment = new AllCoursesFragment();
                allCoursesFragment.setArguments(bundle);
                return allCoursesFragment;
            }
            // Other positions pass their tab title, the cached category name, to the list
            // fragment.
            CourseListFragment courseFragment = new CourseListFragment(this.titles.get(i));
            courseFragment.setArguments(bundle);
            return courseFragment;
        }
    }
}
