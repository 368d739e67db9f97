/*
 * An in-app link target made of id, title, AppLinkType and image, all set once by the constructor;
 * there are no setters, so the values stay as passed.
 */
package com.tornevo.core.model;

public class DynamicLinkModel {
    private String id;
    private String title;
    private AppLinkType type;
    private String image;

    public DynamicLinkModel(String id, String title, AppLinkType type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public AppLinkType getType() {
        return type;
    }
}
