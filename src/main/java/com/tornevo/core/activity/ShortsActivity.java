package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.ShortsFragment;

/**
 * Hosts the shorts; the intent's extras are the screen's arguments.
 */
public class ShortsActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new ShortsFragment();
    }
}
