/*
 * Describes one test series offer by id, title, logo, prices, paid flag, test count title and
 * three feature lines, all strings readable only through getters. Prices and isPaid stay text, so
 * callers parse them before doing math or branching.
 */
package com.tornevo.core.model;

public class QuizTestSeriesDataModel {
    private String id;
    private String isPaid;
    private String logo;
    private String offerPrice;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String title;
    private String totaltesttitle;

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTitle() {
        return title;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    /**
     * Declared after the getters, which changes nothing in Java, so these three fields behave like
     * the ones at the top.
     */
    private String feature1;
    private String feature2;
    private String feature3;

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }
}
