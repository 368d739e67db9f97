/*
 * Describes one course entry with its category, subcategory, title, id and pricing, all kept as
 * strings behind getters only.
 */
package com.tornevo.core.model;

public class GoogleDriveCourseModel {
    private String categoryName;
    private String id;
    /**
     * isPaid and price are strings, so callers must parse or compare the text themselves.
     */
    private String isPaid;
    private String price;
    private String subCategoryName;
    private String title;

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getTitle() {
        return title;
    }
}
