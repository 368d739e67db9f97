/*
 * Hosts the test result screens in R.id.container. The first fragment is the overview, and a fetch
 * starts if the view model holds none yet. changeTab switches between the overview and the
 * solutions. The solutions come back through the TestSolutionView callback, showSolutions, which
 * shows the attempts and solutions fragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.NewTestResultFragment;
import app.ui.TestOverviewFragment;
import app.ui.view.TestSolutionView;

import co.april2019.sank.R;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A test's result: tab 0 is the overview of the selected title's test (the server's marking of it
 * when it wasn't taken here), tab 1 the question-wise attempts with their solutions (whose full
 * solution opens in R.id.container).
 */
public class TestResultActivity extends FragmentHostActivity implements TestSolutionView {

    public TestViewModel testViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so createFragment and changeTab find the field set even if
        // the host builds its first fragment during its own onCreate.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int frameId() {
        return R.id.container;
    }

    @Override
    public Fragment createFragment() {
        // The fetch is started, but the fragment is built right away with whatever overview is
        // held, which is null on first load.
        if (testViewModel.getTestOverview() == null) {
            testViewModel.fetchTestResult(this);
        }
        return new TestOverviewFragment(testViewModel.getTestOverview());
    }

    public void changeTab(int tab) {
        // Tab 1 only requests solutions; they appear later through showSolutions. Any other tab
        // number shows the overview again.
        if (tab == 1) {
            testViewModel.fetchTestSolutions(this);
        } else {
            showFragment(new TestOverviewFragment(testViewModel.getTestOverview()));
        }
    }

    @Override
    public void showSolutions(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> items, List<TestQuestionSolutionModel> currentItems) {
        List<NewTestQuestionCombinedModel> attempts = testViewModel.getTestAttempts();
        // The attempts list is passed twice, while the solution lists are copied into new
        // ArrayLists.
        showFragment(new NewTestResultFragment().newInstance(attempts, attempts, new ArrayList<>(items), new ArrayList<>(currentItems)));
    }

    @Override
    public void showSolutionLoader() {
    }

    /**
     * Finishes this screen only; no result is set for the caller.
     */
    @Override
    public void close() {
        finish();
    }
}
