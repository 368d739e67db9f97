/*
 * Holds a single message string, returned unchanged by getMessage.
 */
package com.tornevo.core.model;

public class PaymentResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
