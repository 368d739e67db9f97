/*
 * A folder course content entry that carries only its id.
 */
package com.tornevo.core.model;

public class FolderCourseContentsModel {
    private String id;

    public String getId() {
        return id;
    }
}
