package com.tornevo.core.model;

/** A subject of the live-doubt exam (get/livedoubt_sub_by_exam). */
public class CourseLiveDoubtSubject {
    private String id;
    private String subjectName;

    public String getId() {
        return id;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
