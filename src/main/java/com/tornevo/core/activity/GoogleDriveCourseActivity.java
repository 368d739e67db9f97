package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CourseCategoryFragment;

/**
 * Hosts the Google-Drive course catalogue; the intent's extras are the screen's arguments.
 */
public class GoogleDriveCourseActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseCategoryFragment();
    }
}
