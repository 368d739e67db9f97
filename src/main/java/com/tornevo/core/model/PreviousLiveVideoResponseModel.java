/*
 * Wraps a list of AllRecordModel entries under data, returned as stored.
 */
package com.tornevo.core.model;

import java.util.List;

public class PreviousLiveVideoResponseModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
