package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CategorizedBookFragment;

import co.april2019.sank.R;

/**
 * Hosts the books grouped by category; the intent's extras are the screen's arguments. The books
 * go in R.id.fragment_container, where a chosen category's sub-categories and then their store
 * take their place.
 */
public class ExternalBookActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CategorizedBookFragment();
    }

    @Override
    public int frameId() {
        return R.id.fragment_container;
    }
}
