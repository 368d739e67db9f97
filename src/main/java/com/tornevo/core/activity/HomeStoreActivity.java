package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.StoreFragment;

/**
 * Hosts the store's product grid.
 */
public class HomeStoreActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new StoreFragment();
    }
}
