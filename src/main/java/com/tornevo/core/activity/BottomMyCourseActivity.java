package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CourseFragment;

/**
 * Hosts my courses; the intent's extras are the screen's arguments.
 */
public class BottomMyCourseActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseFragment();
    }
}
