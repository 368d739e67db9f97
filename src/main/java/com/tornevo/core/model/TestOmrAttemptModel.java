/*
 * Records one OMR row: the question number, the option chosen and whether the question was
 * attempted, all settable.
 */
package com.tornevo.core.model;

public class TestOmrAttemptModel {
    private String optionSelected;
    private String questionNo;
    /**
     * state takes ATTEMPTED or UNATTEMPTED, and optionSelected stays null until its setter runs.
     */
    private TestOmrAttemptState state;

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public void setState(TestOmrAttemptState state) {
        this.state = state;
    }
}
