/*
 * Holds a single category string.
 */
package com.tornevo.core.model;

public class CategorizedBookDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
