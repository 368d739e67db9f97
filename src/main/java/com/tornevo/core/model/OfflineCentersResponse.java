/*
 * Wraps a list of OfflineCenterModel entries with a message and an int status. Nothing here
 * assigns them, so unset reads give null or zero.
 */
package com.tornevo.core.model;

import java.util.List;

public class OfflineCentersResponse {
    private List<OfflineCenterModel> data;
    private String message;
    private int status;

    public List<OfflineCenterModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
