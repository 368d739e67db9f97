/*
 * Holds one blog entry's title, thumbnail and contentUrl strings, read-only through getters.
 */
package com.tornevo.core.model;

public class NewBlogsDataModel {
    private String contentUrl;
    private String thumbnail;
    private String title;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
