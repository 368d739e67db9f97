/*
 * One category with its id, name, description and image string.
 */
package com.tornevo.core.model;

public class AppCategoryDataModel {
    private String description;
    private String id;
    private String image;
    private String name;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
