/*
 * Handles the clickable controls of VideoDownloadActivity, with mode picking the action: 0 marks
 * the video complete, 1 seeks forward, 2 loads the quiz, 3 returns from the PDF panel to the main
 * layout, 4 opens a file picker after a storage permission check, and any other value opens all
 * comments. Each instance captures only the activity, so every action reads the activity's fields
 * at click time.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.course.util.CourseUtils;
import app.ui.binding.PdfViewBinding;
import timber.log.Timber;

import co.april2019.sank.R;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.youtube.YTubePlayerView;

import java.util.Objects;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final VideoDownloadActivity activity;
    public final int mode;

    public VideoDownloadClickListener(VideoDownloadActivity videoDownloadActivity, int mode) {
        this.mode = mode;
        this.activity = videoDownloadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            // Marks the video played, hides the button and confirms with a short
            // toast.
            case 0:
                VideoDownloadActivity videoDownloadActivity = this.activity;
                // The button is hidden and the toast shown only after markVideoPlayed returns, so
                // both are skipped if marking throws.
                CourseUtils.markVideoPlayed(videoDownloadActivity.videoItem, videoDownloadActivity, videoDownloadActivity.completionKey);
                ((Button) videoDownloadActivity.binding.markCompleteButton).setVisibility(View.GONE);
                Toast.makeText(videoDownloadActivity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            // Only the hiding is delayed: the seek runs at once, and each tap posts its own hide
            // 400 ms later.
            case 1:
                // Shows the forward-seek icon and hides it again
                // after 400 ms. It then seeks the player forward.
                VideoDownloadActivity videoDownloadActivity2 = this.activity;
                ((ImageView) videoDownloadActivity2.binding.forwardSeekIcon).setVisibility(View.VISIBLE);
                ((ImageView) videoDownloadActivity2.binding.forwardSeekIcon).postDelayed(() -> ((ImageView) videoDownloadActivity2.binding.forwardSeekIcon).setVisibility(View.GONE), 400L);
                ((YTubePlayerView) videoDownloadActivity2.binding.youtubePlayerView).seek("+");
                return;
            case 2:
                VideoDownloadActivity videoDownloadActivity3 = this.activity;
                int marker = VideoDownloadActivity.MARKER;
                Objects.requireNonNull(videoDownloadActivity3);
                // The log line puts the quiz title id and the preference store's current value on
                // separate lines before the quiz is fetched.
                Timber.d("onCreate: \n" + videoDownloadActivity3.videoItem.getQuizTitleId() + "\n" + videoDownloadActivity3.preferenceStore.currentValue());
                // The quiz looked up is the one named by the current video item's quiz title id.
                videoDownloadActivity3.quizViewModel.fetchQuizByTitleId(videoDownloadActivity3, videoDownloadActivity3.videoItem.getQuizTitleId());
                return;
            case 3:
                VideoDownloadActivity videoDownloadActivity4 = this.activity;
                // Showing mainLayout and hiding the PDF root together switch the visible panel
                // from the PDF view back to the main layout.
                videoDownloadActivity4.binding.mainLayout.setVisibility(View.VISIBLE);
                ((PdfViewBinding) videoDownloadActivity4.binding.pdfLayout).getRelativeRoot().setVisibility(View.GONE);
                return;
            case 4:
                VideoDownloadActivity videoDownloadActivity5 = this.activity;
                // pickerMode is set to "2" before any branch, so it is set whichever of the
                // branches below runs.
                videoDownloadActivity5.pickerMode = "2";
                // From Android 13 (TIRAMISU) on, the picker opens with no READ_EXTERNAL_STORAGE
                // check at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    videoDownloadActivity5.openPicker(videoDownloadActivity5.pickerLauncher);
                    return;
                } else if (ContextCompat.checkSelfPermission(videoDownloadActivity5, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    videoDownloadActivity5.openPicker(videoDownloadActivity5.pickerLauncher);
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity5, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // The toast is shown only when Android reports that a rationale is due; either
                    // way the request goes out with code 10011, its answer reaches the activity's
                    // onRequestPermissionsResult, and the picker is not opened here.
                    Toast.makeText(videoDownloadActivity5, videoDownloadActivity5.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(videoDownloadActivity5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                } else {
                    ActivityCompat.requestPermissions(videoDownloadActivity5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            default:
                VideoDownloadActivity videoDownloadActivity6 = this.activity;
                int marker2 = VideoDownloadActivity.MARKER;
                Objects.requireNonNull(videoDownloadActivity6);
                // AllCommentsActivity receives the video title and commentsKey as its title and
                // key extras.
                Intent intent = new Intent(videoDownloadActivity6, AllCommentsActivity.class);
                intent.putExtra("title", videoDownloadActivity6.videoItem.getTitle());
                intent.putExtra("key", videoDownloadActivity6.commentsKey);
                videoDownloadActivity6.startActivity(intent);
                return;
        }
    }
}
