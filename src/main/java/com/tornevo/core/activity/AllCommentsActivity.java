/*
 * Extends the list screen: the recycler gets a CommentAdapter, pull-to-refresh is turned off, and
 * an input with a send button is added under the list. A Firebase Realtime Database listener on
 * the node named by the key extra rebuilds the whole list on every change, with each comment
 * wrapped in a one-entry map from its child key. The same listener is removed in onDestroy.
 * Sending writes a new comment to that node through FirebaseViewModel.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommentAdapter;
import app.course.util.AppSession;
import app.course.util.CourseUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All comments of a recorded class (extras title, key: the comments' database node), newest
 * last, and a box to add one; a comment can be sent once the screen is ready.
 */
public class AllCommentsActivity extends ContentListActivity implements CommentAdapter.CommentListener {

    public String commentsKey;
    /**
     * sendComment does nothing until this is true.
     */
    public boolean ready;
    public CommentAdapter commentAdapter;
    public FirebaseViewModel firebaseViewModel;
    public EditText commentInput;
    public ValueEventListener commentsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentsKey = getIntent().getStringExtra("key");
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        commentAdapter = new CommentAdapter(this);
        recyclerView.setAdapter(commentAdapter);
        // The list follows the database live, so manual refresh is switched off.
        swipeRefresh.setEnabled(false);
        FormLayout form = new FormLayout(this);
        commentInput = form.input("");
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(view -> sendComment());
        ((LinearLayout) recyclerView.getParent().getParent()).addView(form.root);
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.g_2(this, 10), 1000);
        // Without a key there is nothing to listen to: the empty state shows and no listener is
        // attached, which onDestroy checks through commentsListener.
        if (CourseUtils.isEmptyString(commentsKey)) {
            showLoaded(true);
            return;
        }
        commentsListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Rebuilt from scratch each time, because the snapshot holds every comment under
                // the node, in the order the snapshot gives them.
                List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    RecordedCommentModel comment = child.getValue(RecordedCommentModel.class);
                    // Children that cannot be read as RecordedCommentModel come back null and are
                    // skipped.
                    if (comment != null) {
                        Map<String, RecordedCommentModel> row = new HashMap<>();
                        row.put(child.getKey(), comment);
                        comments.add(row);
                    }
                }
                // The empty state is set before the adapter gets the list; zero usable children
                // show it.
                showLoaded(comments.isEmpty());
                commentAdapter.setComments(comments);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read shows the empty state and leaves the adapter's list as it was.
                showLoaded(true);
            }
        };
        FirebaseDatabase.getInstance().getReference(commentsKey).addValueEventListener(commentsListener);
    }

    private void sendComment() {
        String text = commentInput.getText().toString().trim();
        // Blank text, a missing key or a screen not yet ready sends nothing, and the input keeps
        // its text.
        if (!ready || text.isEmpty() || CourseUtils.isEmptyString(commentsKey)) {
            return;
        }
        AppSession session = AppSession.getInstance();
        // The comment carries the session's user id and name, the current time in milliseconds and
        // an empty list.
        firebaseViewModel.sendRecordedComment(new RecordedCommentModel(session.getUserId(), session.getName(), text,
                System.currentTimeMillis(), new ArrayList<>()), commentsKey);
        // Cleared right after the write is handed off, not after it succeeds.
        commentInput.setText("");
    }

    @Override
    public void onCommentSelected(Map<String, ? extends RecordedCommentModel> map) {
    }

    @Override
    public void onDestroy() {
        // Detached from the same node it was added to, so no further updates reach the closed
        // screen.
        if (commentsListener != null) {
            FirebaseDatabase.getInstance().getReference(commentsKey).removeEventListener(commentsListener);
        }
        super.onDestroy();
    }
}
