/*
 * Holds a list of FreeClassModel entries under data, null when never filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassResponse {
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
