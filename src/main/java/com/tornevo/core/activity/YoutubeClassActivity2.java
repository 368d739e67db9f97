package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.YouTubeClassFragment;

/**
 * Hosts an exam's Live / Timetable / Subjects tabs (extras examid and examName); the intent's extras are the screen's arguments.
 * The homes' "previous years with exams" tile names no exam: the tabs then ask for every exam's
 * classes (an empty exam), where a missing one would make each tab's request fail.
 */
public class YoutubeClassActivity2 extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        Fragment screen = new YouTubeClassFragment();
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putString("examid", args.getString("examid", ""));
        screen.setArguments(args);
        return screen;
    }
}
