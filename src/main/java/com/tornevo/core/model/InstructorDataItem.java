/*
 * Holds an instructor's id, image string and name; InstructorSearchDataModel extends it to reuse
 * these three fields.
 */
package com.tornevo.core.model;

public class InstructorDataItem {
    private String id;
    private String image;
    private String name;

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
