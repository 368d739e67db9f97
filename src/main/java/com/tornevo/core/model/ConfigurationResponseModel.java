/*
 * Pairs one ConfigurationModel with a message and an integer status; status reads 0 and the others
 * null when unassigned.
 */
package com.tornevo.core.model;

public class ConfigurationResponseModel {
    private ConfigurationModel data;
    private String message;
    private int status;

    public ConfigurationModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
