/*
 * Pairs a TestQuestionModel with its section name and an AttemptType, all fixed at construction
 * and read through getters.
 */
package com.tornevo.core.model;

public class NewTestQuestionCombinedModel {
    private TestQuestionModel questionModel;
    private String section;
    /**
     * type comes from the caller; nothing here derives it from the question or the section.
     */
    private AttemptType type;

    public NewTestQuestionCombinedModel(TestQuestionModel questionModel, String section, AttemptType type) {
        this.questionModel = questionModel;
        this.section = section;
        this.type = type;
    }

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
