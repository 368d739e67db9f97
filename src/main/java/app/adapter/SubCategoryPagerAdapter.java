/*
 * Supplies one course sub-category fragment per tab to a ViewPager, with a synthetic "All" tab
 * placed first. Each page gets the shared category and its tab's type as arguments, and listMode
 * picks which of two fragment classes is built.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.CourseSubCategoryFragment;
import app.ui.CourseSubCategoryFragment2;

import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

public final class SubCategoryPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList tabs;

    public String category;
    public Boolean listMode;

    public SubCategoryPagerAdapter(FragmentManager fragmentManager, List<SubCategoryType> tabs, String category, Boolean listMode) {
        super(fragmentManager);
        this.tabs = new ArrayList();
        this.category = "";
        this.listMode = listMode;

        // an "All" tab always comes first; any "all" tab in the given list is dropped
        SubCategoryType removeAllTab = null;
        // The loop stops at the first tab whose type equals "all" in any case, and only that one
        // is removed, from the caller's list as well. For [all, Maths, Physics], tabs becomes
        // [All, Maths, Physics] and the caller's list becomes [Maths, Physics].
        for (SubCategoryType tab : tabs) {
            if (tab.getType().equalsIgnoreCase("all")) {
                removeAllTab = tab;
                break;
            }
        }
        this.tabs.add(new SubCategoryType("All"));
        if (removeAllTab != null) tabs.remove(removeAllTab);
        this.tabs.addAll(tabs);
        this.category = category;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // listMode is unboxed here, so it must not be null; false builds
        // CourseSubCategoryFragment, and true builds CourseSubCategoryFragment2.
        if (!listMode){
            fragment = new CourseSubCategoryFragment();
        }else {
            fragment = new CourseSubCategoryFragment2();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        // Position 0 passes the synthetic first tab's type; later positions pass the caller's tabs
        // in their given order.
        bundle.putString("sub_category", ((SubCategoryType) tabs.get(position)).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SubCategoryType) tabs.get(position)).getType();
    }
}
