package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.QuizCategoryFragment;

/**
 * Hosts the quiz tabs, one per exam.
 */
public class CurrentAffairsQuizActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizCategoryFragment();
    }
}
