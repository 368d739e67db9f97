/*
 * Describes one quiz: title, exam, image, start and end date-times, time, marks, question count,
 * attempt state and the switches for showing solutions and explanations. Every value is a string,
 * including dates, counts and yes/no switches, so callers must parse them and handle null or
 * malformed text. The class is Serializable and has no setters, so a copy passed through Java
 * serialization carries the same values as the source.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {
    private String checkattempt;
    /**
     * The dates stay as raw strings, and this class neither parses them nor checks that the end
     * follows the start.
     */
    private String dateTimeEnd;
    private String dateTimeStart;
    private String exam;
    private String id;
    private String image;
    private String marks;
    private String quizSolutionsVideo;
    private String showExplanation;
    private String showInstantSolution;
    private String showSolutions;
    private String showSolutionsVideo;
    private String time;
    private String title;
    private String totalquestion;

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getShowInstantSolution() {
        return showInstantSolution;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }
}
