package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.MonthlyCurrentAffairsFragment;

/**
 * Hosts the monthly current affairs; the intent's extras are the screen's arguments.
 */
public class CurrentAffairsByteActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new MonthlyCurrentAffairsFragment();
    }
}
