/*
 * Holds the list of YoutubeClassExamListModel entries under data, null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassExamListResponse {
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
