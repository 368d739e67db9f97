package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.MockTestPdfFragment;

/**
 * Hosts the mock-test PDFs; the intent's extras are the screen's arguments.
 */
public class MockTestPDFActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new MockTestPdfFragment();
    }
}
