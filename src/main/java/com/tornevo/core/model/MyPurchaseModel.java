/*
 * Describes one purchase record. It holds its item id and type id, dates, invoice, certificate and
 * download links, and lists of purchased courses, notes, orders, products, study material and test
 * series. notes and studymaterial share the element type PurchasedStudyMaterialModel but are
 * separate lists. Every value is read-only through getters.
 */
package com.tornevo.core.model;

import java.util.List;

public class MyPurchaseModel {
    private String certificateUrl;
    private List<PurchasedCourseModel> course;
    private String dateTime;
    private String downloadLink;
    private String enddatetime;
    private String invoiceURL;
    /**
     * isAlreadyExpired is a string, not a boolean, so callers must compare its text; dateTime and
     * enddatetime are also plain strings that need parsing before any date arithmetic.
     */
    private String isAlreadyExpired;
    private String itemid;
    private String itemtypeid;
    private List<PurchasedStudyMaterialModel> notes;
    private List<PurchasedOrderModel> orders;
    private List<ProductDataItem> products;
    private List<PurchasedStudyMaterialModel> studymaterial;
    private List<PurchasedTestSeriesModel> testseries;

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public String getIsAlreadyExpired() {
        return isAlreadyExpired;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedStudyMaterialModel> getNotes() {
        return notes;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public List<ProductDataItem> getProducts() {
        return products;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }
}
