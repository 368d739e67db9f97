/*
 * Wraps a SignUpModel as data, together with the reply's message and integer status.
 */
package com.tornevo.core.model;

public class SignUpResponse {
    private SignUpModel data;
    private String message;
    private int status;

    public SignUpModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
