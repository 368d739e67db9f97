/*
 * A list of topics with a message and a numeric status; status is 0 if unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class AllTopicResponse {
    private List<AllTopicModel> data;
    private String message;
    private int status;

    public List<AllTopicModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
