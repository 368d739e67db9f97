/*
 * A list of UserHelpDataModel entries with a message and an int status; status reads 0 and the
 * others null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class UserHelpResponseModel {
    private List<UserHelpDataModel> data;
    private String message;
    private int status;

    public List<UserHelpDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
