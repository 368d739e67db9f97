/*
 * Carries only a message string.
 */
package com.tornevo.core.model;

public class StatusResponseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
