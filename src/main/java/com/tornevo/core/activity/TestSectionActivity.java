/*
 * Builds the test's pre-start screen in code: a title, a spinner, a list of sections and a start
 * button that stays disabled until sections arrive. onCreate asks TestViewModel to fetch the
 * sections. The view model calls back showSections, which draws one row per section; optional
 * sections become checkboxes. Each checkbox change re-runs isSectionValid through
 * setSectionEnabled, which keeps canStartTest and the button's enabled state in step.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.listeners.PurchaseActivity;
import app.ui.view.TestSectionView;

import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of the selected test before it starts; optional sections are ticked by the user.
 * Start (DispatchClickListener2 kind 0) opens TestActivity once the sections are loaded. Extra
 * isQuizTestSeries: the test is a quiz.
 */
public class TestSectionActivity extends PurchaseActivity implements TestSectionView {

    public Context context;
    public TestViewModel mViewModel;
    public String course_id;
    public boolean isQuizTestSeries;
    /**
     * Mirrors the start button's enabled state and is written only by setSectionEnabled.
     */
    public boolean canStartTest;
    public ProgressBar progressBar;
    public LinearLayout sectionLayout;
    public Button startButton;
    /**
     * Holds the optional sections' checkboxes in display order. showSections rebuilds it, and
     * isSectionValid reads it.
     */
    public final List<CheckBox> optionalBoxes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        course_id = getIntent().getStringExtra("courseid");
        mViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels by the screen density. At density 2.0 the padding is 32 px on
        // each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView titleText = new TextView(this);
        // The selected title may be missing; the text then stays empty rather than failing.
        TestTitleModel title = mViewModel.getSelectedTestTitle();
        if (title != null) {
            titleText.setText(title.getTitle());
        }
        root.addView(titleText);
        progressBar = new ProgressBar(this);
        root.addView(progressBar);
        sectionLayout = new LinearLayout(this);
        sectionLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(sectionLayout);
        startButton = new Button(this);
        startButton.setText(co.april2019.sank.R.string.omr_start);
        // Kept disabled until showSections has run and validated the selection.
        startButton.setEnabled(false);
        startButton.setOnClickListener(new DispatchClickListener2(this, 0));
        root.addView(startButton);
        setContentView(root);
        // The fetch comes after setContentView because its callbacks touch progressBar,
        // sectionLayout and startButton.
        mViewModel.fetchTestSection(this);
    }

    @Override
    public void showSections(List<TestSectionServerModel> sections) {
        progressBar.setVisibility(View.GONE);
        // Clearing both the rows and optionalBoxes keeps a second callback from duplicating rows.
        // It also stops stale checkboxes from counting in isSectionValid.
        sectionLayout.removeAllViews();
        optionalBoxes.clear();
        for (int i = 0; i < sections.size(); i++) {
            TestSectionServerModel section = sections.get(i);
            // Only the exact string "1" marks a section optional. Null or any other value gives a
            // plain row, and the constant-first equals cannot throw on null.
            if ("1".equals(section.getIsOptional())) {
                CheckBox box = new CheckBox(this);
                // Rows are labelled by 1-based position only, so the third section reads "3".
                box.setText(String.valueOf(i + 1));
                // The listener ignores which box changed, since isSectionValid checks every box,
                // not its argument.
                box.setOnCheckedChangeListener((button, checked) -> setSectionEnabled(isSectionValid(section)));
                optionalBoxes.add(box);
                sectionLayout.addView(box);
            } else {
                TextView line = new TextView(this);
                line.setText(String.valueOf(i + 1));
                sectionLayout.addView(line);
            }
        }
        // Sets the initial state. With no optional sections the button is enabled; with optional
        // sections all unticked it is disabled.
        setSectionEnabled(isSectionValid(null));
    }

    @Override
    public void showSection(TestSectionServerModel section) {
    }

    @Override
    public void setSubmitVisible(boolean visible) {
        startButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Ready when there are no optional sections or at least one of them is ticked. */
    @Override
    public boolean isSectionValid(TestSectionServerModel section) {
        // An empty box list means nothing must be chosen. With two optional boxes, none ticked
        // gives false and ticking either gives true.
        if (optionalBoxes.isEmpty()) {
            return true;
        }
        for (CheckBox box : optionalBoxes) {
            if (box.isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSectionEnabled(boolean enabled) {
        canStartTest = enabled;
        startButton.setEnabled(enabled);
    }

    @Override
    public void showEmptyState() {
        // Besides the base empty state, the spinner is hidden so it does not keep turning, and a
        // no-data toast is shown.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
        showToast(getString(co.april2019.sank.R.string.no_data_available));
    }
}
