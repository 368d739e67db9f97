/*
 * Wraps a TilesModel together with a message and an int status, which is 0 when absent.
 */
package com.tornevo.core.model;

public class TilesResponse {
    private TilesModel data;
    private String message;
    private int status;

    public TilesModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
