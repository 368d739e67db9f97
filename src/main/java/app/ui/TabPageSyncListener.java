/*
 * Tab-selection listener that moves CourseWithSliderFragment's ViewPager2 to the index of the
 * selected tab, while reselect and unselect do nothing. The pager is reached through the
 * fragment's binding, so that binding must be set whenever a tab is selected.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPageSyncListener implements TabLayout.OnTabSelectedListener {

    public final CourseWithSliderFragment fragment;

    public TabPageSyncListener(CourseWithSliderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The tab position is used directly as the page index, so tabs and pages must share the same
     * order and count.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Show the page that belongs to the selected tab
        ((ViewPager2) fragment.binding.subtitleText).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
