/*
 * Carries a new comment on a doubt (text, image, audio, sender), set once through the constructor.
 */
package com.tornevo.core.model;

public class AddDoubtCommentModel {
    private String audio;
    private String comment;
    private String doubtId;
    private String imageUrl;
    private String userId;
    private String userName;
    private String image;

    /**
     * Parameter order differs from field order and every parameter is a String, so swapped
     * arguments still compile.
     */
    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String image, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.audio = audio;
    }

    public String getAudio() {
        return audio;
    }

    public String getComment() {
        return comment;
    }

    public String getDoubtId() {
        return doubtId;
    }

    /**
     * Reads imageUrl, which the constructor never assigns; the image argument goes into the
     * separate image field.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
