/*
 * Holds a read-only result summary for an OMR test. Nothing in the class assigns its fields, so
 * each getter returns null, or 0 for accuracy, until the object is filled from outside.
 */
package com.tornevo.core.model;

public class TestOmrResultOverviewModel {
    private int accuracy;
    /**
     * The counts and scores stay strings. No parsing or range check happens here.
     */
    private String correct;
    private String incorrect;
    private String maxScore;
    private String score;
    private String unattempted;

    public int getAccuracy() {
        return accuracy;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public String getScore() {
        return score;
    }

    public String getUnattempted() {
        return unattempted;
    }
}
