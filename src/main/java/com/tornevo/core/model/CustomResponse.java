/*
 * Generic reply holding a string data payload, a message, and an int status that reads 0 if it is
 * never set.
 */
package com.tornevo.core.model;

public class CustomResponse {
    private String data;
    private String message;
    private int status;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
