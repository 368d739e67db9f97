/*
 * One recording: title, thumbnail and a datetime String that is not parsed here.
 */
package com.tornevo.core.model;

public class ZoomRecordModel {
    private String datetime;
    private String thumbnail;
    private String title;

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
