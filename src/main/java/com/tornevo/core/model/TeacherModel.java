/*
 * Holds a teacher's id and name, both fixed by the constructor with no setters.
 */
package com.tornevo.core.model;

public class TeacherModel {
    private String id;
    private String name;

    public TeacherModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
