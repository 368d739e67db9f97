package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.TeacherCoursesFragment;

/**
 * A teacher's paid courses, sold from here.
 */
public class TeacherDetailsActivity extends CourseHostActivity {

    public TeacherDetailsActivity activityInstance = this;

    @Override
    public Fragment createFragment() {
        return new TeacherCoursesFragment();
    }
}
