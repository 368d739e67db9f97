package com.tornevo.core.model;

public class QuickLinkDataModel {
    private String description;
    private String image;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
