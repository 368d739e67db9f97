/*
 * Carries one message string; with no setter or constructor, getMessage returns null unless the
 * field is filled reflectively.
 */
package com.tornevo.core.model;

public class GenericModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
