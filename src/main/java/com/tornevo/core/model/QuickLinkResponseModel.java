/*
 * Wraps a list of QuickLinkDataModel links with a message and an int status that reads 0 when
 * unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class QuickLinkResponseModel {
    private List<QuickLinkDataModel> data;
    private String message;
    private int status;

    public List<QuickLinkDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
