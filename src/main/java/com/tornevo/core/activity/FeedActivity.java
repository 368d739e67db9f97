package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FeedFragment;

/**
 * Hosts the feed; the intent's extras are the screen's arguments.
 */
public class FeedActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new FeedFragment();
    }
}
