/*
 * Envelope of FeaturedStocksModel items with a message and an int status, which reads 0 when it is
 * never set.
 */
package com.tornevo.core.model;

import java.util.List;

public class FeaturedStocksResponseModel {
    private List<FeaturedStocksModel> data;
    private String message;
    private int status;

    public List<FeaturedStocksModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
