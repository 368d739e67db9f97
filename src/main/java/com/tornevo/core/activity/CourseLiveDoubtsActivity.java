package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.VideoDoubtFragment;

/**
 * The doubt panel of a live class (extra isVideoDoubt).
 */
public class CourseLiveDoubtsActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new VideoDoubtFragment();
    }
}
