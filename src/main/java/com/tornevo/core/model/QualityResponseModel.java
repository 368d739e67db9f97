/*
 * Wraps a list of QualityModel variants with a message and an int status, all returned as stored.
 */
package com.tornevo.core.model;

import java.util.List;

public class QualityResponseModel {
    private List<QualityModel> data;
    private String message;
    private int status;

    public List<QualityModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
