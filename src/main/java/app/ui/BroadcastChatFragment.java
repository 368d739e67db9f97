/*
 * Shows a broadcast feed whose messages come from BroadcastViewModel, with the text input hidden
 * once the view is set up. onCreateView must run first to fill binding; onViewCreated then creates
 * both view models, reads the user from loginManager, builds the ChatKit adapter, starts listening
 * and redraws the whole list on each LiveData update. Sending goes through sendBroadcastMessage,
 * which writes to the view model and adds a local copy to the adapter. The broadcast count comes
 * back through onTimestamp and is stored in shared preferences.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.utils.BroadcastCustomIncomingImageViewHolder;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.BroadcastViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import app.course.util.CourseUtils;
import app.course.util.TimeFormatUtils;
import app.listeners.CallbackDispatcher;
import app.listeners.SwitchDispatcher;
import app.ui.card.CardBinding;
import app.ui.view.ErrorView;
import app.ui.view.TimestampView;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class BroadcastChatFragment extends BaseFragment implements MessageInput.InputListener, MessageInput.TypingListener, ErrorView, TimestampView {
    public static final int DEFAULT_INDEX;
    public CardBinding binding;
    public MessagesListAdapter<BroadcastAdapterModel> chatAdapter;
    public ChatUser author;
    public BroadcastViewModel broadcastViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public String userName;
    public String userId;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onStartTyping() {
    }

    @Override
    public void onStopTyping() {
    }

    public void sendBroadcastMessage(String comment, String image) {
        BroadcastViewModel broadcastViewModel = this.broadcastViewModel;
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        // The fifth field is "1" when VideoRecordViewModel reports the user as blocked and "0"
        // otherwise; ServerValue.TIMESTAMP is Firebase's placeholder, which the server replaces
        // with its own time on write, next to the formatted device time.
        broadcastViewModel.sendMessage(new BroadcastModel(this.userId, this.userName, comment, null, videoRecordViewModel.isUserBlocked() ? "1" : "0", TimeFormatUtils.formatTimeMillis(System.currentTimeMillis()), ServerValue.TIMESTAMP, "0"));
        long currentTimeMillis = System.currentTimeMillis();
        ChatUser chatUser = this.author;
        // The local copy uses device time, and image goes only into this adapter copy, never into
        // BroadcastModel.
        BroadcastAdapterModel broadcastAdapterModel = new BroadcastAdapterModel(this.userId, this.userName, comment, "0", currentTimeMillis, chatUser, image, "", "");
        MessagesListAdapter<BroadcastAdapterModel> messagesListAdapter = this.chatAdapter;
        // true makes ChatKit scroll to the new item; the local insert happens whatever the outcome
        // of the send above.
        messagesListAdapter.addToStart(broadcastAdapterModel, true);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.fragment_broadcast_layout, (ViewGroup) null, false);
        int i = R.id.input;
        // Both children are required; i holds the id looked up last, so the exception names input
        // if that view is missing and messagesList otherwise.
        View inputView = ViewBindings.findChildViewById(v, R.id.input);
        if (inputView != null) {
            MessageInput messageInput = (MessageInput) inputView;
            int i2 = R.id.messagesList;
            View listView = ViewBindings.findChildViewById(v, R.id.messagesList);
            if (listView != null) {
                this.binding = new CardBinding((RelativeLayout) v, messageInput, (MessagesList) listView, 8);
                RelativeLayout root = (RelativeLayout) this.binding.getRoot();
                return root;
            }
            i = i2;
        }
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        CardBinding cardBinding = this.binding;
        // Reads and trims the edit text itself rather than the input argument; when isEmptyString
        // rejects the trimmed text, nothing is sent and false tells MessageInput the message was
        // not accepted.
        String text = StringsKt.trim(((MessageInput) cardBinding.firstView).getInputEditText().getText().toString()).toString();
        if (CourseUtils.isEmptyString(text)) {
            return false;
        }
        sendBroadcastMessage(text, "");
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.broadcastViewModel = new ViewModelProvider(this).get(BroadcastViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        String id = loginManager.getUserId();
        this.userId = id;
        String name = loginManager.getName();
        this.userName = name;
        this.author = new ChatUser(this.userId, name, "");
        MessageHolders messageHolders = new MessageHolders();
        messageHolders.setIncomingTextConfig(BroadcastCustomIncomingMessageViewHolder.class, R.layout.item_custom_incoming_message);
        messageHolders.setIncomingImageConfig(BroadcastCustomIncomingImageViewHolder.class, R.layout.item_custom_incoming_image_message);
        // ChatKit treats messages whose author id equals userId as outgoing; only the incoming
        // holders are customized above, and the third argument serves as the adapter's image
        // loader.
        this.chatAdapter = new MessagesListAdapter<>(this.userId, messageHolders, new CallbackDispatcher(this, 17));
        this.chatAdapter.setDateHeadersFormatter(SwitchDispatcher.VARIANT_1);
        ((MessagesList) this.binding.secondView).setAdapter(this.chatAdapter);
        ((MessageInput) this.binding.firstView).setInputListener(this);
        ((MessageInput) this.binding.firstView).setTypingListener(this);
        this.broadcastViewModel.listenToBroadcast();
        // Each emission replaces the whole list: the adapter is cleared, then every message is
        // inserted at the start without scrolling, so the list's last element ends up at the
        // adapter's start.
        this.broadcastViewModel.getMessages().observe(getViewLifecycleOwner(), list -> {
            this.chatAdapter.clear();
            for (BroadcastAdapterModel message : list) {
                this.chatAdapter.addToStart(message, false);
            }
        });
        // The count is delivered back through onTimestamp, since this fragment is passed as the
        // TimestampView.
        this.broadcastViewModel.getBroadcastCount(this);
        ((MessageInput) this.binding.firstView).setVisibility(View.GONE);
    }

    @Override // app.ui.view.ErrorView
    public void showError(String error) {
        sendBroadcastMessage("", error);
    }

    @Override // app.ui.view.TimestampView
    public void onTimestamp(long j) {
        // Stored under BROADCAST_COUNT with apply, which writes asynchronously; each new value
        // overwrites the previous one.
        sharedpreferences.edit().putLong("BROADCAST_COUNT", j).apply();
    }
}
