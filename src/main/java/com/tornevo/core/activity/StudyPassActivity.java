package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CourseStackFragment;

/**
 * Hosts the study pass the user picked in the list (SELECTED_STUDYPASS): its course tabs; the
 * intent's extras are the screen's arguments. The list itself (StudyPassFragment) needs MainActivity.
 */
public class StudyPassActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseStackFragment();
    }
}
