/*
 * Wrapper whose single data field lists FacultyDataModel entries, null until filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class FacultyResponseModel {
    private List<FacultyDataModel> data;

    public List<FacultyDataModel> getData() {
        return data;
    }
}
