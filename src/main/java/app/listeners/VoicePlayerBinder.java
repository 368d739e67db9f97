/*
 * Chat row binder that stores the row's audio_player VoicePlayerView in the activity's
 * voicePlayerView field for audio messages. A message qualifies only when its type and URL are
 * non-empty and the type equals "audio" ignoring case. Other rows leave the field unchanged, so it
 * holds the player of the last audio row bound.
 */
package app.listeners;

import android.view.View;

import app.course.util.CourseUtils;
import app.ui.view.ChatClickListener;
import co.april2019.sank.R;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;

import java.util.Objects;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class VoicePlayerBinder implements ChatClickListener {
    public final AdminUserChatActivity activity;

    public VoicePlayerBinder(AdminUserChatActivity adminUserChatActivity) {
        this.activity = adminUserChatActivity;
    }

    @Override
    public final void bindAudioPlayer(View view, AUUIChatModel chatModel) {
        AdminUserChatActivity adminUserChatActivity = this.activity;
        int i = AdminUserChatActivity.INIT_FLAG;
        Objects.requireNonNull(adminUserChatActivity);
        if (!CourseUtils.isEmptyString(chatModel.getType()) && !CourseUtils.isEmptyString(chatModel.getUrl()) && chatModel.getType().equalsIgnoreCase("audio")) {
            adminUserChatActivity.voicePlayerView = (VoicePlayerView) view.findViewById(R.id.audio_player);
        }
    }
}
