/*
 * Holds a status code, a message and a data payload of any type, set by the constructor and read
 * through getters.
 */
package com.tornevo.core.model;

public class OTPSignInResponse {
    /**
     * data is typed Object, so callers must check its runtime type and cast it before use.
     */
    private Object data;
    private String message;
    private int status;

    public OTPSignInResponse(int status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
