package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.SpecialClassesFragment;

/**
 * Hosts the special classes; the intent's extras are the screen's arguments.
 */
public class SpecialClassActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new SpecialClassesFragment();
    }
}
