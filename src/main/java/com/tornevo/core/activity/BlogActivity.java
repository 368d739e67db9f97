package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.BlogFragment;

/**
 * Hosts the blog list; the intent's extras are the screen's arguments.
 */
public class BlogActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new BlogFragment();
    }
}
