package com.tornevo.core.model;

/** The exam that takes live doubts (get/livedoubt_examsubtopic). */
public class CourseLiveDoubtDataModel {
    private String id;
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
