package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.TestOmrResultFragment;

/**
 * Hosts an OMR test result; the intent's extras are the screen's arguments.
 */
public class TestOmrResultActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new TestOmrResultFragment();
    }
}
