/*
 * Builds the OMR answer sheet screen in code: a time label, a hidden spinner, PDF, previous and
 * submit buttons, and a scrolling list of question rows. On create, it redraws the sheet held in
 * the view model, or asks the view model to fetch it. The view model then reports back through the
 * TestOmrView callbacks. showOmr writes each pick into its attempt model and then starts a
 * countdown whose end submits through the view model. close stops the countdown and moves on to
 * the result screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.listeners.TestOmrClickHandler;
import app.ui.binding.SocialLinksBinding;
import app.ui.view.TestOmrView;

import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.util.Locale;

/**
 * The OMR answer sheet of the selected test paper (TestOmrViewModel): one row of options A-D per
 * question, the time left, the paper's PDF, and submit, which sends the sheet and closes the
 * screen when the time is up or the user submits.
 */
public class TestOmrMainActivity extends PurchaseActivity implements TestOmrView {

    public static final int REQUEST_CODE = 101;
    /**
     * Each letter is both a button's label and the value stored as an attempt's selected option.
     */
    private static final String[] OPTIONS = {"A", "B", "C", "D"};

    /**
     * When set, submit goes through TestOmrClickHandler kind 2 instead of calling the view model's
     * API submit directly.
     */
    public SocialLinksBinding binding;
    public TestOmrViewModel testOmrViewModel;
    /**
     * Updated on every tick and set to 0 when the countdown ends.
     */
    public long remainingTimeMillis;
    public CountDownTimer timer;
    public ProgressBar progressBar;
    public TextView timeText;
    public LinearLayout sheetLayout;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        timeText = new TextView(this);
        root.addView(timeText);
        progressBar = new ProgressBar(this);
        // Hidden until showLoader is called; showOmr hides it again.
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        LinearLayout buttons = new LinearLayout(this);
        Button paperButton = new Button(this);
        paperButton.setText("PDF");
        paperButton.setOnClickListener(view -> openPaper());
        buttons.addView(paperButton);
        Button previousButton = new Button(this);
        previousButton.setText("<");
        // Kind 0 of TestOmrClickHandler, with this activity as its context.
        previousButton.setOnClickListener(new TestOmrClickHandler(this, 0));
        buttons.addView(previousButton);
        submitButton = new Button(this);
        submitButton.setText(co.april2019.sank.R.string.omr_submit);
        submitButton.setOnClickListener(view -> {
            if (binding != null) {
                new TestOmrClickHandler(this, 2).onClick(view);
            } else {
                testOmrViewModel.submitTestByApi(this);
            }
        });
        buttons.addView(submitButton);
        root.addView(buttons);
        ScrollView scroll = new ScrollView(this);
        sheetLayout = new LinearLayout(this);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(sheetLayout);
        // Height 0 with weight 1 lets the scroll view fill the space left under the buttons.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // A sheet the view model already holds, for example after a rotation, is redrawn without
        // fetching again.
        TestOmrModel sheet = testOmrViewModel.getTestOMRModel();
        if (sheet != null) {
            showOmr(sheet);
        } else {
            testOmrViewModel.getTestOmrWithUrl(this, true);
        }
    }

    private void openPaper() {
        TestPdfModel paper = testOmrViewModel.getSelectedTestPdfModel();
        // Does nothing when there is no selected paper or its PDF URL is empty.
        if (paper != null && !CourseUtils.isEmptyString(paper.getPdfUrl())) {
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", paper.getPdfUrl());
            intent.putExtra("title", paper.getTitle());
            intent.putExtra("save_flag", paper.getSaveFlag());
            startActivity(intent);
        }
    }

    private void startTimer(long millis) {
        // Cancels any earlier countdown, so that a second showOmr does not leave two timers that
        // both submit.
        if (timer != null) {
            timer.cancel();
        }
        remainingTimeMillis = millis;
        // Ticks every 1000 ms.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTimeMillis = millisUntilFinished;
                // Example: 3,725,000 ms gives 3725 s, which shows as 01:02:05 (3725/3600 = 1,
                // 3725/60 % 60 = 2, 3725 % 60 = 5).
                long seconds = millisUntilFinished / 1000;
                timeText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                remainingTimeMillis = 0;
                // When time runs out, the sheet is submitted automatically.
                testOmrViewModel.submitTestByApi(TestOmrMainActivity.this);
            }
        }.start();
    }

    // TestOmrView

    @Override
    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOmr(TestOmrModel omr) {
        progressBar.setVisibility(View.GONE);
        // Stores the shown sheet in the view model, so the clicks below and a later recreate use
        // the same object.
        testOmrViewModel.setTestOMRModel(omr);
        // Clears old rows so that a redraw does not duplicate questions.
        sheetLayout.removeAllViews();
        if (omr.getTestAttempt() != null) {
            for (TestOmrAttemptModel attempt : omr.getTestAttempt()) {
                LinearLayout row = new LinearLayout(this);
                TextView number = new TextView(this);
                number.setText(attempt.getQuestionNo());
                // A minimum width of 40dp keeps the option groups aligned across rows.
                number.setMinWidth((int) (40 * getResources().getDisplayMetrics().density));
                row.addView(number);
                RadioGroup group = new RadioGroup(this);
                group.setOrientation(RadioGroup.HORIZONTAL);
                for (String option : OPTIONS) {
                    RadioButton button = new RadioButton(this);
                    button.setText(option);
                    // Checks the button whose letter equals the saved option. A null or unknown
                    // option leaves the whole row unchecked.
                    button.setChecked(option.equals(attempt.getOptionSelected()));
                    // A click writes the letter and the ATTEMPTED state into this question's
                    // attempt, then stores the sheet again. The RadioGroup unchecks the other
                    // letters.
                    button.setOnClickListener(view -> {
                        attempt.setOptionSelected(option);
                        attempt.setState(TestOmrAttemptState.ATTEMPTED);
                        testOmrViewModel.setTestOMRModel(omr);
                    });
                    group.addView(button);
                }
                row.addView(group);
                sheetLayout.addView(row);
            }
        }
        long seconds = 0; // the time left is in seconds, the sheet's time in minutes
        try {
            // Time remaining is in seconds; otherwise the sheet's time is in minutes. For example,
            // "90" gives 90 s, while an empty remaining time with a time of "30" gives 1800 s. A
            // parse failure falls back to the paper's time in minutes, and if that also fails the
            // value stays 0.
            seconds = !CourseUtils.isEmptyString(omr.getTimeRemaining()) ? Long.parseLong(omr.getTimeRemaining()) : Long.parseLong(omr.getTime()) * 60;
        } catch (RuntimeException e) {
            TestPdfModel paper = testOmrViewModel.getSelectedTestPdfModel();
            try {
                seconds = paper != null ? Long.parseLong(paper.getTime()) * 60 : 0;
            } catch (RuntimeException ignored) {
            }
        }
        // When the result is 0 or negative, no countdown starts, so there is no automatic submit.
        if (seconds > 0) {
            // For example, 1800 s becomes 1,800,000 ms.
            startTimer(seconds * 1000L);
        }
    }

    @Override
    public void showUserRank(UserRankItem rank) {
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void close() {
        // Stops the countdown before leaving, so onFinish cannot submit a second time after the
        // result screen opens.
        if (timer != null) {
            timer.cancel();
        }
        startActivity(new Intent(this, TestOmrResultActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // A running CountDownTimer is not tied to the activity's lifecycle. Cancelling it here
        // keeps onFinish from submitting after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
