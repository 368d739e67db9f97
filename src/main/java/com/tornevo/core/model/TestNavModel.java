/*
 * Places one question in a test by section id, question id and question text, with an int state;
 * state is the only field with a getter.
 */
package com.tornevo.core.model;

public class TestNavModel {
    private int state;
    private String sectionId;
    private String questionId;
    private String question;

    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
