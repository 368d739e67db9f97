package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.HelpFragment;

/**
 * Hosts the help and support form; the intent's extras are the screen's arguments.
 */
public class HelpActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new HelpFragment();
    }
}
