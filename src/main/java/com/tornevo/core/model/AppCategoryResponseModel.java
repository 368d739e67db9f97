/*
 * A list of categories with a message and a numeric status; unset fields keep null or 0.
 */
package com.tornevo.core.model;

import java.util.List;

public class AppCategoryResponseModel {
    private List<AppCategoryDataModel> data;
    private String message;
    private int status;

    public List<AppCategoryDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
