package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FolderCourseFragment;

/**
 * Hosts all folder courses; the intent's extras are the screen's arguments.
 */
public class FolderCoursesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new FolderCourseFragment();
    }
}
