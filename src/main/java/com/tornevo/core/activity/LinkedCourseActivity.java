package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CourseListFragment;

/**
 * Hosts a course list and sells the courses it lists.
 */
public class LinkedCourseActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseListFragment();
    }
}
