/*
 * Summarises one section at submit time: the section name and the counts of questions, answered,
 * marked for review and not visited. All counts are strings that callers must parse before
 * comparing or adding them.
 */
package com.tornevo.core.model;

public class TestSubmitDetailsModel {
    private String answered;
    private String markedForReview;
    private String noOfQuestions;
    private String notVisited;
    private String sectionName;

    public String getAnswered() {
        return answered;
    }

    public String getMarkedForReview() {
        return markedForReview;
    }

    public String getNoOfQuestions() {
        return noOfQuestions;
    }

    public String getNotVisited() {
        return notVisited;
    }

    public String getSectionName() {
        return sectionName;
    }
}
