package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.NewTestResultFragment;
import app.ui.TestOverviewFragment;

/**
 * A test's result: tab 0 is the overview, tab 1 the question-wise solutions.
 */
public class TestResultActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new TestOverviewFragment();
    }

    public void changeTab(int tab) {
        showFragment(tab == 1 ? new NewTestResultFragment() : new TestOverviewFragment());
    }
}
