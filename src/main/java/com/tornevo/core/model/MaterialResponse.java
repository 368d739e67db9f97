/*
 * Wraps a list of StudyModel entries, exposed read-only through getData.
 */
package com.tornevo.core.model;

import java.util.List;

public class MaterialResponse {
    private List<StudyModel> data;

    public List<StudyModel> getData() {
        return data;
    }
}
