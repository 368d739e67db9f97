/*
 * Holds one question of a test: its text, heading, directive, up to three image links, the answer,
 * its options and a number. Only state changes after creation, through setState; no other field
 * has a setter.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestQuestionModel {
    private String answer;
    private String directive;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String question;
    private String questionFont;
    private String questionHeading;
    private String questionId;
    /**
     * An int, while questionId is a string; the two are separate values, and neither is derived
     * from the other.
     */
    private int questionNumber;
    private String questionText;
    private String questionType;
    /**
     * Starts at 0. setState accepts any int with no range check, so what each value means is up to
     * its callers.
     */
    private int state;
    /**
     * The getter returns this list itself. Selecting an option through it therefore changes the
     * option held by this question.
     */
    private List<TestOptionModel> testOptionModelArrayList;

    public String getQuestionType() {
        return questionType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDirective() {
        return directive;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionFont() {
        return questionFont;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionText() {
        return questionText;
    }

    public int getState() {
        return state;
    }

    public List<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public void setState(int state) {
        this.state = state;
    }
}
