/*
 * Describes one test in full: schedule, marks, question count, password, links to the questions,
 * PDFs and solutions, a test series id, a UI type name, and show flags for rank, result,
 * percentile, the section selector and each kind of solution. Every value except attempted and
 * completed is a string, so flags and numbers arrive as text and callers must parse them. The two
 * booleans start false. The class has no constructor or setters, so it never changes a field once
 * the object exists.
 */
package com.tornevo.core.model;

public class TestTitleModel {
    private String attemptEnabled;
    private String attemptMandatory;
    /**
     * cutoffScore, marks, questions and time are numbers carried as text. Comparing a score
     * against the cutoff needs both parsed first.
     */
    private String cutoffScore;
    private String dateTime;
    private String endDateTime;
    private String freeFlag;
    private String id;
    private String isPaid;
    private String marks;
    private String password;
    private String pdfUrl;
    private String questions;
    private String saveFlag;
    /**
     * showPercentile through showTotalStudents are separate string flags. Each is read on its own,
     * and none is derived from another.
     */
    private String showPercentile;
    private String showRank;
    private String showResult;
    private String showSectionSelector;
    private String showSolutionsImage;
    private String showSolutionsPdf;
    private String showSolutionsVideo;
    private String showTotalStudents;
    private String telegramLink;
    private String telegramScore;
    private String testQuestionUrl;
    private String testSeriesId;
    private String testSolutionsImage;
    private String testSolutionsPdf;
    private String testSolutionsVideo;
    private String time;
    private String title;
    /**
     * Holds a layout name as a string. TestUiTypes pairs its constants with such names, but no
     * conversion or check happens here.
     */
    private String uiType;
    private String upcomingDateTime;
    /**
     * Both default to false and have no setter. TestPaperModel keeps a separate completed flag
     * that does have one.
     */
    private boolean attempted;
    private boolean completed;

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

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

    public String getIsPaid() {
        return isPaid;
    }

    public String getMarks() {
        return marks;
    }

    public String getPassword() {
        return password;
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

    public String getShowPercentile() {
        return showPercentile;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getShowSolutionsImage() {
        return showSolutionsImage;
    }

    public String getShowSolutionsPdf() {
        return showSolutionsPdf;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestSolutionsImage() {
        return testSolutionsImage;
    }

    public String getTestSolutionsPdf() {
        return testSolutionsPdf;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUiType() {
        return uiType;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }
}
