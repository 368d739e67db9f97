/*
 * Runs a timed test on one screen. onCreate finds the views in activity_test, reads the selected
 * title (name, UI type, minutes) and wires the buttons and tabs to the test listeners. It then
 * shows a blocking progress dialog and asks TestViewModel for the sections. showSections builds
 * one numbered tab per section and one tab per distinct part title, then starts the clock.
 * onQuestionChanged shows a question, marks an unseen one as seen, syncs the tabs, redraws the
 * palette and restarts the per-question counter. The countdown submits at zero; submitTest saves
 * the last question's time, calls the view model's submitTest, marks any saved attempt completed
 * and opens TestResultActivity.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuestionOptionsAdapter;
import app.adapter.TestGridAdapter;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.listeners.TestClickListener;
import app.listeners.TestMarkReviewClickListener;
import app.listeners.TestPreviousClickListener;
import app.listeners.TestSubmitClickListener;
import app.listeners.TestTabListener;
import app.listeners.TestTabListener2;
import app.listeners.TestToggleListener;
import app.listeners.ToggleVisibilityClickListener;
import app.ui.view.TestQuestionNavigator;
import app.ui.view.TestSectionView;
import app.ui2.TestUiResolver;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The test engine: the selected test title (TestViewModel) is loaded section by section, one
 * question at a time, with a timer for the whole test and one for the question; the question
 * palette, section and part tabs, mark for review, previous / next, language toggle and submit
 * run through the test listeners. Extra isQuizTestSeries: the test is a quiz.
 */
public class TestActivity extends PurchaseActivity implements TestSectionView, TestQuestionNavigator, View.OnClickListener {

    /**
     * activity, activityContext and context are all set to this in onCreate.
     */
    public TestActivity activity;
    public AppCompatActivity activityContext;
    public Context context;
    public TestViewModel testViewModel;
    public TestViewModel activityViewModel;
    public TestViewModel questionData;
    /**
     * Both navigators are this activity, so question and palette callbacks end in
     * onQuestionChanged here.
     */
    public TestQuestionNavigator questionListener;
    public TestQuestionNavigator paletteListener;
    public ProgressDialog progressDialog;
    /**
     * Keeps its default UI type unless onCreate finds an enum value equal to the title's UI type.
     */
    public TestUiResolver uiResolver = new TestUiResolver();

    public TabLayout sectionTabLayout;
    public TabLayout partTabs;
    public ImageView pauseButton;
    public Button submitButton;
    public View actionButton;
    public View popupLayout;
    public View popupOverlay;
    public RecyclerView paletteRecyclerView;
    public TextView allQuestionsText;
    public TextView filteredQuestionsText;
    public TextView timerText;
    public TextView questionText;
    public TextView questionNumberText;
    public RecyclerView optionList;

    public List<TestSectionServerModel> sectionList = new ArrayList<>();
    /**
     * Maps tab text to a section index: "1" to "n" for the section tabs, and each part title to
     * its part's first section.
     */
    public Map<CharSequence, Integer> sectionIndexes = new HashMap<>();
    public List<String> partTitles = new ArrayList<>();
    public Map<String, Integer> partSectionIds = new HashMap<>();
    public boolean partWise;
    public TestQuestionModel currentQuestion;
    public List<TestQuestionModel> questions = new ArrayList<>();
    public CountDownTimer testTimer;
    public CountDownTimer questionTimer;
    /**
     * The test time left in milliseconds; each tick updates it, so a pause and resume continue
     * from the last tick.
     */
    public long remainingMillis;
    /**
     * Milliseconds spent on the shown question; it is reset for each question and saved when
     * moving on or submitting.
     */
    public long questionTimeConsumed;
    public long timeConsumed;
    /**
     * True after resumeTimer and false after pauseTimer; a new question's counter starts only
     * while it is true.
     */
    public boolean isTimerRunning;
    public boolean isQuiz;
    public boolean isTranslated;
    public boolean showTranslated;
    public boolean nonEnglishSelected;
    public int paletteMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        activity = this;
        activityContext = this;
        context = this;
        // Kept so the result screen receives the same isQuizTestSeries flag.
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        activityViewModel = testViewModel;
        // testViewModel, activityViewModel and questionData are one instance from this activity's
        // provider.
        questionData = testViewModel;
        questionListener = this;
        paletteListener = this;

        sectionTabLayout = findViewById(R.id.test_tabs);
        partTabs = findViewById(R.id.part_tabs);
        pauseButton = findViewById(R.id.test_pause_image);
        submitButton = findViewById(R.id.test_submit_btn);
        actionButton = findViewById(R.id.saveAndNext);
        popupLayout = findViewById(R.id.test_nav);
        popupOverlay = findViewById(R.id.test_shade);
        paletteRecyclerView = findViewById(R.id.test_nav_recyclerView);
        allQuestionsText = findViewById(R.id.test_nav_grid_view);
        filteredQuestionsText = findViewById(R.id.test_nav_list_view);
        timerText = findViewById(R.id.test_timer);
        questionText = findViewById(R.id.text_view);
        questionNumberText = findViewById(R.id.test_question_no);
        optionList = findViewById(R.id.test_option_list);
        optionList.setLayoutManager(new LinearLayoutManager(this));

        TestTitleModel title = testViewModel.getSelectedTestTitle();
        if (title != null) {
            ((TextView) findViewById(R.id.test_title)).setText(title.getTitle());
            // Every enum value is compared, so the last match wins; with no match, the resolver's
            // default stays.
            for (TestUiTypes type : TestUiTypes.values()) {
                if (type.getValue().equals(title.getUiType())) {
                    uiResolver.uiType = type;
                }
            }
            // The title's time is minutes, so "90" gives 90 × 60000 = 5,400,000 ms. An unreadable
            // time gives 0, and then no countdown runs.
            remainingMillis = parseMinutes(title.getTime()) * 60000L;
        }

        actionButton.setOnClickListener(new TestSubmitClickListener(this));
        findViewById(R.id.markAndNext).setOnClickListener(new TestMarkReviewClickListener(this));
        findViewById(R.id.previous).setOnClickListener(new TestPreviousClickListener(this));
        // Clear response is handled by this activity's own onClick.
        findViewById(R.id.clearResponse).setOnClickListener(this);
        findViewById(R.id.translate).setOnClickListener(new TestToggleListener(this));
        // The palette icon shows the palette (and its shade) when hidden, and hides it as the shade does when shown.
        findViewById(R.id.test_nav_image).setOnClickListener(view -> {
            if (popupLayout.getVisibility() == View.VISIBLE) {
                new ToggleVisibilityClickListener(this).onClick(view);
            } else {
                popupLayout.setVisibility(View.VISIBLE);
                popupOverlay.setVisibility(View.VISIBLE);
            }
        });
        // A tap on the shade hides the palette through the same listener the palette icon uses
        // when the palette is shown.
        popupOverlay.setOnClickListener(new ToggleVisibilityClickListener(this));
        findViewById(R.id.test_submit_section).setOnClickListener(new TestClickListener(this));
        submitButton.setOnClickListener(view -> submitTest());
        // The icon flips to play while paused and to pause while running; resuming restarts the
        // countdown from remainingMillis.
        pauseButton.setOnClickListener(view -> {
            if (isTimerRunning) {
                pauseTimer();
                pauseButton.setImageResource(R.drawable.ic_play_icon);
            } else {
                resumeTimer();
                pauseButton.setImageResource(R.drawable.ic_pause);
            }
        });
        sectionTabLayout.addOnTabSelectedListener(new TestTabListener2(this));
        partTabs.addOnTabSelectedListener(new TestTabListener(this));
        // The palette is a grid of 5 question cells per row.
        paletteRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        // The dialog cannot be dismissed by the user; showSections dismisses it when the sections
        // arrive.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The sections come back through this activity's TestSectionView methods.
        testViewModel.fetchTestSection(this);
    }

    /**
     * Reads a trimmed whole number of minutes. Null, empty or non-numeric text throws a
     * RuntimeException that is caught, giving 0.
     */
    private static long parseMinutes(String time) {
        try {
            return Long.parseLong(time.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // TestSectionView: the sections of the test.

    @Override
    public void showSections(List<TestSectionServerModel> sections) {
        // Also ends the wait begun in onCreate.
        progressDialog.dismiss();
        sectionList = sections;
        // Maps, lists and tabs are cleared first, so a repeated call rebuilds them rather than
        // adding duplicates.
        sectionIndexes.clear();
        partTitles.clear();
        sectionTabLayout.removeAllTabs();
        partTabs.removeAllTabs();
        for (int i = 0; i < sections.size(); i++) {
            // Tabs are numbered from 1, so section index 0 shows "1".
            String name = String.valueOf(i + 1);
            sectionIndexes.put(name, i);
            // Adding with false leaves every tab unselected, so the listeners attached in onCreate
            // do not fire while the tabs are built.
            sectionTabLayout.addTab(sectionTabLayout.newTab().setText(name), false);
            String part = sections.get(i).getPartTitle();
            // Each distinct non-empty part title gets one tab, in order of first appearance. For
            // example, parts A, A, B give tabs A and B, and map A to section 0 and B to section 2.
            if (!CourseUtils.isEmptyString(part) && !partTitles.contains(part)) {
                partTitles.add(part);
                sectionIndexes.put(part, i); // a part tab's title gives its first section's tab
                partTabs.addTab(partTabs.newTab().setText(part), false);
            }
        }
        // The test is part-wise only if some section has a part title; otherwise the part tabs are
        // hidden.
        partWise = !partTitles.isEmpty();
        partTabs.setVisibility(partWise ? View.VISIBLE : View.GONE);
        // The clock starts only once the sections are shown.
        resumeTimer();
    }

    @Override
    public void showSection(TestSectionServerModel section) {
        // The current question comes back through onQuestionChanged.
        testViewModel.getCurrentQuestion(questionListener);
    }

    @Override
    public void setSubmitVisible(boolean visible) {
        submitButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isSectionValid(TestSectionServerModel section) {
        // Any non-null section counts as valid.
        return section != null;
    }

    @Override
    public void setSectionEnabled(boolean enabled) {
        sectionTabLayout.setEnabled(enabled);
    }

    // TestQuestionNavigator: the question shown.

    @Override
    public void onQuestionChanged(TestQuestionModel question, List<TestQuestionModel> list, int current) {
        // Both counters restart for each question shown.
        questionTimeConsumed = 0;
        timeConsumed = 0;
        // The section's tab and its part's follow a step into another part, their listeners off meanwhile: they would show (and mark seen) the first question of that section and of the part's first section, and leave the test there.
        sectionTabLayout.clearOnTabSelectedListeners();
        partTabs.clearOnTabSelectedListeners();
        // The tab index equals the section's position in sectionList, because showSections added
        // one tab per section in that order.
        sectionTabLayout.getTabAt(sectionList.indexOf(testViewModel.getSelectedTestSection())).select();
        // A part tab is synced only in a part-wise test, and only when the current section's part
        // has a tab.
        if (partWise && partTitles.contains(testViewModel.getSelectedTestSection().getPartTitle())) {
            partTabs.getTabAt(partTitles.indexOf(testViewModel.getSelectedTestSection().getPartTitle())).select();
        }
        // New listeners are attached only after both tabs are selected.
        sectionTabLayout.addOnTabSelectedListener(new TestTabListener2(this));
        partTabs.addOnTabSelectedListener(new TestTabListener(this));
        currentQuestion = question;
        questions = list;
        testViewModel.setCurrentQuestion(current);
        // Only an unseen question (state 0) becomes seen (1), so an answered question keeps its
        // state when revisited.
        if (question.getState() == 0) {
            testViewModel.updateQuestionState(question.getQuestionNumber(), 1);
        }
        // The shown number is the 1-based position in the current list, so index 0 shows "1".
        questionNumberText.setText(String.valueOf(current + 1));
        // A question with no text shows empty rather than failing in fromHtml.
        String text = question.getQuestion() != null ? question.getQuestion() : "";
        questionText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        // A new options adapter is built for each question, so the old question's options never
        // remain on screen.
        optionList.setAdapter(new QuestionOptionsAdapter(this, question));
        refreshPalette();
        startQuestionTimer();
    }

    /** The palette of the shown questions, coloured by their state. */
    public void refreshPalette() {
        // The palette is rebuilt from the current list, and each cell takes its question's id,
        // text and state.
        List<TestNavModel> navItems = new ArrayList<>();
        for (TestQuestionModel question : questions) {
            navItems.add(new TestNavModel("", question.getQuestionId(), question.getQuestion(), question.getState()));
        }
        paletteRecyclerView.setAdapter(new TestGridAdapter(navItems, this, uiResolver));
    }

    /** Shows these questions (original or translated) from the first. */
    public void setQuestions(List<TestQuestionModel> list) {
        // A null or empty list is ignored; otherwise the first question is shown.
        if (list != null && !list.isEmpty()) {
            onQuestionChanged(list.get(0), list, 0);
        }
    }

    public void loadQuestions(List<TestQuestionModel> list) {
        setQuestions(list);
    }

    /** Saves the time spent on the question, sets its state from its options and opens the next. */
    public static void moveToNext(TestActivity activity) {
        // The counter is stopped before its total is saved, so no tick adds time after saving.
        if (activity.questionTimer != null) {
            activity.questionTimer.cancel();
        }
        TestQuestionModel question = activity.currentQuestion;
        if (question != null) {
            activity.testViewModel.updateQuestionTimeConsumed(question.getQuestionNumber(), activity.questionTimeConsumed);
            // The question counts as answered if any option is selected: state 2, otherwise 1. A
            // question with no options is saved as seen.
            boolean answered = false;
            if (question.getTestOptionModelArrayList() != null) {
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    answered |= option.isSelected();
                }
            }
            activity.testViewModel.updateQuestionState(question.getQuestionNumber(), answered ? 2 : 1);
        }
        // The next question arrives through onQuestionChanged, which restarts the counter.
        activity.testViewModel.getNextQuestion(activity.context);
    }

    private void startQuestionTimer() {
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        // A Long.MAX_VALUE duration keeps the counter from ever finishing. Each one-second tick
        // adds 1000 ms to both totals.
        questionTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                questionTimeConsumed += 1000;
                timeConsumed += 1000;
            }

            @Override
            public void onFinish() {
            }
        };
        // While paused, the counter is only built; resumeTimer starts it later.
        if (isTimerRunning) {
            questionTimer.start();
        }
    }

    public void resumeTimer() {
        // The old countdown is cancelled first, so two countdowns never run at once.
        if (testTimer != null) {
            testTimer.cancel();
        }
        isTimerRunning = true;
        // With no time left, no countdown is made, but the running flag is still set and the
        // question counter still starts.
        if (remainingMillis > 0) {
            testTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingMillis = millisUntilFinished;
                    // For example, 3725 s gives 3725/3600 = 1, (3725/60) % 60 = 2 and 3725 % 60 =
                    // 5, shown as "01:02:05".
                    long seconds = millisUntilFinished / 1000;
                    timerText.setText(String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
                }

                @Override
                public void onFinish() {
                    // Zero left means a later resume makes no new countdown before the test is
                    // submitted.
                    remainingMillis = 0;
                    submitTest();
                }
            }.start();
        }
        // start() restarts the counter's own countdown, but the totals are fields, so time already
        // counted is kept.
        if (questionTimer != null) {
            questionTimer.start();
        }
    }

    public void pauseTimer() {
        // Both timers are cancelled. remainingMillis keeps its last tick value, so up to a second
        // of the current tick is not counted.
        isTimerRunning = false;
        if (testTimer != null) {
            testTimer.cancel();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
    }

    /**
     * Ends the test: the timers stop, the last question's time is kept, the answers are scored,
     * the attempt is kept as completed and the result opens.
     */
    public void submitTest() {
        // Pausing first stops both timers, so the countdown cannot submit a second time.
        pauseTimer();
        if (currentQuestion != null) {
            // The last shown question's time is saved here, because moveToNext saves time only
            // when leaving a question.
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
        }
        testViewModel.submitTest();
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestPaperModel paper = testSeriesViewModel.getTestAttemptPresent(testViewModel.getSelectedTestTitle());
        // An attempt is marked completed and saved only if one exists for the selected title.
        if (paper != null) {
            paper.setCompleted(true);
            testSeriesViewModel.saveTestPaper(paper);
        }
        Intent intent = new Intent(this, TestResultActivity.class);
        intent.putExtra("isQuizTestSeries", isQuiz);
        startActivity(intent);
        // Finishing takes the test off the back stack, so Back from the result does not reopen it.
        finish();
    }

    /** Clear response: unselects the current question's options. */
    @Override
    public void onClick(View view) {
        // Unselects every option, sets the question back to seen (1), and redraws its options and
        // the palette.
        if (currentQuestion != null && currentQuestion.getTestOptionModelArrayList() != null) {
            for (TestOptionModel option : currentQuestion.getTestOptionModelArrayList()) {
                option.setSelected(false);
            }
            testViewModel.updateQuestionState(currentQuestion.getQuestionNumber(), 1);
            optionList.setAdapter(new QuestionOptionsAdapter(this, currentQuestion));
            refreshPalette();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping both timers here keeps the countdown from submitting after the screen is gone.
        pauseTimer();
        super.onDestroy();
    }
}
