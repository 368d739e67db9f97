package com.tornevo.core.model;

public class OTPSignInResponse {
    private int status;
    private String message;
    private Object data;

    public OTPSignInResponse(int status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
}
