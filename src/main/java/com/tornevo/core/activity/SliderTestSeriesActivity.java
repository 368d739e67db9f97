package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.TestSeriesFragment5;

/**
 * Hosts the test series of a slider or pop-up item; the intent's extras are the screen's arguments.
 */
public class SliderTestSeriesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new TestSeriesFragment5();
    }
}
