package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.TestOmrResultFragment;

import com.tornevo.core.viewmodel.TestOmrViewModel;

/**
 * Hosts an OMR test result; the intent's extras are the screen's arguments.
 */
public class TestOmrResultActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        // The sheet submitted and its marking, which the screen reads as it is created.
        TestOmrViewModel testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestOmrResultFragment fragment = new TestOmrResultFragment();
        fragment.testOmrModel = testOmrViewModel.getTestOMRModel();
        fragment.resultOverviewModel = testOmrViewModel.getTestOmrResult();
        return fragment;
    }
}
