/*
 * Holds one category name string.
 */
package com.tornevo.core.model;

public class StudyMaterialUniqueCategoryData {
    private String category;

    public String getCategory() {
        return category;
    }
}
