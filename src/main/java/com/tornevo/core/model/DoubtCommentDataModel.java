/*
 * One comment on a doubt: its id, the author id and name, the text, optional image and audio
 * references, and a datetime string left unparsed. The fields have getters only, so they stay null
 * unless filled reflectively.
 */
package com.tornevo.core.model;

public class DoubtCommentDataModel {
    private String audio;
    private String comment;
    private String datetime;
    private String id;
    private String image;
    private String userId;
    private String userName;

    public String getAudio() {
        return audio;
    }

    public String getComment() {
        return comment;
    }

    public String getDatetime() {
        return datetime;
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
