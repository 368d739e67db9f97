package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.SubscriptionCoursesFragment;

/**
 * Hosts the subscription courses (all courses plus one tab per category); the intent's extras are the screen's arguments.
 */
public class SubscriptionCoursesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new SubscriptionCoursesFragment();
    }
}
