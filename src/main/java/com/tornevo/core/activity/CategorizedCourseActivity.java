package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CategoryCourseFragment;

/**
 * Hosts the courses of one category (extra category), split into sub-category tabs.
 */
public class CategorizedCourseActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CategoryCourseFragment(getIntent().getStringExtra("category"));
    }

    /** The cart changed: the menu re-reads its count. */
    public void refreshCart() {
        invalidateOptionsMenu();
    }
}
