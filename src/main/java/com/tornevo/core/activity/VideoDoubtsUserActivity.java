package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CustomDoubtsFragment;

/**
 * The user's own doubts.
 */
public class VideoDoubtsUserActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CustomDoubtsFragment().newInstance(true, false, false, "-1");
    }
}
