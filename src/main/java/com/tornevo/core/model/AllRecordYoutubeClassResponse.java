/*
 * A list of recorded class entries with a message and a numeric status; status is 0 if it is never
 * set.
 */
package com.tornevo.core.model;

import java.util.List;

public class AllRecordYoutubeClassResponse {
    private List<AllRecordYoutubeClassModel> data;
    private String message;
    private int status;

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
