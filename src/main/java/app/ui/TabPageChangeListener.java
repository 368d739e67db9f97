/*
 * Keeps tabs in step with the pager: when a page is selected, the owner's tab row, read from its
 * binding, selects the tab at the same index.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ViewHolderViews;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment owner;

    public TabPageChangeListener(CourseWithSliderFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onPageSelected(int i) {
        // titleText in the binding is cast to TabLayout.
        ViewHolderViews viewHolderViews = this.owner.binding;
        ((TabLayout) viewHolderViews.titleText).selectTab(((TabLayout) viewHolderViews.titleText).getTabAt(i), true);
    }
}
