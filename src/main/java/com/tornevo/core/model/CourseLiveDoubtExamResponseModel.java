/*
 * Wraps CourseLiveDoubtDataModel entries with a message and integer status; a missing list reads
 * null, so check before iterating.
 */
package com.tornevo.core.model;

import java.util.List;

public class CourseLiveDoubtExamResponseModel {
    private List<CourseLiveDoubtDataModel> data;
    private String message;
    private int status;

    public List<CourseLiveDoubtDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
