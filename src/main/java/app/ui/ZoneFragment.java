/*
 * Builds the My Zone screen: a tab strip over a ViewPager whose pages list courses, purchases,
 * classes, test series and study material. Which of three optional tabs appear is decided from
 * AppConfig when the fragment is created. onCreateView binds the views, and onViewCreated, running
 * after it, creates the child fragments, passes this fragment's arguments to five of them and
 * fills the pager adapter.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;

import app.adapter.TabPagerAdapter;
import app.ui2.AppConfig;
import app.course.util.CourseUtils;
import app.ui.binding.NoNetworkBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public class ZoneFragment extends BaseFragment {
    public ZoneFragment() {
    }

    /**
     * These values are fixed once per instance by the initializer below. When the zone feature is
     * off, all three tabs show. When it is on, each flag comes from Intrinsics.areEqual applied to "1" and
     * the matching setting.
     */
    public final Boolean showMyCourse, showLiveClasses, showRecentClasses;

    {
        // This initializer runs for each instance before the constructor body, so later config
        // changes don't reach an existing fragment. For example, with the zone feature on and the
        // recent classes setting "0" or null, showRecentClasses is false, because areEqual is
        // null-safe and returns true only when both values are equal.
        AppConfig config = AppConfig.INSTANCE;
        showMyCourse = config.isZoneEnabled() ? Intrinsics.areEqual("1", config.getSettings().getBasic().getMY_COURSE_IN_MY_ZONE()) : true;
        showLiveClasses = config.isZoneEnabled() ? Intrinsics.areEqual("1", config.getSettings().getBasic().getTIMETABLE_IN_MY_ZONE()) : true;
        showRecentClasses = config.isZoneEnabled() ? Intrinsics.areEqual("1", config.getSettings().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true;
    }

    public NoNetworkBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zone, container, false);
        // i tracks the id being looked up, so a missing view is named in the exception.
        int i = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
        if (viewPager != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
            if (tabLayout != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    this.binding = new NoNetworkBinding((ConstraintLayout) view, viewPager, tabLayout, textView, 19);
                    return this.binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        // The adapter is built on the child fragment manager, so the pages belong to this
        // fragment. The tabs were linked to the pager before it had an adapter; setupWithViewPager
        // listens for adapter changes, so the tabs fill in when setAdapter runs at the end.
        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // Every page fragment is created even when its tab is hidden; only the added ones are
        // shown.
        final CourseFragment courseFragment = new CourseFragment();
        final AllCoursesFragment allCoursesFragment = new AllCoursesFragment();

        final StudyPassPurchasesFragment studyPassPurchasesFragment = new StudyPassPurchasesFragment();

        final TimeTableVideoFragment timeTableVideoFragment = new TimeTableVideoFragment();

        final RecentClassesFragment recentClassesFragment = new RecentClassesFragment();

        final MyTestSeriesFragment myTestSeriesFragment = new MyTestSeriesFragment();

        final StudyMaterialFragment studyMaterialFragment = new StudyMaterialFragment(true);

        // AllCoursesFragment and MyTestSeriesFragment get no arguments; the other five get this
        // fragment's arguments.
        courseFragment.setArguments(getArguments());
        studyPassPurchasesFragment.setArguments(getArguments());
        timeTableVideoFragment.setArguments(getArguments());
        recentClassesFragment.setArguments(getArguments());
        studyMaterialFragment.setArguments(getArguments());

        // Tabs are added in a fixed order: my course, all courses, study pass, live classes, recent
        // classes, my test series, study material. Pages more than two away from the shown one
        // are destroyed and made again when reached.
        if (this.showMyCourse)
            adapter.addFragment(courseFragment, CourseUtils.getString(R.string.zone_my_course_title));
        adapter.addFragment(allCoursesFragment, CourseUtils.getString(R.string.zone_all_courses_title));
        adapter.addFragment(studyPassPurchasesFragment, CourseUtils.getString(R.string.zone_study_pass_title));

        // Hidden tabs shift later ones down. With all three optional flags on there are seven
        // tabs, and with all off there are four. All courses is the first tab whenever
        // showMyCourse is false.
        if (this.showLiveClasses)
            adapter.addFragment(timeTableVideoFragment, CourseUtils.getString(R.string.zone_live_class_title));
        if (this.showRecentClasses)
            adapter.addFragment(recentClassesFragment, CourseUtils.getString(R.string.zone_recent_class_title));
        adapter.addFragment(myTestSeriesFragment, CourseUtils.getString(R.string.zone_my_test_series_title));
        adapter.addFragment(studyMaterialFragment, CourseUtils.getString(R.string.zone_study_material_title));

        ((ViewPager) binding.viewPager).setOffscreenPageLimit(2);
        ((ViewPager) binding.viewPager).setAdapter(adapter);
    }
}
