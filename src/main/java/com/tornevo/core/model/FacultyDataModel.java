/*
 * A faculty member's name, subject and image as strings; it is Serializable, so whole entries can
 * go through Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class FacultyDataModel implements Serializable {
    private String image;
    private String name;
    private String subject;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
