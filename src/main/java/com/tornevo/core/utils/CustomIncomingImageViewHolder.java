package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.RoundedImageView;
import com.tornevo.core.model.AdapterFolderCourseChatModel;

import app.adapter.ClickDispatcher;

/**
 * An incoming picture message of the course chat rooms. A tap on the picture opens it full
 * screen, where it can be downloaded.
 */
public class CustomIncomingImageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<MessageContentType.Image> {
    /** Read by callers only to make sure this class is set up before they use it. */
    public static final int DEFAULT_VALUE = 0;

    public CustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(MessageContentType.Image message) {
        super.onBind(message);
        if (image instanceof RoundedImageView && message instanceof AdapterFolderCourseChatModel) {
            image.setOnClickListener(new ClickDispatcher(image, message, 28));
        }
    }
}
