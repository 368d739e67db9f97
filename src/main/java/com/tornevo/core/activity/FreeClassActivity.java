package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FreeCourseFragment;

/**
 * Hosts the free courses grouped by exam category; the intent's extras are the screen's arguments.
 */
public class FreeClassActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new FreeCourseFragment();
    }
}
