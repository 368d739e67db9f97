/*
 * A list of concepts with a message and a numeric status; unset fields stay null, and status stays
 * 0.
 */
package com.tornevo.core.model;

import java.util.List;

public class AllConceptsResponse {
    private List<AllConceptModel> data;
    private String message;
    private int status;

    public List<AllConceptModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
