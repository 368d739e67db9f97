/*
 * One exam entry of the class list: id, name, category, logo and a total video count kept as a
 * String. Equality and hashing use all five fields, so two entries with the same id but a
 * different count or logo are different objects.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class YoutubeClassExamListModel {
    private String exam_category;
    private String exam_logo;
    private String exam_name;
    private String id;
    private String totalvideos;

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getId() {
        return id;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    /**
     * Equal only when all five fields match, with nulls matching through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof YoutubeClassExamListModel)) return false;
        YoutubeClassExamListModel that = (YoutubeClassExamListModel) o;
        return Objects.equals(exam_category, that.exam_category)
                && Objects.equals(exam_logo, that.exam_logo)
                && Objects.equals(exam_name, that.exam_name)
                && Objects.equals(id, that.id)
                && Objects.equals(totalvideos, that.totalvideos);
    }

    /**
     * Uses the same five fields as equals, so equal entries hash alike and hash-based collections
     * stay consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(exam_category, exam_logo, exam_name, id, totalvideos);
    }
}
