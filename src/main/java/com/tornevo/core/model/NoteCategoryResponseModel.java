/*
 * Wraps a status code, a message and a list of NoteCategoryModel entries, all read-only; status is
 * 0 unless filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class NoteCategoryResponseModel {
    private List<NoteCategoryModel> data;
    private String message;
    private int status;

    public List<NoteCategoryModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
