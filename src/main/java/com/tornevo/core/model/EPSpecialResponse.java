/*
 * Response envelope holding a list of ExamSpecialModel items, a message, an int status that reads
 * 0 if unset, and a total count kept as a string.
 */
package com.tornevo.core.model;

import java.util.List;

public class EPSpecialResponse {
    private List<ExamSpecialModel> data;
    private String message;
    private int status;
    private String total;

    public List<ExamSpecialModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }
}
