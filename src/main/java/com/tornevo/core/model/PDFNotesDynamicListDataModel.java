/*
 * Describes one PDF notes item: ids, links, prices, validity and status flags, all kept as
 * strings. No constructor or setter assigns them in this class, so every read returns null unless
 * the fields are filled from outside. Callers that need numbers or booleans from price, freeStatus
 * or purchasedStatus must parse them themselves.
 */
package com.tornevo.core.model;

public class PDFNotesDynamicListDataModel {
    private String demoPdf;
    private String freeStatus;
    private String id;
    private String image;
    private String installmentAmount;
    private String pdfLink;
    private String price;
    private String purchasedStatus;
    private String saveFlag;
    private String title;
    private String validity;

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getValidity() {
        return validity;
    }
}
