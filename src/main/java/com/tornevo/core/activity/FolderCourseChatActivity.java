/*
 * Builds a ChatKit message list and input inside the host's R.id.layout container. It then asks
 * FolderCourseChatRoomViewModel for a room and its messages, passing itself as the FolderChatView
 * that receives the results. The room comes from the roomId and courseId extras or, when roomId is
 * absent, from the view model's selected room and course. The view model's results arrive through
 * the show, append and add callbacks and setChatEnabled, and onSubmit sends typed text through the
 * same view model.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener;
import app.ui.view.FolderChatView;

import co.april2019.sank.R;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.utils.CustomIncomingImageViewHolder;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import java.util.List;

/**
 * The chat of one of a course's chat rooms: the room picked in the rooms list (kept under
 * SELECTED_CHAT_ROOM; extra isFolder) or the one a chat push names (extras roomId, courseId,
 * isFolder). Shows the room's messages and sends the user's.
 */
public class FolderCourseChatActivity extends FragmentHostActivity implements FolderChatView, MessageInput.InputListener {

    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public MessagesListAdapter<AdapterFolderCourseChatModel> chatAdapter;
    public MessageInput messageInput;
    public String userId;
    public String userName;

    @Override
    public Fragment createFragment() {
        // No fragment is supplied; the chat views are inflated directly in onCreate.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chat layout goes into the host's R.id.layout container, so that container must exist
        // after super.onCreate.
        getLayoutInflater().inflate(R.layout.fragment_broadcast_layout, (ViewGroup) findViewById(R.id.layout));
        messageInput = findViewById(R.id.input);
        userId = AppSession.getInstance().getUserId();
        userName = AppSession.getInstance().getName();
        MessageHolders messageHolders = new MessageHolders();
        // Incoming image messages use the custom holder and its layout.
        messageHolders.setIncomingImageConfig(CustomIncomingImageViewHolder.class, R.layout.item_custom_incoming_image_message);
        // The user's id is the adapter's sender id, which ChatKit uses to tell the user's own
        // messages from incoming ones.
        chatAdapter = new MessagesListAdapter<>(userId, messageHolders, null);
        ((MessagesList) findViewById(R.id.messagesList)).setAdapter(chatAdapter);
        messageInput.setInputListener(this);
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        // The view model is initialised before the selected room and course are read from it.
        chatRoomViewModel.init(getIntent().getBooleanExtra("isFolder", false));
        String roomId = getIntent().getStringExtra("roomId");
        String courseId = getIntent().getStringExtra("courseId");
        if (roomId == null) { // opened from the rooms list
            // This path relies on a room and a course having already been selected in the view
            // model.
            roomId = chatRoomViewModel.getSelectedChatRoom().getRoom_id();
            courseId = chatRoomViewModel.getSelectedCourseModel().getId();
        }
        chatRoomViewModel.getChatRoom(this, courseId, roomId);
        chatRoomViewModel.getMessages(this, courseId, roomId);
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // Trimming rejects text made only of spaces. Returning false leaves the text in the input,
        // while true lets ChatKit clear it.
        String text = input.toString().trim();
        if (CourseUtils.isEmptyString(text)) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The message is only handed to the view model; nothing is added to the list here.
        chatRoomViewModel.sendMessage(new FolderCourseChatModel(userId, userName, text, System.currentTimeMillis()));
        return true;
    }

    @Override
    public void showFolderMessages(List<? extends FolderCourseChatModel> messages) {
        // Each message goes through addFolderMessage in turn, so every one is placed at the start
        // and the list's last message ends up there.
        chatAdapter.clear();
        for (FolderCourseChatModel message : messages) {
            addFolderMessage(message);
        }
    }

    /** Older messages, below those shown. */
    @Override
    public void appendFolderMessages(List<? extends FolderCourseChatModel> messages) {
        List<AdapterFolderCourseChatModel> older = new java.util.ArrayList<>();
        for (FolderCourseChatModel message : messages) {
            older.add(new AdapterFolderCourseChatModel(message));
        }
        chatAdapter.addToEnd(older, false);
    }

    @Override
    public void addFolderMessage(FolderCourseChatModel message) {
        // true makes the list scroll to the newly added message.
        chatAdapter.addToStart(new AdapterFolderCourseChatModel(message), true);
    }

    /** Opens the message's video, audio or PDF. */
    @Override
    public void showFolderMessage(FolderCourseChatModel message) {
        // The dispatch click listener is reused by calling onClick directly, with no view.
        new DispatchClickListener(message, this, 5).onClick(null);
    }

    @Override
    public void showFolderRoom(FolderCourseChatRoomModel room) {
        getSupportActionBar().setTitle(room.getRoom_name());
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        // GONE hides the input and frees its space while chat is disabled.
        messageInput.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
