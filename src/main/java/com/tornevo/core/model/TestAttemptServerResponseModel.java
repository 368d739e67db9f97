package com.tornevo.core.model;

import java.util.List;

public class TestAttemptServerResponseModel {
    private List<TestSectionModel> sections;

    public List<TestSectionModel> getSections() {
        return sections;
    }
}
