/*
 * Describes a subjective test entry: schedule strings, marks, question count, flags, the question
 * PDF link, and solution PDF and video links. Every field is a string, and nothing in the class
 * assigns one, so each getter returns null until the object is filled from outside.
 */
package com.tornevo.core.model;

public class TestSubjectiveModel {
    /**
     * dateTime, endDateTime and upcomingDateTime stay raw strings. No date parsing or ordering
     * check happens here.
     */
    private String dateTime;
    private String endDateTime;
    private String freeFlag;
    private String id;
    private String marks;
    private String pdfUrl;
    private String questions;
    private String saveFlag;
    private String solutionsPdf;
    private String solutionsVideo;
    private String time;
    private String title;
    private String upcomingDateTime;

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSolutionsPdf() {
        return solutionsPdf;
    }

    public String getSolutionsVideo() {
        return solutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }
}
