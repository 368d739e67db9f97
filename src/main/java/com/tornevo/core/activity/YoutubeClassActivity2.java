package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.YouTubeClassFragment;

/**
 * Hosts an exam's Live / Timetable / Subjects tabs (extras examid and examName); the intent's extras are the screen's arguments.
 */
public class YoutubeClassActivity2 extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new YouTubeClassFragment();
    }
}
