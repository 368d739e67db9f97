package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.QuizTestSeriesFragment;

/**
 * Hosts the quiz test series; the intent's extras are the screen's arguments.
 */
public class QuizTestSeriesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizTestSeriesFragment();
    }
}
