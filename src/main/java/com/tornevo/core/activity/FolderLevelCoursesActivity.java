package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FolderCourseFragment;

/**
 * Hosts the folder courses and sells them.
 */
public class FolderLevelCoursesActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new FolderCourseFragment();
    }
}
