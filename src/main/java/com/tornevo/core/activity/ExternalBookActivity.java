package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CategorizedBookFragment;

/**
 * Hosts the books grouped by category; the intent's extras are the screen's arguments.
 */
public class ExternalBookActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CategorizedBookFragment();
    }
}
