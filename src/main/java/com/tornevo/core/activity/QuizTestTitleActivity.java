package com.tornevo.core.activity;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.ui.QuizSubjectiveFragment;
import app.ui.QuizTestTitleFragment;

/**
 * Hosts the tests of the selected quiz test series; failedDialog is shown when a test could not be loaded.
 */
public class QuizTestTitleActivity extends FragmentHostActivity implements com.tornevo.core.listener.TestSeriesListener {

    public Dialog failedDialog;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(page -> page == 1 ? new QuizSubjectiveFragment() : createFragment(), "Tests", "Subjective");
    }

    @Override
    public Fragment createFragment() {
        return new QuizTestTitleFragment();
    }
}
