/*
 * Holds one category name string, exposed only through its getter.
 */
package com.tornevo.core.model;

public class PDFNotesDynamicDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
