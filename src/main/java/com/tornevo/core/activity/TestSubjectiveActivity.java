package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.TestPagerAdapter;
import app.listeners.PurchaseActivity;
import app.ui.view.SubjectiveTestView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

/**
 * A subjective test (the one the test lists saved as selected): its information, the answer-sheet
 * upload and, once a result exists, the result, as pages of TestPagerAdapter. On opening, the
 * server's attempt of the test replaces the kept result and its page is shown.
 */
public class TestSubjectiveActivity extends PurchaseActivity implements SubjectiveTestView {

    public ViewPager2 viewPager;
    public TestSubjectiveModel test;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewPager = findViewById(R.id.view_pager);
        test = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestSubjective();
        TestSubjectiveViewModel subjective = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        showPages(subjective.getTestSubjectiveResult() != null);
        subjective.getTestSubjectiveAttempt(this);
    }

    public void showPages(boolean withResult) {
        viewPager.setAdapter(new TestPagerAdapter(getSupportFragmentManager(), getLifecycle(), this, withResult, test));
    }

    @Override
    public void showSubjectiveTest(TestSubjectiveModel subjectiveTest) {
        test = subjectiveTest;
        showPages(false);
    }

    @Override
    public void setCurrentQuestion(int pos) {
        viewPager.setCurrentItem(pos);
    }

    /** The answer sheet went up: the result page is added and shown. */
    @Override
    public void showSubmitted() {
        showPages(true);
        viewPager.setCurrentItem(2);
    }
}
