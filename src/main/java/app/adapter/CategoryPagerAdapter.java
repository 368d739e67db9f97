/*
 * Pages through note categories with a FragmentStatePagerAdapter, one CategoryFragment per
 * NoteCategoryModel, built from that model's category value.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.NoteCategoryModel;

import app.ui.CategoryFragment;

import java.util.ArrayList;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<NoteCategoryModel> categories;

    /**
     * The list arrives raw, so every element must be a NoteCategoryModel or getItem fails with
     * ClassCastException.
     */
    public CategoryPagerAdapter(FragmentManager fm, ArrayList categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // A new fragment is built on each call; the state pager may drop and recreate pages as the
        // user swipes.
        return new CategoryFragment(this.categories.get(position).getCategory());
    }

}
