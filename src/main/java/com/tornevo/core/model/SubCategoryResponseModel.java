/*
 * Wraps a list of sub-category entries together with the reply's message and integer status.
 */
package com.tornevo.core.model;

import java.util.List;

public class SubCategoryResponseModel {
    private List<SubCategoryDataModel> data;
    private String message;
    private int status;

    public List<SubCategoryDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
