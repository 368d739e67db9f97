/*
 * Wraps CourseLiveDoubtSubject entries with a message and integer status; the list reads null when
 * absent, so check before iterating.
 */
package com.tornevo.core.model;

import java.util.List;

public class CourseLiveDoubtSubjectResponseModel {
    private List<CourseLiveDoubtSubject> data;
    private String message;
    private int status;

    public List<CourseLiveDoubtSubject> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
