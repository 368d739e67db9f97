/*
 * A broadcast message in the form chatkit's image messages use, filled once by the constructor;
 * its time is a primitive long, unlike AUUIChatModel's Long.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.MessageContentType;
import java.util.Date;

public class BroadcastAdapterModel implements MessageContentType.Image {
    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private long postedAt;
    private ChatUser user;
    private String image;
    private String type;
    private String url;

    public BroadcastAdapterModel(String userId, String userName, String userComment, String userFlag, long postedAt, ChatUser user, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    @Override
    public String getId() {
        // For example userId "a1" and postedAt 42 give "a1_42"; two messages from one sender with
        // the same time share an id.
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
        // A long cannot be null, so no guard is needed; a postedAt of 0 shows as the start of the
        // epoch.
        return new Date(postedAt);
    }

    /** A message with a picture shows it; a text message has none. */
    @Override
    public String getImageUrl() {
        return image == null || image.isEmpty() ? null : image;
    }
}
