package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.TimeTableVideoFragment;

/**
 * Hosts the timetable; the intent's extras are the screen's arguments.
 */
public class TimeTableVideoActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new TimeTableVideoFragment();
    }
}
