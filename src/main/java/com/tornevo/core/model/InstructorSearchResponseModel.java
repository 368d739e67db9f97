/*
 * Wraps a status code, a message and a list of InstructorSearchDataModel results; because that
 * type extends InstructorDataItem, each result exposes id, image and name.
 */
package com.tornevo.core.model;

import java.util.List;

public class InstructorSearchResponseModel {
    private List<InstructorSearchDataModel> data;
    private String message;
    private int status;

    public List<InstructorSearchDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
