package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.QuizCategoryFragment;

/**
 * Hosts the quiz tabs, one per exam; the intent's extras are the screen's arguments.
 */
public class DailyQuizActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizCategoryFragment();
    }
}
