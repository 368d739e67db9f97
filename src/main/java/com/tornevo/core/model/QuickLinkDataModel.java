/*
 * Describes one quick link by title, description, image and url, all strings readable only through
 * getters.
 */
package com.tornevo.core.model;

public class QuickLinkDataModel {
    private String description;
    private String image;
    private String title;
    private String url;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
