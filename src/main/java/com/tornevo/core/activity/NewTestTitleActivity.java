package com.tornevo.core.activity;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.ui.TelegramFragment2;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesPdfFragment;
import app.ui.TestTitleFragment;

/**
 * Hosts the titles of a test series (extras isPurchased, subjectId, testid, courseid); failedDialog is shown when a test could not be loaded.
 */
public class NewTestTitleActivity extends FragmentHostActivity implements com.tornevo.core.listener.TestSeriesListener {

    public Dialog failedDialog;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The series' pages: its tests, subjective tests, PDF/OMR tests and channels.
        showTabs(page -> page == 1 ? new TestSeriesDetailFragment() : page == 2 ? new TestSeriesPdfFragment() : page == 3 ? new TelegramFragment2() : createFragment(),
                "Tests", "Subjective", "PDF", getString(co.april2019.sank.R.string.telegram));
    }

    @Override
    public Fragment createFragment() {
        return new TestTitleFragment();
    }
}
