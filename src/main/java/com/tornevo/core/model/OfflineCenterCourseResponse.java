/*
 * Wraps a list of OfflineCenterCourseModel entries with a message and an int status, and the
 * getters return each field as stored.
 */
package com.tornevo.core.model;

import java.util.List;

public class OfflineCenterCourseResponse {
    private List<OfflineCenterCourseModel> data;
    private String message;
    private int status;

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
