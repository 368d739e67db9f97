package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CourseStackFragment;

/**
 * Hosts the study-pass course tabs; the intent's extras are the screen's arguments.
 */
public class StudyPassPurchasedCoursesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseStackFragment();
    }
}
