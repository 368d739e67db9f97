package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.messages.MessageHolders;

/** An incoming picture message of the broadcast chat: the picture and its time. */
public class BroadcastCustomIncomingImageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<MessageContentType.Image> {
    public BroadcastCustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }
}
