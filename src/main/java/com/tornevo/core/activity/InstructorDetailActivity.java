package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.InstructorFragment;

/**
 * Hosts one instructor's courses; the intent's extras are the screen's arguments.
 */
public class InstructorDetailActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new InstructorFragment();
    }
}
