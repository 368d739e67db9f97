package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.LiveClassListFragment;

/**
 * Hosts the live-class list; the intent's extras are the screen's arguments.
 */
public class NavigationLiveClassActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new LiveClassListFragment(getIntent().getStringExtra("title"));
    }
}
