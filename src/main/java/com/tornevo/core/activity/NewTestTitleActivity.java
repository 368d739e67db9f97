package com.tornevo.core.activity;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.ui.TestTitleFragment;

/**
 * Hosts the titles of a test series (extras isPurchased, subjectId, testid, courseid); failedDialog is shown when a test could not be loaded.
 */
public class NewTestTitleActivity extends FragmentHostActivity implements com.tornevo.core.listener.TestSeriesListener {

    public Dialog failedDialog;

    @Override
    public Fragment createFragment() {
        return new TestTitleFragment();
    }
}
