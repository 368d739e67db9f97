package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.StudyPassFragment;

/**
 * Hosts the study passes; the intent's extras are the screen's arguments.
 */
public class StudyPassActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new StudyPassFragment();
    }
}
