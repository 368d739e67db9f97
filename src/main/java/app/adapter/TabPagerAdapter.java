package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    /**
     * fragments and titles are parallel lists. Adding only through this method keeps a page's
     * fragment and its title at the same index, which getCount, getPageTitle and getItem depend on.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    // Number of pages
    @Override
    public int getCount() {
        return this.fragments.size();
    }

    // Title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    // Fragment shown at the given position
    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
