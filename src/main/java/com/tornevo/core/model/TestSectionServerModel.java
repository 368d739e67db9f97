/*
 * Holds one section as the server sends it: a part title, an optional flag kept as a string, and
 * two question lists, the original and a translated one. Both lists use TestQuestionModel, the
 * same type TestSectionModel holds.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSectionServerModel {
    private String isOptional;
    private String partTitle;
    private List<TestQuestionModel> questions;
    private List<TestQuestionModel> translatedQuestions;

    public String getIsOptional() {
        return isOptional;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public List<TestQuestionModel> getQuestions() {
        return questions;
    }

    public List<TestQuestionModel> getTranslatedQuestions() {
        return translatedQuestions;
    }
}
