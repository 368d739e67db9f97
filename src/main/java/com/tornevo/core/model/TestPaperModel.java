/*
 * Bundles a test's title details with its sections and a completed flag that only setCompleted
 * changes.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestPaperModel {
    private TestTitleModel testTitleModel;
    /**
     * Starts false because the constructor leaves it unset. It is separate from TestTitleModel's
     * own completed flag.
     */
    private boolean completed;
    private List<TestSectionModel> sections;

    public TestPaperModel(TestTitleModel testTitleModel, List<TestSectionModel> sections) {
        this.testTitleModel = testTitleModel;
        // Keeps the caller's list itself, and getSections returns that same list, so a change made
        // through either shows in both.
        this.sections = sections;
    }

    public TestTitleModel getTestTitleModel() {
        return testTitleModel;
    }

    public List<TestSectionModel> getSections() {
        return sections;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
