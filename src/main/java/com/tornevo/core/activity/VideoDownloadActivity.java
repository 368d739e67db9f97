package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

/**
 * A downloaded video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * Around the player: the class's comments (key commentsKey), its completion (key completionKey),
 * its PDF, its quiz and a file picker for a comment's attachment; the download listeners work
 * these members. binding holds the frame's bound layouts, as the listeners cast them.
 */
public class VideoDownloadActivity extends VideoPlayerActivity {

    /** The frame's bound layouts. */
    public static final class DownloadViews {
        public android.view.View mainLayout;
        public Object loadingView;
        public android.view.View progressView;
        public Object statusIcon;
        public Object forwardSeekIcon;
        public Object youtubePlayerView;
        public Object markCompleteButton;
        public Object pdfLayout;
        public Object downloadHighQuality;
        public Object downloadLowQuality;
    }

    /** The kept value of a setting (the quiz shown for this video). */
    public static final class PreferenceStore {
        private final String key;
        private final android.content.SharedPreferences preferences;

        public PreferenceStore(android.content.SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public String currentValue() {
            return preferences.getString(key, "");
        }
    }

    public DownloadViews binding;
    public AllRecordModel videoItem;
    public VideoQuizViewModel quizViewModel;
    public PreferenceStore preferenceStore;
    public ActivityResultLauncher<Intent> pickerLauncher;
    public String pickerMode;
    public String commentsKey;
    /** Whether the video is a folder course's (extra isFolderCourse): its completion is kept in the folder list. */
    public boolean completionKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoItem = recordModel;
        commentsKey = recordModel != null ? recordModel.getId() : null;
        completionKey = getIntent().getBooleanExtra("isFolderCourse", false);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        preferenceStore = new PreferenceStore(CourseUtils.getPrefs(this), "CURRENT_QUIZ_TITLE_ID");
        binding = new DownloadViews();
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    /** Picks a file for a comment (pickerMode "2" a PDF, else an image). */
    public void openPicker(ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("2".equals(pickerMode) ? "application/pdf" : "image/*");
        launcher.launch(intent);
    }
}
