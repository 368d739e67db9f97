/*
 * Holds a notification's title, image and link strings, exposed read-only through getters.
 */
package com.tornevo.core.model;

public class JobNotification {
    private String image;
    private String link;
    private String title;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
