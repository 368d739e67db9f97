/*
 * Holds one test-pass subscription entry: expiry, id, theme, tile layout strings, a paid value
 * held as an int, and a course name and thumbnail. No field is assigned in the class, so unset
 * strings read as null and the paid value as 0.
 */
package com.tornevo.core.model;

public class TestPassSubscriptionDataModel {
    private String expiryDate;
    private String id;
    private String isAadharMandatory;
    private String theme;
    private String tileSpan;
    private String tiles;
    /**
     * Read through is_paid, which returns the int as it is, not a boolean.
     */
    private int _paid;

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getId() {
        return id;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getTheme() {
        return theme;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTiles() {
        return tiles;
    }

    public int is_paid() {
        return _paid;
    }

    private String course_name;
    private String course_thumbnail;

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }
}
