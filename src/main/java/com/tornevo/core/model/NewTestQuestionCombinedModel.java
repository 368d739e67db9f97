package com.tornevo.core.model;

public class NewTestQuestionCombinedModel {
    private TestQuestionModel questionModel;
    private String section;
    private AttemptType type;

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public String getSection() {
        return section;
    }

    public AttemptType getType() {
        return type;
    }
}
