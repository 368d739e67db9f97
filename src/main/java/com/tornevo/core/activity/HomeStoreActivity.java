package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.StoreHomeFragment;

/**
 * Hosts the store's landing page (slider, products, testimonials), which the home's store tile opens.
 */
public class HomeStoreActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new StoreHomeFragment();
    }
}
