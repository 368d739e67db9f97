/*
 * Wraps an S3GenerationModel as data, together with the reply's message text and integer status.
 */
package com.tornevo.core.model;

public class S3GenerationResponce {
    private S3GenerationModel data;
    private String message;
    private int status;

    public S3GenerationModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
