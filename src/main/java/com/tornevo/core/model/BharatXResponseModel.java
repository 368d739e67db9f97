/*
 * A response with a redirect data object and a message.
 */
package com.tornevo.core.model;

public class BharatXResponseModel {
    private BharatXDataModel data;
    private String message;

    public BharatXDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
