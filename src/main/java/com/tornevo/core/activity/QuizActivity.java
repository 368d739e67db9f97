package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.QuizFragment;

/**
 * Hosts the quiz being taken; the intent's extras are the screen's arguments.
 */
public class QuizActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizFragment();
    }
}
