/*
 * Dispatches clicks on the recorded-video streaming screen by action code. It covers dismissing
 * the error view, picking an attachment behind a storage-permission check, posting a rate-limited
 * comment, opening all comments, the settings and speed dialogs, the course page and teacher
 * rating. Every case reads or writes StreamingActivity fields directly. Case 4 builds the settings
 * dialog and wires its speed row to a new listener with action 7, which reaches the default branch
 * to open the speed list. The comment case uses the canComment flag and a delayed runnable to
 * space out posts.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.SelectionAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.ErrorLayoutBinding;
import androidx.core.content.ContextCompat;

public final class StreamingClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 6 pick their own case, and 7 or any other value opens the speed dialog.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ StreamingActivity activity;

    public StreamingClickListener2(StreamingActivity streamingActivity, int i) {
        this.action = i;
        this.activity = streamingActivity;
    }

    @Override 
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                StreamingActivity this$0 = this.activity;
                // Only swaps visibility: content is shown and the error layout hidden, with
                // nothing reloaded here.
                this$0.binding.contentLayout.setVisibility(View.VISIBLE);
                ((ErrorLayoutBinding) this$0.binding.errorLayout).getRoot().setVisibility(View.GONE);
                return;
            case 1:
                StreamingActivity streamingActivity = this.activity;
                // attachmentType is set before any permission branch, so it stays set even when
                // permission is refused.
                streamingActivity.attachmentType = "1";
                // On Android 13 (TIRAMISU) and later the picker opens without checking
                // READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    streamingActivity.pickAttachment();
                    return;
                }
                if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    streamingActivity.pickAttachment();
                    return;
                }
                // When a rationale is due, a toast shows before the request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                }
                // The result arrives at the activity's permission callback under request code
                // 10011. The picker is not opened from this click after a request.
                ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                return;
            case 2:
                StreamingActivity streamingActivity2 = this.activity;
                String commentText = streamingActivity2.binding.commentInput.getText().toString();
                // The blocked check runs first, so a blocked user sees comment_disabled even with
                // an empty box. The text is not trimmed, so spaces alone count as a comment.
                if (streamingActivity2.chatUser.isUserBlocked()) {
                    Toast.makeText(streamingActivity2, streamingActivity2.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (commentText.length() > 0) {
                    if (streamingActivity2.canComment) {
                        // canComment is cleared before anything else, and a runnable is scheduled
                        // on the main looper after commentDelay milliseconds. Clicks before then
                        // take the wait branch below.
                        streamingActivity2.canComment = false;
                        new Handler(Looper.getMainLooper()).postDelayed(new StreamingActionRunnable(streamingActivity2, 1), streamingActivity2.commentDelay);
                        // ServerValue.TIMESTAMP is a Firebase placeholder that the database
                        // replaces with server time. The local copy then gets the device time for
                        // display.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(streamingActivity2.loginManager.getUserId(), streamingActivity2.loginManager.getUserName(), commentText, ServerValue.TIMESTAMP, new ArrayList());
                        streamingActivity2.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity2.commentKey);
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> map = new ArrayMap<>();
                        // Wrapped in a map under key "" and inserted at index 0, so the new
                        // comment shows first. The whole list is then handed back to the adapter.
                        map.put("", recordedCommentModel);
                        streamingActivity2.commentList.add(0, map);
                        streamingActivity2.commentAdapter.setComments(streamingActivity2.commentList);
                        streamingActivity2.binding.commentInput.setText("");
                        return;
                    }
                    // The wait message shows commentDelay in whole seconds; for example, 30000 ms
                    // gives 30 and 45500 ms gives 45 through integer division.
                    Toast.makeText(streamingActivity2, String.format(streamingActivity2.getResources().getString(R.string.wait_30secs), Integer.valueOf(streamingActivity2.commentDelay / 1000)), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(streamingActivity2, streamingActivity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                StreamingActivity streamingActivity3 = this.activity;
                int i = StreamingActivity.initMarker;
                Objects.requireNonNull(streamingActivity3);
                Intent intent = new Intent(streamingActivity3, AllCommentsActivity.class);
                intent.putExtra("title", streamingActivity3.videoModel.getTitle());
                intent.putExtra("key", streamingActivity3.commentKey);
                streamingActivity3.startActivity(intent);
                return;
            case 4:
                StreamingActivity streamingActivity4 = this.activity;
                streamingActivity4.settingsBinding.speedText.setText(streamingActivity4.playbackSpeed);
                // The quality row shows only when there are quality options. Its text is filled
                // only if qualityLabels is non-null, using the spinner's index, which must be
                // within that list.
                if (!CourseUtils.isListEmpty(streamingActivity4.qualityOptions)) {
                    streamingActivity4.settingsBinding.qualityLayout.setVisibility(View.VISIBLE);
                    List<String> qualityLabels = streamingActivity4.qualityLabels;
                    if (qualityLabels != null) {
                        streamingActivity4.settingsBinding.qualityText.setText(qualityLabels.get(streamingActivity4.binding.qualitySpinner.getSelectedIndex()));
                    }
                } else {
                    streamingActivity4.settingsBinding.qualityLayout.setVisibility(View.GONE);
                }
                // Both row listeners are rebuilt on every open. Quality goes to the other
                // listener's action 9, and speed to this listener's action 7.
                streamingActivity4.settingsBinding.qualityLayout.setOnClickListener(new StreamingClickListener(streamingActivity4, 9));
                streamingActivity4.settingsBinding.speedLayout.setOnClickListener(new StreamingClickListener2(streamingActivity4, 7));
                streamingActivity4.settingsDialog.show();
                return;
            case 5:
                StreamingActivity streamingActivity5 = this.activity;
                int i2 = StreamingActivity.initMarker;
                Objects.requireNonNull(streamingActivity5);
                Intent courseIntent = new Intent(streamingActivity5, SliderCourseActivity.class);
                courseIntent.putExtra("id", streamingActivity5.courseInfo.getCourseID());
                courseIntent.putExtra("isSpecial", true);
                streamingActivity5.startActivity(courseIntent);
                return;
            case 6:
                StreamingActivity streamingActivity7 = this.activity;
                int i3 = StreamingActivity.initMarker;
                // The video's ytFlag is sent as a string together with the activity's current
                // rating and feedback. The dialog closes right after the call.
                streamingActivity7.ratingViewModel.rateTeacher(streamingActivity7, streamingActivity7.videoModel.getCourseId(), streamingActivity7.videoModel.getId(), String.valueOf(streamingActivity7.videoModel.getYtFlag()), streamingActivity7.rating, streamingActivity7.feedback);
                streamingActivity7.ratingDialog.dismiss();
                return;
            default:
                StreamingActivity streamingActivity6 = this.activity;
                streamingActivity6.settingsDialog.dismiss();
                List<String> videoSpeeds = CourseUtils.getVideoSpeeds();
                // The preselected row is the position of playbackSpeed in the speed list, or -1 if
                // it is absent. The cast requires getVideoSpeeds to return an ArrayList, or it
                // throws ClassCastException.
                SelectionAdapter selectionAdapter = new SelectionAdapter(videoSpeeds, ((ArrayList) CourseUtils.getVideoSpeeds()).indexOf(streamingActivity6.playbackSpeed), true, streamingActivity6);
                ((RecyclerView) streamingActivity6.speedBinding.recyclerView).setLayoutManager(new LinearLayoutManager(streamingActivity6));
                ((RecyclerView) streamingActivity6.speedBinding.recyclerView).setAdapter(selectionAdapter);
                streamingActivity6.speedDialog.show();
                return;
        }
    }
}
