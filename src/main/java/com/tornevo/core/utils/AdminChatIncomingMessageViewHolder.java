package com.tornevo.core.utils;

import android.view.View;

import co.april2019.sank.R;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.tornevo.core.model.AUUIChatModel;

import app.ui.ActionClickListener2;
import app.ui.view.ChatClickListener;

/**
 * A message from the admin in the help chat. A tap on the message opens what it carries (a
 * video or a PDF); a tap on its text counts as a tap on the message. With a ChatClickListener as
 * the holder's payload, a tap on the row's audio player hands the row to it, which takes the
 * player of an audio message.
 */
public class AdminChatIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<AUUIChatModel> {
    /** Read by callers only to make sure this class is set up before they use it. */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;

    /** The view whose tap opens the message's media. */
    public final View clickableView;

    public AdminChatIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.clickableView = itemView;
    }

    @Override
    public void onBind(AUUIChatModel message) {
        super.onBind(message);
        clickableView.setOnClickListener(new app.adapter.ClickDispatcher(message, this, 27));
        if (text != null) {
            text.setOnClickListener(new app.course.util.ClickDispatcher(this, 0));
        }
        View audioPlayer = itemView.findViewById(R.id.audio_player);
        if (audioPlayer != null && payload instanceof ChatClickListener) {
            audioPlayer.setOnClickListener(new ActionClickListener2(payload, this, message, 3));
        }
    }
}
