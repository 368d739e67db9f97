package app.ui.view;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

/** Binds a chat message's view when the message is shown or tapped (the audio player). */
public interface ChatClickListener {
    void bindAudioPlayer(View view, AUUIChatModel chat);
}
