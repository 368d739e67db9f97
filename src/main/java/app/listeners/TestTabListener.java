package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the section tabs in step with the main test tabs.
 */
public final class TestTabListener implements TabLayout.OnTabSelectedListener {

    public final TestActivity activity;

    public TestTabListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The selected tab's text (a part title) indexes sectionIndexes, which gives the position in
        // sectionTabLayout of the part's first section.
        activity.sectionTabLayout.getTabAt(activity.sectionIndexes.get(tab.getText()).intValue()).select();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
