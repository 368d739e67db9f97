/*
 * Wraps a status code, a message and one LiveUpcomingRecordedModel that holds the three grouped
 * video lists.
 */
package com.tornevo.core.model;

public class LiveUpcomingRecordedResponse {
    private LiveUpcomingRecordedModel data;
    private String message;
    private int status;

    public LiveUpcomingRecordedModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
