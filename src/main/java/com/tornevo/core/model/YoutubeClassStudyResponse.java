/*
 * A list of YoutubeClassStudyModel entries with a message and an int status; status reads 0 and
 * the others null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassStudyResponse {
    private List<YoutubeClassStudyModel> data;
    private String message;
    private int status;

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
