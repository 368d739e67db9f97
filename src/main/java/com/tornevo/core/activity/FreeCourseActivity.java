package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.YoutubeClassFragment;

/**
 * Hosts an exam's free classes (extras examid and examName); the intent's extras are the screen's arguments.
 */
public class FreeCourseActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new YoutubeClassFragment();
    }
}
