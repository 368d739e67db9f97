/*
 * Hosts the test-series screen as the single fragment that FragmentHostActivity shows, with
 * TestSeriesViewModel scoped to this activity.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.TestSeriesFragment4;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * Hosts the test-series tabs (all, live, free, mine, Telegram).
 */
public class TestSeriesActivity extends FragmentHostActivity {

    public TestSeriesViewModel testSeriesViewModel;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is obtained before super.onCreate, so it is already set while the base
        // class's onCreate runs.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
    }

    @Override
    public Fragment createFragment() {
        return new TestSeriesFragment4();
    }
}
