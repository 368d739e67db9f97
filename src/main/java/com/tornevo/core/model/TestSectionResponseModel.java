package com.tornevo.core.model;

import java.util.List;

public class TestSectionResponseModel {
    private List<TestSectionModel> data;
    private String message;
    private int status;

    public List<TestSectionModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
