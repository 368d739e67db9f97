/*
 * Describes a teacher's paid course: its name, description, thumbnail, demo video and exam logo,
 * five feature lines, MRP and price, counts of videos, PDFs and tests, a test series id and a paid
 * flag, all read-only.
 */
package com.tornevo.core.model;

public class TeacherPaidCourseModel {
    private String courseDemoVideo;
    private String courseDescription;
    /**
     * The features sit in five separate fields, not in a list, so a sixth one would need a new
     * field and getter.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseName;
    private String courseThumbnail;
    private String examLogo;
    private String id;
    /**
     * isPaid is an int rather than a boolean, so callers compare it to numbers, and its getter is
     * named getIsPaid.
     */
    private int isPaid;
    private String mrp;
    /**
     * pdfCount, testCount and videoCount are strings, so sums or comparisons need parsing first.
     */
    private String pdfCount;
    private String price;
    private String testCount;
    private String testSeriesId;
    private String videoCount;

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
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

    public String getExamLogo() {
        return examLogo;
    }

    public String getId() {
        return id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getPrice() {
        return price;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getVideoCount() {
        return videoCount;
    }
}
