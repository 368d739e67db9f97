/*
 * One entry with id, examCategory, logo and gifDisplay, all text; nothing here assigns them, so
 * unset ones read null.
 */
package com.tornevo.core.model;

public class CourseCategoryItem {
    private String examCategory;
    private String gifDisplay;
    private String id;
    private String logo;

    public String getExamCategory() {
        return examCategory;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }
}
