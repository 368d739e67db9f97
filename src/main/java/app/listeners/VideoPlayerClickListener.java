/*
 * Handles the video player screen's buttons: the action number picks one control, and all state
 * lives on the player activity. Actions cover entering full screen (0), posting a comment (1),
 * leaving full screen (2), loading the linked quiz (3), opening the file picker with pickerType
 * "2" (4), rewinding five seconds (5) and pausing (any other value). The full-screen branches set
 * isFullScreen before changing the layout, so code that reads that flag sees the new state.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import co.april2019.sank.R;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.RecordedCommentModel;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;

import timber.log.Timber;
import androidx.core.content.ContextCompat;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final CoreYoutubePlayer2Activity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CoreYoutubePlayer2Activity activity = this.activity;
                activity.isFullScreen = true;
                // A missing action bar makes hide() throw; the exception is swallowed so the rest
                // of the full-screen setup still runs.
                try {
                    activity.getSupportActionBar().hide();
                } catch (Exception e) {
                    // ignored
                }
                // Uses sticky immersive mode to hide the status and navigation bars, which
                // reappear only briefly after a swipe.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // Switches the player to a dark scheme: black backgrounds, white time labels and
                // white control icons.
                activity.rootLayout.setBackground(activity.getResources().getDrawable(R.color.black));
                activity.controlsLayout.setBackground(activity.getResources().getDrawable(R.color.black));
                activity.currentTimeText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.totalTimeText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.playButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                activity.pauseButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                activity.forwardButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                activity.rewindButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // A size of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player fills its
                // parent in both directions.
                activity.playerView.getLayoutParams().height = -1;
                activity.playerView.getLayoutParams().width = -1;
                activity.fullScreenButton.setVisibility(View.GONE);
                activity.exitFullScreenButton.setVisibility(View.VISIBLE);
                activity.binding.contentScroll.setVisibility(View.GONE);
                return;
            case 1:
                CoreYoutubePlayer2Activity fregment = this.activity;
                String string = fregment.binding.commentInput.getText().toString();
                if (fregment.userModel.isUserBlocked()) {
                    Toast.makeText(fregment,
                            fregment.getResources().getString(R.string.comment_disabled),
                            Toast.LENGTH_SHORT).show();
                } else if (string.length() > 0) {
                    // canComment works as a throttle: it is cleared at once, and a handler sets it
                    // back after commentDelay milliseconds. With a delay of 30000, a second
                    // comment within 30 seconds gets the wait toast instead.
                    if (fregment.canComment) {
                        fregment.canComment = false;
                        new Handler().postDelayed(() -> fregment.canComment = true, fregment.commentDelay);
                        // ServerValue.TIMESTAMP is a Firebase placeholder that the database
                        // replaces with its own time on write.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(fregment.loginManager.getUserId(), fregment.loginManager.getUserName(), string, ServerValue.TIMESTAMP, new ArrayList<>());
                        fregment.commentViewModel.sendRecordedComment(recordedCommentModel, fregment.videoId);
                        // Gives the local copy the device time so the new comment can be shown at
                        // the top of the list straight away.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> indexedCommentModel = new ArrayMap<>();
                        indexedCommentModel.put("", recordedCommentModel);
                        fregment.comments.add(0, indexedCommentModel);
                        fregment.commentsAdapter.updateList(fregment.comments);
                        fregment.binding.commentInput.setText("");
                    } else {
                        // Passes the delay to the wait message in whole seconds: 30000 ms formats
                        // as 30, and 4500 would truncate to 4.
                        Toast.makeText(fregment, String.format(fregment.getResources().getString(R.string.wait_30secs), fregment.commentDelay / 1000), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fregment, fregment.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                CoreYoutubePlayer2Activity fregment1 = this.activity;
                fregment1.isFullScreen = false;
                // Clears the flag before calling exitFullScreen, mirroring action 0, which sets it
                // first.
                fregment1.exitFullScreen();
                return;
            case 3:
                CoreYoutubePlayer2Activity activity2 = this.activity;
                // Logs the quiz title id and user id before fetching the quiz for this video's
                // quiz title.
                Timber.d("onCreate: " + "\n" + activity2.videoModel.getQuizTitleId() + "\n" + activity2.loginManager.getUserId());
                activity2.quizViewModel.fetchQuizByTitleId(activity2, activity2.videoModel.getQuizTitleId());
                return;

            case 4:
                CoreYoutubePlayer2Activity activity4 = this.activity;
                activity4.pickerType = "2";
                // From Android 13 (API 33) the picker opens without asking for
                // READ_EXTERNAL_STORAGE; older versions need that grant first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity4.openFilePicker();
                } else {
                    if (ContextCompat.checkSelfPermission(activity4, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        activity4.openFilePicker();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity4, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // When a rationale is due, this tap shows a toast and asks again.
                        Toast.makeText(activity4, activity4.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        // Both request branches use the same request code, 10011, so the result
                        // arrives under one code.
                        ActivityCompat.requestPermissions(activity4, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
                    } else {
                        ActivityCompat.requestPermissions(
                                activity4,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                10011
                        );

                    }
                }
                return;
            case 5:
                CoreYoutubePlayer2Activity fragment = this.activity;
                // Nothing happens until a player exists; a position of 12000 ms seeks to 7000 ms.
                if (fragment.youTubePlayer != null) {
                    int i_ = fragment.youTubePlayer.getCurrentTimeMillis();
                    fragment.youTubePlayer.seekToMillis(i_ - 5000);
                }
                return;
            default:
                CoreYoutubePlayer2Activity fragmment = this.activity;
                // With no player the tap does nothing, and the play and pause buttons keep their
                // current visibility.
                if (fragmment.youTubePlayer != null) {
                    fragmment.pauseButton.setVisibility(View.GONE);
                    fragmment.playButton.setVisibility(View.VISIBLE);
                    fragmment.youTubePlayer.pause();
                    return;
                }
        }
    }

    public VideoPlayerClickListener(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int action) {
        this.action = action;
        this.activity = coreYoutubePlayer2Activity;
    }
}
