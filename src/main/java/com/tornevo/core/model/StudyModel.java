/*
 * Describes one study material item: its title and image, its MRP, price, discount price and
 * installment amount, its PDF and demo PDF links, its expiry date and its free, purchased and
 * saved flags. Every field is a string, prices and flags included, so callers parse or compare
 * text. It implements Serializable so a whole item can pass through Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class StudyModel implements Serializable {
    private String demoPdf;
    private String discountPrice;
    private String expiryDate;
    private String freeStatus;
    private String id;
    private String image;
    private String installmentAmount;
    private String mrp;
    private String pdfLink;
    private String price;
    /**
     * purchasedStatus, like freeStatus and saveFlag, is a string rather than a boolean, so callers
     * compare its text.
     */
    private String purchasedStatus;
    private String saveFlag;
    private String title;

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getExpiryDate() {
        return expiryDate;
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

    public String getMrp() {
        return mrp;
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
}
