package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CustomDoubtsFragment;

/**
 * The doubts of the live class, in live mode.
 */
public class LiveDoubtsActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CustomDoubtsFragment().newInstance(false, true, true, "-1");
    }
}
