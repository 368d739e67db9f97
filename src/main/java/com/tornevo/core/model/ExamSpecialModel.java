/*
 * One exam-special item with id, title, link, views and dateAndTime, all strings. views must be
 * parsed before any numeric sorting, since as text "9" sorts after "10".
 */
package com.tornevo.core.model;

public class ExamSpecialModel {
    private String dateAndTime;
    private String id;
    private String link;
    private String title;
    private String views;

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getViews() {
        return views;
    }
}
