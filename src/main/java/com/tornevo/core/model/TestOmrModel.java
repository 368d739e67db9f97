/*
 * Builds and holds an OMR answer sheet for one test. The id, question count and time are copied
 * from a TestPdfModel, and the sheet gets one attempt row per question, a remaining-time string
 * and a completed flag.
 */
package com.tornevo.core.model;

import java.util.ArrayList;
import java.util.List;

public class TestOmrModel {
    private boolean completed;
    private String id;
    private String questions;
    private List<TestOmrAttemptModel> testAttempt;
    private String time;
    private String timeRemaining;

    /** A fresh answer sheet for a test: every question unattempted and the whole time left. */
    public TestOmrModel(TestPdfModel test) {
        this.id = test.getId();
        this.questions = test.getQuestions();
        this.time = test.getTime();
        this.completed = false;
        this.testAttempt = new ArrayList<>();
        int count = 0;
        try {
            // A non-numeric question count, null included, throws NumberFormatException, so the
            // count falls back to zero and the sheet has no rows.
            count = Integer.parseInt(test.getQuestions());
        } catch (NumberFormatException e) {
            count = 0;
        }
        // Rows are numbered from 1: questions "3" gives rows "1", "2" and "3", each UNATTEMPTED
        // with no option chosen.
        for (int i = 1; i <= count; i++) {
            TestOmrAttemptModel attempt = new TestOmrAttemptModel();
            attempt.setQuestionNo(String.valueOf(i));
            attempt.setState(TestOmrAttemptState.UNATTEMPTED);
            testAttempt.add(attempt);
        }
        try {
            // When the time parses as a long it is multiplied by 60, so "30" becomes "1800";
            // otherwise the raw text is kept.
            this.timeRemaining = String.valueOf(Long.parseLong(test.getTime()) * 60);
        } catch (NumberFormatException e) {
            this.timeRemaining = test.getTime();
        }
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean getCompleted() {
        return completed;
    }

    public String getId() {
        return id;
    }

    public String getQuestions() {
        return questions;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public String getTime() {
        return time;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }
}
