/*
 * Wraps CourseLiveDoubtTopic entries with a message and integer status; a missing list reads null,
 * so guard before iterating.
 */
package com.tornevo.core.model;

import java.util.List;

public class CourseLiveDoubtTopicResponseModel {
    private List<CourseLiveDoubtTopic> data;
    private String message;
    private int status;

    public List<CourseLiveDoubtTopic> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
