/*
 * A list of those entries with a message and a numeric status; status is 0 when unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class ChapterDataResponseModel {
    private List<ChapterData> data;
    private String message;
    private int status;

    public List<ChapterData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
