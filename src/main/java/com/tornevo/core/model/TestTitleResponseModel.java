/*
 * Groups three kinds of test in one response: PDF tests, subjective tests and full test titles.
 * Each comes as its own list, which is null when unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestTitleResponseModel {
    private List<TestPdfModel> testPdfs;
    private List<TestSubjectiveModel> testSubjective;
    private List<TestTitleModel> testTitles;

    public List<TestPdfModel> getTestPdfs() {
        return testPdfs;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }

    public List<TestTitleModel> getTestTitles() {
        return testTitles;
    }
}
