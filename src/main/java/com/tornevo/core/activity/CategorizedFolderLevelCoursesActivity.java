package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FolderCourseFragment;

/**
 * Hosts the folder courses; the intent's extras are the screen's arguments.
 */
public class CategorizedFolderLevelCoursesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new FolderCourseFragment();
    }
}
