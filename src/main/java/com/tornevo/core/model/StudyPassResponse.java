/*
 * Wraps a list of StudyPassDataModel entries under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class StudyPassResponse {
    private List<StudyPassDataModel> data;

    public List<StudyPassDataModel> getData() {
        return data;
    }
}
