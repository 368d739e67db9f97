package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.ui.BroadcastChatFragment;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.BroadcastViewModel;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * The chat with the institute (extra is_notification when opened from a message): the broadcast
 * chat screen.
 */
public class AdminUserChatActivity extends FragmentHostActivity {

    public AppSession loginManager;
    public SharedPreferences sharedPreferences;
    public BroadcastViewModel broadcastViewModel;
    public com.tornevo.core.viewmodel.AdminUserChatViewModel chatViewModel;
    /** The chat's messages, as the chat list shows them. */
    public MessagesListAdapter<AUUIChatModel> messagesAdapter;
    /** The player of the voice message being played. */
    public VoicePlayerView voicePlayerView;
    /** When the user last read the chat; broadcasts after it count as unread. */
    public long lastReadTimestamp;
    public int broadcastListenCount;
    /** Adds a sent or received message to the chat list (messagesAdapter), newest at the bottom. */
    public final ChatAdapter chatAdapter = new ChatAdapter();

    public final class ChatAdapter {
        public void addChat(AUUIChatModel chat) {
            messagesAdapter.addToStart(chat, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loginManager = AppSession.getInstance();
        sharedPreferences = CourseUtils.getPrefs(this);
        broadcastViewModel = new ViewModelProvider(this).get(BroadcastViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.AdminUserChatViewModel.class);
        messagesAdapter = new MessagesListAdapter<>(loginManager.getUserId(), new MessageHolders(), null);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return new BroadcastChatFragment();
    }
}
