/*
 * Holds one admin–user chat message in the form chatkit's image messages use, set once through the
 * constructor and read through getters. Several stored fields, such as email, phone and read
 * status, have no getter here.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.MessageContentType;
import java.util.Date;

public class AUUIChatModel implements MessageContentType.Image {
    private String type;
    private String url;
    private String userComment;
    private String userId;
    private String userName;
    private String userFlag;
    private Long postedAt;
    private ChatUser user;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;

    public AUUIChatModel(String userId, String userName, String userComment, String userFlag, Long postedAt, ChatUser user, String userEmail, String userPhone, String readStatus, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }

    @Override
    public String getId() {
        // Joins sender and post time, for example userId "u7" and postedAt 1234 give "u7_1234"; a
        // null postedAt gives "u7_null", and two messages from one user with the same time get the
        // same id.
        return userId + "_" + postedAt;
    }

    @Override
    public String getText() {
        return userComment;
    }

    @Override
    public ChatUser getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        // A null postedAt becomes 0, the start of the epoch, so the Long is never unboxed while
        // null.
        return new Date(postedAt == null ? 0L : postedAt);
    }

    /** A message with a picture shows it; a text message has none. */
    @Override
    public String getImageUrl() {
        return image == null || image.isEmpty() ? null : image;
    }
}
