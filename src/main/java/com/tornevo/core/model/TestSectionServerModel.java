package com.tornevo.core.model;

public class TestSectionServerModel {
    private String isOptional;

    public String getIsOptional() {
        return isOptional;
    }
}
