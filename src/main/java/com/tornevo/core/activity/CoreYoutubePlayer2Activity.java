/*
 * Plays the record that VideoPlayerActivity loaded (recordModel, kept as videoModel) and builds
 * its own views in code under the parent of the base's title text. The order is a control row, the
 * seek bar, and then a scroll area holding the two download links and the comment box. The views,
 * the player and the three view models (recorded video, comments, quiz) are public fields for the
 * player listeners to drive. Here only the download links and the file picker are wired.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommentAdapter;

import com.google.android.youtube.player.YouTubePlayer;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A YouTube class video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * Around the player: play / pause, ten-second rewind and forward, the seek bar and times, full
 * screen, the class's comments with an attached file, the download links and the class's quiz;
 * the player listeners work these members.
 */
public class CoreYoutubePlayer2Activity extends VideoPlayerActivity {

    /** The screen's own views that the listeners reach. */
    public static final class ClassViews {
        public EditText commentInput;
        public ScrollView contentScroll;
        public TextView downloadHighQuality;
        public TextView downloadLowQuality;
    }

    /**
     * Holds the views inside the scroll area, which is built after the control row.
     */
    public ClassViews binding;
    public View rootLayout;
    public View controlsLayout;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView rewindButton;
    public ImageView forwardButton;
    public View fullScreenButton;
    public View exitFullScreenButton;
    public SeekBar seekBar;
    public TextView timeText;
    public TextView currentTimeText;
    public TextView totalTimeText;
    /**
     * Not assigned here; it stays null until the player is initialised elsewhere.
     */
    public YouTubePlayer youTubePlayer;

    public AllRecordModel videoModel;
    public VideoRecordViewModel userModel;
    public FirebaseViewModel commentViewModel;
    public VideoQuizViewModel quizViewModel;
    public CommentAdapter commentsAdapter;
    public List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();
    /**
     * openFilePicker treats "2" as a PDF; any other value, including null, asks for an image.
     */
    public String pickerType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoModel = recordModel;
        userModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // The cast assumes the title text sits in a LinearLayout. Every view created below is
        // appended to that layout after the base's own views.
        LinearLayout root = (LinearLayout) titleText.getParent();
        rootLayout = root;
        LinearLayout controls = new LinearLayout(this);
        controlsLayout = controls;
        rewindButton = add(controls, new ImageView(this));
        playButton = add(controls, new ImageView(this));
        pauseButton = add(controls, new ImageView(this));
        forwardButton = add(controls, new ImageView(this));
        currentTimeText = add(controls, new TextView(this));
        // timeText and currentTimeText are the same TextView, so setting either one changes a
        // single label.
        timeText = currentTimeText;
        totalTimeText = add(controls, new TextView(this));
        fullScreenButton = add(controls, new ImageView(this));
        exitFullScreenButton = add(controls, new ImageView(this));
        // Only the enter-full-screen control is visible at first.
        exitFullScreenButton.setVisibility(View.GONE);
        root.addView(controls);
        seekBar = new SeekBar(this);
        root.addView(seekBar);
        binding = new ClassViews();
        binding.contentScroll = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        binding.contentScroll.addView(content);
        binding.downloadLowQuality = add(content, new TextView(this));
        binding.downloadHighQuality = add(content, new TextView(this));
        binding.commentInput = add(content, new EditText(this));
        // The download links get listeners only when the base has a record. Without one, a tap
        // does nothing. Low quality uses getDownloadLink and high quality uses getDownloadLink2.
        if (recordModel != null) {
            binding.downloadHighQuality.setOnClickListener(v -> startDownload(recordModel.getDownloadLink2()));
            binding.downloadLowQuality.setOnClickListener(v -> startDownload(recordModel.getDownloadLink()));
        }
        root.addView(binding.contentScroll);
    }

    /**
     * Returns the view typed as it was passed, so creating, placing and storing a view fits in one
     * assignment.
     */
    private static <T extends View> T add(LinearLayout parent, T view) {
        parent.addView(view);
        return view;
    }

    /** Picks a file for a comment (pickerType "2" a PDF, else an image). */
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("2".equals(pickerType) ? "application/pdf" : "image/*");
        // The chosen file comes back in onActivityResult with the base's REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }
}
