package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FolderFreeCoursesFragment;

/**
 * Hosts a folder's free courses; the intent's extras are the screen's arguments.
 */
public class FolderFreeCourseActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new FolderFreeCoursesFragment();
    }
}
