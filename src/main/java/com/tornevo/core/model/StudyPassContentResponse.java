/*
 * Wraps a list of StudyPassContentData entries together with the reply's message and integer
 * status.
 */
package com.tornevo.core.model;

import java.util.List;

public class StudyPassContentResponse {
    private List<StudyPassContentData> data;
    private String message;
    private int status;

    public List<StudyPassContentData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
