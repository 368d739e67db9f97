/*
 * A list of audio items with a message and a numeric status; unset fields keep null or 0.
 */
package com.tornevo.core.model;

import java.util.List;

public class AudioResponseModel {
    private List<AudioModel> data;
    private String message;
    private int status;

    public List<AudioModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
