/*
 * Wraps the sections of a test: a list of server sections, a message, and an int status that reads
 * 0 when unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSectionResponseModel {
    private List<TestSectionServerModel> data;
    private String message;
    private int status;

    public List<TestSectionServerModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
