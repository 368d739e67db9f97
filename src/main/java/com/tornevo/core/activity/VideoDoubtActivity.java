package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.VideoDoubtFragment;

/**
 * Hosts the doubt panel of a video; the intent's extras are the screen's arguments.
 */
public class VideoDoubtActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new VideoDoubtFragment();
    }
}
