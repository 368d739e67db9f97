/*
 * Holds one sub-category name string.
 */
package com.tornevo.core.model;

public class SubCategoryDataModel {
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
