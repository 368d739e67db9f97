/*
 * A String data value and a message, read back after a name update.
 */
package com.tornevo.core.model;

public class UpdateNameResponse {
    private String data;
    private String message;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
