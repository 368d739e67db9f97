/*
 * One feed post: id, title, description, an addedOn time, optional image, video and page URLs, and
 * the itemId and itemType of linked content. Every field is a String with a getter only, so
 * whoever reads the times and types must parse them.
 */
package com.tornevo.core.model;

public class FeedDataModel {
    private String addedOn;
    private String description;
    private String id;
    private String imageUrl;
    private String itemId;
    private String itemType;
    private String title;
    private String url;
    private String videoUrl;

    public String getAddedOn() {
        return addedOn;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
