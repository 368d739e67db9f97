/*
 * Wraps a list of CommoditiesModel entries with a message and an integer status. The data list
 * stays null unless something fills it.
 */
package com.tornevo.core.model;

import java.util.List;

public class CommoditiesResponseModel {
    private List<CommoditiesModel> data;
    private String message;
    private int status;

    public List<CommoditiesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
