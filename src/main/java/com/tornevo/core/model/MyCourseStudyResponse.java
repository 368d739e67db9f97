/*
 * Wraps a status code, a message and a list of MyCourseStudyModel entries, all read-only; status
 * is 0 unless filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class MyCourseStudyResponse {
    private List<MyCourseStudyModel> data;
    private String message;
    private int status;

    public List<MyCourseStudyModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
