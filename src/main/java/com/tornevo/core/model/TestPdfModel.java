package com.tornevo.core.model;

/**
 * Describes a test given as a PDF: its schedule, marks, question count, result and rank display
 * flags, and links to the paper and the solutions. Every field is a string, counts and flags
 * included, so callers must parse and compare them themselves. Nothing in the class assigns a
 * field.
 */
public class TestPdfModel {
    /**
     * dateTime, endDateTime and upcomingDateTime stay raw strings. No date format is parsed or
     * checked here.
     */
    private String dateTime;
    private String endDateTime;
    private String freeFlag;
    private String id;
    private String marks;
    private String pdfUrl;
    private String questions;
    private String saveFlag;
    /**
     * showResult, showTotalStudents and show_rank are separate string flags. None of them is
     * checked or converted here.
     */
    private String showResult;
    private String showTotalStudents;
    private String show_rank;
    private String solutionPdf;
    private String time;
    private String title;
    private String type;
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

    public String getShowResult() {
        return showResult;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getShow_rank() {
        return show_rank;
    }

    public String getSolutionPdf() {
        return solutionPdf;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }
}
