/*
 * Wraps a list of category entries together with the reply's message and integer status; nothing
 * here keeps data non-null, so check it before iterating.
 */
package com.tornevo.core.model;

import java.util.List;

public class StudyMaterialUniqueCategoryResponse {
    private List<StudyMaterialUniqueCategoryData> data;
    private String message;
    private int status;

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
