/*
 * Wrapper whose single data field lists DoubtListDataModel entries, null until filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class DoubtListResponseModel {
    private List<DoubtListDataModel> data;

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
