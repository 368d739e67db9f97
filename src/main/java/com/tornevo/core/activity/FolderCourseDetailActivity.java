package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FolderCourseDetailFragment;

/**
 * Hosts the detail of the selected folder course and sells it.
 */
public class FolderCourseDetailActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new FolderCourseDetailFragment();
    }
}
