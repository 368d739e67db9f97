/*
 * Describes a purchased test series by id, title, exam, logo and a single feature line. All are
 * strings with getters only and no way to set them here.
 */
package com.tornevo.core.model;

public class PurchasedTestSeriesModel {
    private String exam;
    private String feature1;
    private String id;
    private String logo;
    private String title;

    public String getExam() {
        return exam;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }
}
