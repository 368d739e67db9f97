package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.tornevo.core.model.AUUIChatModel;

import app.ui.ActionClickListener2;
import app.ui.view.ChatClickListener;
import app.ui2.ClickDispatcher;

/**
 * The user's own message in the help chat. With a ChatClickListener as the holder's payload, a
 * tap hands the row to it and opens what the message carries (a video or a PDF); a tap on the
 * text counts as a tap on the message.
 */
public class AdminChatOutgoingMessageViewHolder extends MessageHolders.OutgoingTextMessageViewHolder<AUUIChatModel> {
    /** Read by callers only to make sure this class is set up before they use it. */
    public static final int DEFAULT_INDEX = 0;

    public AdminChatOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(AUUIChatModel message) {
        super.onBind(message);
        if (text != null) {
            text.setOnClickListener(new ClickDispatcher(this, 1));
        }
        if (payload instanceof ChatClickListener) {
            itemView.setOnClickListener(new ActionClickListener2(payload, this, message, 4));
            ((ChatClickListener) payload).bindAudioPlayer(itemView, message);
        }
    }
}
