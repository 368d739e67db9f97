package com.tornevo.core.model;

import java.util.List;

public class TestAttemptServerResponseModel {
    private List<TestSectionModel> sections;
    /** An OMR sheet's marking, as the server answers its submission. */
    private TestOmrResultOverviewModel result;

    public TestOmrResultOverviewModel getResult() {
        return result;
    }

    public List<TestSectionModel> getSections() {
        return sections;
    }
}
