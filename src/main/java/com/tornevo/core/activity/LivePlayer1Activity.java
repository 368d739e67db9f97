package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.course.util.CourseUtils;

import app.ui.binding.NoDataBinding;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A live class (extras chat_status, classid, courseID, image, liveCourseID, live_quiz_id, title, url, ytFlag), played as VideoPlayerActivity plays it.
 * Around the player: the class's chat (database node classid) with a comment dialog, the live
 * poll's two answers and the report dialog; the live listeners work these members.
 */
public class LivePlayer1Activity extends VideoPlayerActivity {

    /** The chat and score panels' bound layouts, as the listeners cast them. */
    public static final class LiveViews {
        public Object chatInclude;
        public Object liveChat;
        public Object overviewScoreInclude;
    }

    public LiveViews binding;
    public NoDataBinding noDataBinding;
    public PlayerViews.ChoiceViews reportBinding;
    public PlayerViews.ChoiceViews reportDialogBinding;
    public PlayerViews.CommentViews commentDialogBinding;
    public Dialog commentDialog;
    public List<Map<String, Object>> chatList = new ArrayList<>();
    public String chatKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatKey = getIntent().getStringExtra("classid");
        binding = new LiveViews();
        noDataBinding = NoDataBinding.inflate(getLayoutInflater());
        reportBinding = new PlayerViews.ChoiceViews(this);
        reportDialogBinding = reportBinding;
        commentDialogBinding = new PlayerViews.CommentViews(this);
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentDialogBinding.root);
        ((LinearLayout) titleText.getParent()).addView(noDataBinding.getRoot());
    }

    /** Puts the cursor in the comment dialog's input and opens the keyboard for it. */
    public void showCommentKeyboard() {
        commentDialogBinding.commentInput.requestFocus();
        ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(commentDialogBinding.commentInput, 0);
    }

    /** Sends a comment to the class's chat. */
    public void sendComment(String text) {
        if (CourseUtils.isEmptyString(chatKey) || CourseUtils.isEmptyString(text)) {
            return;
        }
        Map<String, Object> message = new HashMap<>();
        message.put("userId", loginManager.getUserId());
        message.put("userName", loginManager.getName());
        message.put("userComment", text);
        message.put("postedAt", System.currentTimeMillis());
        FirebaseDatabase.getInstance().getReference(chatKey).push().setValue(message);
        chatList.add(message);
    }
}
