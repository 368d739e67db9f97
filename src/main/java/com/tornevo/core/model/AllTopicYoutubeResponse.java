/*
 * A list of topic entries with a message and a numeric status; unset fields keep null or 0.
 */
package com.tornevo.core.model;

import java.util.List;

public class AllTopicYoutubeResponse {
    private List<AllTopicYoutubeClassModel> data;
    private String message;
    private int status;

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
