/*
 * Shows a tabbed test series screen. onCreateView builds the list of tab titles from the series
 * kinds the view model reports as present and from three feature flags. onViewCreated sets a pager
 * adapter over that list, links it to the tab layout and starts four fetches through the view
 * model. The adapter maps each title back to a child fragment by comparing it with the same string
 * resources. This means tabTitles and resources must be filled before the pager is set up. The
 * TestSeriesView callbacks do nothing here.
 */
package app.ui;

import base.BaseFragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.course.util.CourseUtils;
import app.ui.view.TestSeriesView;
import app.ui2.AppConfig;
import androidx.fragment.app.FragmentPagerAdapter;

public class TestSeriesFragment4 extends BaseFragment implements TestSeriesView {

    public String heading;
    public TestSeriesViewModel viewModel;
    public ViewPager viewPager;
    public ArrayList<String> tabTitles;
    /**
     * The three flags are read once, when the fragment instance is created.
     */
    public boolean showMyTestSeries = AppConfig.isMyTestSeriesEnabled();
    public boolean showPreviousYearPapers = AppConfig.isPreviousYearPapersEnabled();
    public boolean showTelegram = AppConfig.isTelegramEnabled();
    public Resources resources;
    /**
     * Set to this in onCreateView, then passed to the fetches and to MyTestSeriesFragment.
     */
    public TestSeriesFragment4 testSeriesFragment;

    public TestSeriesFragment4() {
    }

    public TestSeriesFragment4(String heading) {
        this.heading = heading;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesFragment = this;

        tabTitles = new ArrayList<>();
        resources = getActivity().getResources();

        // Live comes first, then My if enabled, then All. Both present with the flag on gives
        // Live, My, All, and with it off gives Live, All.
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            if (showMyTestSeries) tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if (showMyTestSeries) tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else
            tabTitles.add(resources.getString(R.string.all_test_series));

        if (showPreviousYearPapers)
            tabTitles.add(resources.getString(R.string.previous_year_papers));

        if (showTelegram)
            tabTitles.add(resources.getString(R.string.telegram));

        // With no personal series but the flag on, My is appended last. Nothing present and all
        // flags on gives All, Previous, Telegram, My.
        if (!viewModel.isMyTestSeriesPresent() && showMyTestSeries)
            tabTitles.add(resources.getString(R.string.my_test_series));

        // The test pass flow discards every other tab and keeps only the all-series tab.
        if (CourseUtils.isTestPassFlowOn()) {
            tabTitles.clear();
            tabTitles.add(resources.getString(R.string.all_test_series));
        }

        return view;
    }

    public final void onRestoreState(Bundle savedInstanceState) {
    }


    @Override
    public final void showTestSeriesList(List<TestSeriesModel> testSeriesList) {
    }

    @Override
    public final void showSeries(TestSeriesModel testSeries) {
    }

    @Override
    public final void refreshSeries() {
    }

    @Override
    public final void clearSeries() {
    }

    @Override
    public final void showQuizSeriesList(List<QuizTestSeriesDataModel> quizTestSeriesList) {
    }

    @Override
    public final void showQuizItem(QuizTestSeriesDataModel resultSummary) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        TextView testSeriesHeading = view.findViewById(R.id.test_series_heading);
        testSeriesHeading.setText(heading);

        if (CourseUtils.isTestPassFlowOn())
            testSeriesHeading.setVisibility(View.GONE);

        TestSeriesPagerAdapter adapter = new TestSeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Keeps every page except the current one alive off screen, with a minimum of 1. Four tabs
        // give a limit of 3, and one tab gives 1.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);

        viewPager.setOffscreenPageLimit(limit);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The fetches start only after the pager and its child fragments are set up.
        viewModel.fetchAllTestSeries(testSeriesFragment, 0, "");
        viewModel.fetchFreeTestSeries(testSeriesFragment);
        viewModel.fetchMyTestSeries(testSeriesFragment);
        viewModel.fetchLiveTestSeries(testSeriesFragment);

        // The tab strip is hidden when only one tab exists, as under the test pass flow.
        if (tabTitles.size() > 1)
            tabLayout.setVisibility(View.VISIBLE);
        else
            tabLayout.setVisibility(View.GONE);
    }

    /**
     * An inner class, so it reads the outer tabTitles and resources.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the shown page to the resumed state.
     */
    public final class TestSeriesPagerAdapter extends FragmentPagerAdapter {

        public TestSeriesPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public final Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position;
            // each call builds a new instance by matching the title text.
            if (tabTitles.get(position).equals(resources.getString(R.string.live_test_series))) {
                return new TestSeriesFragment();
            } else if (tabTitles.get(position).equals(resources.getString(R.string.my_test_series))) {
                return new MyTestSeriesFragment(testSeriesFragment);
            } else if (tabTitles.get(position).equals(resources.getString(R.string.all_test_series))) {
                // The test pass's flow lists its series in the other form.
                return CourseUtils.isTestPassFlowOn() ? new TestSeriesFragment5() : new TestSeriesFragment2();
            } else if (tabTitles.get(position).equals(resources.getString(R.string.previous_year_papers))) {
                return new FreeTestSeriesFragment();
            } else if (tabTitles.get(position).equals(resources.getString(R.string.telegram))) {
                return new TelegramFragment();
            } else {
                // A title that matches none of the resources falls back to TestSeriesFragment2.
                return new TestSeriesFragment2();
            }
        }

        @Override
        public final int getCount() {
            // The page count follows tabTitles, so the list has to be final before setAdapter is
            // called.
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
