/*
 * One posted doubt: its id, exam id, author id and name, question text, optional image and audio,
 * and a datetime string. It is Serializable and every field is a String, which is also
 * Serializable, so a whole entry can be written with Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtListDataModel implements Serializable {
    private String audio;
    private String datetime;
    private String doubt;
    private String examId;
    private String id;
    private String image;
    private String userId;
    private String userName;

    public String getAudio() {
        return audio;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
