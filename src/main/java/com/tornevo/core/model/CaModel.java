/*
 * One entry with its id, title, type and PDF link.
 */
package com.tornevo.core.model;

public class CaModel {
    private String id;
    private String pdfLink;
    private String title;
    private String type;

    public String getId() {
        return id;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
