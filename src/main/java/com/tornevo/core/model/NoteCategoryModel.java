/*
 * Carries one category string, read-only through getCategory.
 */
package com.tornevo.core.model;

public class NoteCategoryModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
