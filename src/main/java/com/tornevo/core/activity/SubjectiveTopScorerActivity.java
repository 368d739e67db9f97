package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.QuizTopScorerFragment;

/**
 * Hosts the top scorers of a subjective test (extra id); the intent's extras are the screen's arguments.
 */
public class SubjectiveTopScorerActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizTopScorerFragment();
    }
}
