/*
 * Wraps a status code, a message and a list of InstantDoubtsAnswerModel entries, all read-only;
 * status is 0 and the others null unless filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class InstantDoubtsAnswerResponse {
    private List<InstantDoubtsAnswerModel> data;
    private String message;
    private int status;

    public List<InstantDoubtsAnswerModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
