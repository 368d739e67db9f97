package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.QuizTopScorerFragment;

/**
 * Hosts the top scorers of an OMR test (extra id); the intent's extras are the screen's arguments.
 */
public class OmrTopScorerActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizTopScorerFragment();
    }
}
