/*
 * Holds a titled section of a test paper and its questions. The getter returns the stored list
 * itself, so a change to a question's state or options shows wherever the section is shared.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSectionModel {
    private String sectionId;
    private String sectionTitle;
    private List<TestQuestionModel> testQuestionModelArrayList;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }
}
