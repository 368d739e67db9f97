/*
 * Wraps a single type string fixed at construction.
 */
package com.tornevo.core.model;

public class SubCategoryType {
    private String type;

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
