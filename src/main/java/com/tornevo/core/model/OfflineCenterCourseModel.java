/*
 * Describes one offline center course: its name, thumbnail and logo, five feature lines, price and
 * paid flag, live class count, and ids for a book and a test series. Book details come as a
 * DiscountModel alongside a separate bookId string. Every value is read-only through getters.
 */
package com.tornevo.core.model;

public class OfflineCenterCourseModel {
    private DiscountModel book;
    private String bookId;
    /**
     * Features are five fixed fields rather than a list, so a sixth feature would need a new field
     * and getter.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseName;
    private String courseThumbnail;
    /**
     * emiEnabled is a string while isPaid is an int, so the two flags are read differently; isPaid
     * and liveClassCount are 0 unless filled.
     */
    private String emiEnabled;
    private String id;
    private int isPaid;
    private int liveClassCount;
    private String price;
    private String smallCourseLogo;
    private String testSeriesId;

    public DiscountModel getBook() {
        return book;
    }

    public String getBookId() {
        return bookId;
    }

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

    public String getEmiEnabled() {
        return emiEnabled;
    }

    public String getId() {
        return id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
