/*
 * Wraps a ShareDetailsModel as data, together with the reply's message text and integer status.
 */
package com.tornevo.core.model;

public class ShareDetailResponseModel {
    private ShareDetailsModel data;
    private String message;
    private int status;

    public ShareDetailsModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
