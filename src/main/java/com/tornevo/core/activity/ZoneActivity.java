package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.ZoneFragment;

/**
 * Hosts the zone (my courses, study pass, live and recent classes, my test series); the intent's extras are the screen's arguments.
 */
public class ZoneActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new ZoneFragment();
    }
}
