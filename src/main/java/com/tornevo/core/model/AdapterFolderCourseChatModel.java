package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.MessageContentType;
import java.util.Date;

/** A course chat room's message as the chat list shows it (the sender as its author). */
public class AdapterFolderCourseChatModel implements MessageContentType.Image {
    private final FolderCourseChatModel message;
    private String image;

    public AdapterFolderCourseChatModel(FolderCourseChatModel message) {
        this.message = message;
        this.image = message.getImage();
    }

    public String getImage() {
        return image;
    }

    @Override
    public String getId() {
        return message.getUserId() + "_" + message.getPostedAt();
    }

    @Override
    public String getText() {
        return message.getUserComment();
    }

    @Override
    public ChatUser getUser() {
        return new ChatUser(message.getUserId(), message.getUserName(), "");
    }

    @Override
    public Date getCreatedAt() {
        return new Date(message.getPostedAt());
    }

    /** A message with a picture shows it; a text message has none. */
    @Override
    public String getImageUrl() {
        return image == null || image.isEmpty() ? null : image;
    }
}
