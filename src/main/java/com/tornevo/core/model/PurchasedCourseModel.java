/*
 * Describes a course as purchase data: name, thumbnail, five feature lines, prices, validity
 * extension and ids. Every value is a string except showEmiPay, an int that reads 0 when never
 * filled. Only extendedValidityPrice has a setter, so it is the one field a caller can replace
 * after the object is filled. All other fields keep whatever was filled in from outside.
 */
package com.tornevo.core.model;

public class PurchasedCourseModel {
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseName;
    private String courseThumbnail;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String folderWiseCourse;
    private String id;
    private String mrp;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private int showEmiPay;
    private String testid;
    private String uhsPrice;

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getId() {
        return id;
    }

    public String getMrp() {
        return mrp;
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

    /**
     * Returns an int, unlike the prices and other flags here, which stay strings for the caller to
     * parse.
     */
    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getTestid() {
        return testid;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    /**
     * Overwrites the stored value with no check, and passing null clears it.
     */
    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }
}
