/*
 * Read-only record with id, link, price and title, all text, so the price needs parsing before any
 * arithmetic.
 */
package com.tornevo.core.model;

public class CounsellingDataModel {
    private String CId;
    private String CLink;
    private String CPrice;
    private String CTitle;

    public String getCId() {
        return CId;
    }

    public String getCLink() {
        return CLink;
    }

    public String getCPrice() {
        return CPrice;
    }

    public String getCTitle() {
        return CTitle;
    }
}
