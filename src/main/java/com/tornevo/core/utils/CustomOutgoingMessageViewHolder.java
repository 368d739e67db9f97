package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.ui2.ClickDispatcher;

/**
 * An outgoing text message of the course chat rooms. A tap on the message's text counts as a tap on the whole message row.
 */
public class CustomOutgoingMessageViewHolder extends MessageHolders.OutgoingTextMessageViewHolder<IMessage> {
    public CustomOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(IMessage message) {
        super.onBind(message);
        if (text != null) {
            text.setOnClickListener(new ClickDispatcher(this, 4));
        }
    }
}
