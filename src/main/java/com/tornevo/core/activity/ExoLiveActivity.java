/*
 * Plays a live class through VideoPlayerActivity's player and ties the live features to Firebase
 * Realtime Database nodes keyed by the chatID extra, held as liveKey. onCreate reads the extras,
 * splits the quality list and builds the dialogs. It adds a progress bar and a hand-raise button
 * and, when liveKey is set, poll views and leaderboards handed to a LivePollManager. chatMessages
 * mirrors liveKey/chat, and postComment pushes to that same node. HandRaiseHelper writes under
 * hand_raise/liveKey and resets handRaised and handRaiseId when the request disappears. onDestroy
 * stops the poll manager, detaches the chat listener and removes a request that is still raised.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectionAdapter;
import app.course.util.AppSession;
import app.course.util.CourseUtils;

import app.ui.binding.NoDataBinding;
import app.ui.binding.PollLeaderboardBinding;
import app.ui.binding.QuizQuestionBinding;
import app.ui2.LivePollManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A live or special class (extras chatID, chat_status, courseID, image, isPremiere, isVideoSeekable, liveCourseID, live_quiz_id, mainModel, quality, qualitySelectionEnabled, specialClass, specialCourseModel, title, url, ytFlag), played as VideoPlayerActivity plays it.
 * Around the player: the class's live chat (database node chatID), comments, the hand raise, the
 * live quiz's answer, the class's live poll (LivePollManager on database node polls/chatID, as
 * the chat panel's poll views and leaderboard), the quality and settings sheets and the report
 * dialog; the live listeners work these members.
 */
public class ExoLiveActivity extends VideoPlayerActivity implements SelectionAdapter.SelectionListener {

    /** The chat panel's bound layouts, as the chat listeners cast them. */
    public static final class LiveViews {
        public Object chatBinding;
        public Object chatLayout;
        public Object commentLayout;
        public Object commentsBinding;
        public Object overlayBinding;
        public View qualitySpinner;
    }

    /** The activity frame's chat include. */
    public static final class FrameViews {
        public Object chatLayout;
    }

    /** Raises the user's hand in the live class (database node hand_raise/liveKey) and follows the teacher's answer. */
    public static final class HandRaiseHelper {
        /**
         * Only the listener from the most recent listenToRequestStatus call is kept, so that
         * updateHandRaise can detach it.
         */
        private ValueEventListener statusListener;

        private static DatabaseReference node(String liveKey) {
            return FirebaseDatabase.getInstance().getReference("hand_raise").child(liveKey);
        }

        /** Adds a request and returns its id. */
        public String createHandRaise(String liveKey) {
            // push() creates a child with a generated key under hand_raise/liveKey, and that key
            // is returned as the request id.
            DatabaseReference request = node(liveKey).push();
            Map<String, Object> value = new HashMap<>();
            value.put("userId", AppSession.getInstance().getUserId());
            value.put("name", AppSession.getInstance().getName());
            // A new request starts at status "0"; the status listener reacts only to the node
            // being removed, not to this value.
            value.put("status", "0");
            value.put("postedAt", System.currentTimeMillis());
            // The write is asynchronous, so the key is returned before the database confirms it.
            request.setValue(value);
            return request.getKey();
        }

        /** Follows the request's status; an accepted or closed request updates the icon. */
        public void listenToRequestStatus(String liveKey, String requestId, final ExoLiveActivity activity) {
            statusListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // A null value means the request node was deleted. The listener then detaches
                    // itself and clears the raised state. The icon is refreshed on every callback,
                    // including the first one that fires when the listener is attached.
                    if (snapshot.getValue() == null) {
                        node(liveKey).child(requestId).removeEventListener(this);
                        activity.handRaised = false;
                        activity.handRaiseId = "";
                    }
                    activity.updateHandRaiseIcon();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            };
            node(liveKey).child(requestId).addValueEventListener(statusListener);
        }

        /** Lowers the hand: the request is removed. */
        public void updateHandRaise(String liveKey, String requestId) {
            // Detaching first keeps the removal below from reaching the status listener.
            // handRaised and handRaiseId are therefore left as they are.
            if (statusListener != null) {
                node(liveKey).child(requestId).removeEventListener(statusListener);
            }
            node(liveKey).child(requestId).removeValue();
        }
    }

    public LiveViews binding;
    public FrameViews activityBinding;
    public PlayerViews.SettingsViews settingsBinding;
    public PlayerViews.ListViews qualityBinding;
    public NoDataBinding dialogBinding;
    public PlayerViews.ChoiceViews reportBinding;
    public PlayerViews.ChoiceViews reportDialogBinding;
    public PlayerViews.CommentViews commentDialogBinding;
    public PlayerViews.CommentViews inputBinding;
    public Dialog settingsDialog;
    public Dialog qualityDialog;
    public Dialog commentDialog;
    public ProgressBar progressBar;
    public ImageView handRaiseButton;

    public LiveVideoModel liveModel;
    public LiveVideoModel videoModel;
    public QuizMainViewModel viewModel;
    public QuizQuestionsModel currentQuestion;
    public String selectedAnswer;
    public String courseId;
    public String liveKey;
    /**
     * Sent as the type of every comment this screen posts.
     */
    public String chatType = "1";
    /**
     * True only when chat_status is "0". It stops loadChat from following the chat, but
     * postComment does not check it.
     */
    public boolean commentsDisabled;
    /**
     * Rebuilt from scratch on every chat snapshot.
     */
    public List<Map<String, Object>> chatMessages = new ArrayList<>();
    public ValueEventListener chatListener;
    public List<String> qualityList = new ArrayList<>();
    public HandRaiseHelper handRaiseHelper = new HandRaiseHelper();
    /**
     * An empty string means no open request; it is kept in step with handRaised.
     */
    public String handRaiseId = "";
    public boolean handRaised;
    public LivePollManager pollManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        courseId = getIntent().getStringExtra("courseID");
        liveKey = getIntent().getStringExtra("chatID");
        // A missing chat_status extra leaves comments enabled.
        commentsDisabled = "0".equals(getIntent().getStringExtra("chat_status"));
        liveModel = new Gson().fromJson(getIntent().getStringExtra("mainModel"), LiveVideoModel.class);
        // Both fields refer to the same parsed object, and both are null when mainModel is absent.
        videoModel = liveModel;
        String qualities = getIntent().getStringExtra("quality");
        if (!CourseUtils.isEmptyString(qualities)) {
            // "720p, 480p,360p" becomes three trimmed entries. An empty piece between two commas
            // is still added as "".
            for (String quality : qualities.split(",")) {
                qualityList.add(quality.trim());
            }
        }
        binding = new LiveViews();
        activityBinding = new FrameViews();
        binding.qualitySpinner = new View(this);
        settingsBinding = new PlayerViews.SettingsViews(this);
        qualityBinding = new PlayerViews.ListViews(this);
        dialogBinding = NoDataBinding.inflate(getLayoutInflater());
        reportBinding = new PlayerViews.ChoiceViews(this);
        // The report fields share one set of views, and so do the comment fields below.
        reportDialogBinding = reportBinding;
        commentDialogBinding = new PlayerViews.CommentViews(this);
        inputBinding = commentDialogBinding;
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settingsBinding.root);
        qualityDialog = new Dialog(this);
        qualityDialog.setContentView(qualityBinding.root);
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentDialogBinding.root);
        LinearLayout root = (LinearLayout) titleText.getParent();
        // A horizontal bar is used so that markLive can fill it to its maximum.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(progressBar);
        handRaiseButton = new ImageView(this);
        root.addView(handRaiseButton);
        // This must follow the reads of liveKey and commentsDisabled, since loadChat checks both.
        loadChat();
        // Polls are set up only when there is a liveKey to name their database node.
        if (!CourseUtils.isEmptyString(liveKey)) {
            // Above the player, which takes the rest of the screen.
            TextView leaderboard = new TextView(this);
            // Each view is inserted at index 0, in front of everything added so far. The final
            // top-to-bottom order is the portrait poll, leaderboard, landscape poll, landscape
            // leaderboard, then the earlier children.
            ImageView landscapeLeaderboard = new ImageView(this);
            root.addView(landscapeLeaderboard, 0);
            QuizQuestionBinding landscapePoll = pollViews(root);
            root.addView(leaderboard, 0);
            QuizQuestionBinding poll = pollViews(root);
            // The poll manager gets both sets of poll views and both leaderboards, plus a
            // leaderboard layout inflated here.
            pollManager = new LivePollManager(this, liveKey, new ViewModelProvider(this).get(FirebaseViewModel.class), poll,
                    landscapePoll, PollLeaderboardBinding.inflate(getLayoutInflater()), leaderboard, landscapeLeaderboard);
        }
    }

    /** A poll's views (question, countdown, expand arrow, options) on top of root, hidden until a poll is active. */
    private QuizQuestionBinding pollViews(LinearLayout root) {
        LinearLayout poll = new LinearLayout(this);
        poll.setOrientation(LinearLayout.VERTICAL);
        poll.setVisibility(View.GONE);
        TextView question = new TextView(this);
        TextView timer = new TextView(this);
        ImageView arrow = new ImageView(this);
        RecyclerView options = new RecyclerView(this);
        poll.addView(question);
        poll.addView(timer);
        poll.addView(arrow);
        poll.addView(options);
        root.addView(poll, 0);
        return new QuizQuestionBinding(poll, options, question, timer, arrow, 0);
    }

    /** Follows the class's chat (database node chatID/chat). */
    public void loadChat() {
        // Without a liveKey, or with comments disabled, no listener is attached and chatListener
        // stays null.
        if (CourseUtils.isEmptyString(liveKey) || commentsDisabled) {
            return;
        }
        chatListener = new ValueEventListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onDataChange(DataSnapshot snapshot) {
                // Clearing first makes the list a full copy of the node each time. Children whose
                // value is not a map are skipped.
                chatMessages.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    if (child.getValue() instanceof Map) {
                        chatMessages.add((Map<String, Object>) child.getValue());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // The chat lives at liveKey/chat from the database root, the same path postComment and
        // onDestroy use.
        FirebaseDatabase.getInstance().getReference(liveKey).child("chat").addValueEventListener(chatListener);
    }

    /** Sends a comment to the class's chat. */
    public void postComment(String text) {
        // Empty text or a missing liveKey sends nothing.
        if (CourseUtils.isEmptyString(liveKey) || CourseUtils.isEmptyString(text)) {
            return;
        }
        Map<String, Object> message = new HashMap<>();
        // The sender's identity comes from the inherited loginManager.
        message.put("userId", loginManager.getUserId());
        message.put("userName", loginManager.getName());
        message.put("userComment", text);
        message.put("type", chatType);
        message.put("postedAt", System.currentTimeMillis());
        // push() gives each comment its own generated key, so two posts never overwrite each
        // other.
        FirebaseDatabase.getInstance().getReference(liveKey).child("chat").push().setValue(message);
    }

    /** Jumps to the live edge of the stream. */
    public void markLive() {
        if (player != null) {
            // On a live stream the default position is the live edge. The bar is then filled to
            // show the screen is live; without a player nothing happens.
            player.seekToDefaultPosition();
            progressBar.setProgress(progressBar.getMax());
        }
    }

    public void closePlayer() {
        finish();
    }

    /** The quality at a position of the quality list. */
    public String qualityAt(int position) {
        // A position outside the list gives "". For example, position 3 with two qualities gives
        // an empty label.
        return position >= 0 && position < qualityList.size() ? qualityList.get(position) : "";
    }

    public void applyQuality(String quality) {
        // The same label goes on the settings sheet and the quality list's selected text.
        settingsBinding.qualityText.setText(quality);
        ((TextView) qualityBinding.selectedText).setText(quality);
    }

    /** A row of the quality list was picked. */
    public void selectItem(int position) {
        applyQuality(qualityAt(position));
        qualityDialog.dismiss();
    }

    /** A quality picked from the quality list. */
    @Override
    public void onItemSelected(boolean userPicked, String option, int position) {
        // The option text is ignored; position indexes qualityList, so the list shown must follow
        // qualityList's order.
        selectItem(position);
    }

    public void updateHandRaiseIcon() {
        // The button is fully opaque while the hand is raised and half transparent otherwise.
        handRaiseButton.setAlpha(handRaised ? 1f : 0.5f);
    }

    @Override
    public void onDestroy() {
        // The live listeners are released before super.onDestroy.
        if (pollManager != null) {
            pollManager.stopListening();
        }
        if (chatListener != null) {
            // chatListener is set only when loadChat got past its guard, so liveKey is non-empty
            // here.
            FirebaseDatabase.getInstance().getReference(liveKey).child("chat").removeEventListener(chatListener);
        }
        // A hand still raised when the screen closes is lowered, which deletes its request from
        // the database.
        if (handRaised && !CourseUtils.isEmptyString(handRaiseId)) {
            handRaiseHelper.updateHandRaise(liveKey, handRaiseId);
        }
        super.onDestroy();
    }
}
