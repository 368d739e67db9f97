/*
 * Holds one test series entry as plain strings: id, title, logo, the free test and its PDF, the
 * paid test PDF, the total-test title and the price fields. No field has a setter, so every value
 * stays null unless it is filled reflectively.
 */
package com.tornevo.core.model;

public class CourseTestSeriesDataModel {
    private String freetest;
    private String freetestpdf;
    private String id;
    /** The series' price fields, which the series screens read once it is the selected series. */
    private String isPaid;
    private String price;
    private String offerPrice;
    private String logo;
    private String paidtestpdf;
    private String title;
    private String totaltesttitle;

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getTitle() {
        return title;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }
}
