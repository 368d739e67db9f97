package com.tornevo.core.model;

public class QuizQuestionResponseModel {
    private String option;
    private String qid;
    private String id;
    private String arg1;

    public QuizQuestionResponseModel(String id, String arg1) {
        this.id = id;
        this.arg1 = arg1;
    }

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }
}
