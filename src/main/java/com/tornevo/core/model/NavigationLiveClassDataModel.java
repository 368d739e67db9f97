/*
 * Holds one live class summary: title, video id, date-and-time text and live status, all strings
 * with getters only.
 */
package com.tornevo.core.model;

public class NavigationLiveClassDataModel {
    private String dateAndTime;
    private String liveStatus;
    private String title;
    private String videoId;

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
