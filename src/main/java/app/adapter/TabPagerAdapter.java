package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.g0_2 {
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabPagerAdapter(androidx.fragment.app.b0_2 fragmentManager) {
        super(fragmentManager, 1);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    /**
     * fragments and titles are parallel lists. Adding only through this method keeps a page's
     * fragment and its title at the same index, which c, e and q depend on.
     */
    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.titles.add(str);
    }

    // Number of pages
    @Override
    public int c() {
        return this.fragments.size();
    }

    // Title of the page at the given position
    @Override
    public CharSequence e(int i) {
        return (CharSequence) this.titles.get(i);
    }

    // Fragment shown at the given position
    @Override
    public Fragment q(int i) {
        return (Fragment) this.fragments.get(i);
    }
}
