package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CoursesFragment;

/**
 * Hosts the course tabs (my courses, all courses, one per category); sells the courses they list.
 */
public class CourseActivity extends CourseHostActivity {

    /** Where a combo payment's answer goes: this screen. */
    public CourseActivity paymentCallback = this;

    @Override
    public Fragment createFragment() {
        return new CoursesFragment();
    }
}
