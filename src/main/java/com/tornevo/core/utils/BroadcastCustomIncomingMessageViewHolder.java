package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.ui2.ClickDispatcher;

/**
 * An incoming text message of the broadcast chat. A tap on the message's text counts as a tap on the whole message row.
 */
public class BroadcastCustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<IMessage> {
    public BroadcastCustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(IMessage message) {
        super.onBind(message);
        if (text != null) {
            text.setOnClickListener(new ClickDispatcher(this, 2));
        }
    }
}
