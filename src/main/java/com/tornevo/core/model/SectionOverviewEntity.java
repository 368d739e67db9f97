/*
 * Summarizes one section of a test result: the counts of correct, incorrect and unattempted
 * answers, the score and cut-off score, and the time spent in total and on each kind of answer.
 */
package com.tornevo.core.model;

public class SectionOverviewEntity {
    /**
     * The counts and scores are strings, so any arithmetic or comparison on them needs parsing
     * first.
     */
    private String correct;
    private long correctAnswerTimeConsumed;
    private String cutOffScore;
    private String incorrect;
    private String score;
    private String sectionName;
    /**
     * totalTimeConsumed is stored on its own and is not computed here from the three per-outcome
     * times.
     */
    private long totalTimeConsumed;
    private long unAttemptedAnswerTimeConsumed;
    private String unattempted;
    private long wrongAnswerTimeConsumed;

    public String getCorrect() {
        return correct;
    }

    public long getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public String getCutOffScore() {
        return cutOffScore;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getScore() {
        return score;
    }

    public String getSectionName() {
        return sectionName;
    }

    public long getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public long getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public String getUnattempted() {
        return unattempted;
    }

    public long getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }
}
