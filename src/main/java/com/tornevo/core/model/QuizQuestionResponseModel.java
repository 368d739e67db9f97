package com.tornevo.core.model;

public class QuizQuestionResponseModel {
    private String option;
    private String qid;

    /** The answer to question qid: the option chosen. */
    public QuizQuestionResponseModel(String qid, String option) {
        this.qid = qid;
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }
}
