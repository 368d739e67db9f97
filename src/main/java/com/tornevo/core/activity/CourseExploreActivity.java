package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.VideoCourseDetailFragment;

/**
 * Hosts the selected course, explore style; the intent's extras are the screen's arguments.
 */
public class CourseExploreActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new VideoCourseDetailFragment();
    }

    /** The course screen reports the purchase done: the base closes and notifies. */
    public void handleSessionExpired() {
        onSessionExpired();
    }
}
