/*
 * Holds a study material's title, PDF link and save flag as strings, each read-only through its
 * getter.
 */
package com.tornevo.core.model;

public class PurchasedStudyMaterialModel {
    private String pdfLink;
    private String saveFlag;
    private String title;

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTitle() {
        return title;
    }
}
