package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.BlogFragment;

import co.april2019.sank.R;

/**
 * Hosts the blog list; the intent's extras are the screen's arguments. A row's page
 * (WebViewFragment) goes into R.id.fragment_container, where the list stands.
 */
public class BlogActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new BlogFragment();
    }

    @Override
    public int frameId() {
        return R.id.fragment_container;
    }
}
