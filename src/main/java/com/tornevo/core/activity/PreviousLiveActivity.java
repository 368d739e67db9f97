package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.LiveUpcomingFragment;

/**
 * A course's live, upcoming and previous classes (extras courseid, isPurchased, isFolderCourse).
 */
public class PreviousLiveActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new LiveUpcomingFragment();
    }
}
