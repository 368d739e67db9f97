package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.NewBlogsFragment;

/**
 * Hosts the new blogs; the intent's extras are the screen's arguments.
 */
public class NewBlogActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new NewBlogsFragment();
    }
}
