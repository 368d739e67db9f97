/*
 * Carries a list of LiveVideoModel entries under data, null when never filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class TimeTableResponse {
    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
