/*
 * Finds the voice player view in a chat row and stores it in the host's audioPlayer field. This
 * happens only when the chat's type and url are both non-empty and the type equals "audio",
 * ignoring case; any other row leaves that field unchanged.
 */
package app.ui;

import android.view.View;

import app.course.util.CourseUtils;
import app.ui.view.ChatClickListener;

import co.april2019.sank.R;

import com.tornevo.core.model.AUUIChatModel;

import kotlin.text.StringsKt;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class AudioPlayerBinder implements ChatClickListener {
    public final DialogDismissClickListener host;

    public AudioPlayerBinder(DialogDismissClickListener host) {
        this.host = host;
    }

    @Override
    public final void bindAudioPlayer(View view, AUUIChatModel chat) {
        if (!CourseUtils.isEmptyString(chat.getType()) && !CourseUtils.isEmptyString(chat.getUrl())
                && StringsKt.equals(chat.getType(), "audio", true)) {
            host.audioPlayer = (VoicePlayerView) view.findViewById(R.id.audio_player);
        }
    }
}
