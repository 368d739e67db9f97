/*
 * Holds a list of CourseCategoryItem entries, null until assigned.
 */
package com.tornevo.core.model;

import java.util.List;

public class CourseCategoriesModel {
    private List<CourseCategoryItem> data;

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
