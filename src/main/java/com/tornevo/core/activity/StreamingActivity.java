/*
 * Builds the controls around a class played by VideoPlayerActivity in code rather than from a
 * layout. The screen gets a quality spinner, back, settings and full-screen buttons, a comment
 * box, and dialogs for settings, speed, options and rating. onCreate fetches the view models and
 * takes the video record from the superclass or the extras. It also keeps low- and high-quality
 * sources, with url2 falling back to url. onItemSelected handles picks from both selection lists,
 * while openPdf, openLink and pickAttachment hand off to other activities.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommentAdapter;
import app.adapter.SelectionAdapter;
import app.course.util.CourseUtils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A recorded or live class (extras chat_status, hide_download_buttons, id, image, quizTitleId, specialClass, specialCourseModel, title, url, url2, video, youtube), played as VideoPlayerActivity plays it.
 * Around the player: the quality choice (low / high source), the playback speed, full screen,
 * the class's comments, its PDF and link, marking it complete, downloading it and rating the
 * teacher; the streaming listeners work these members.
 */
public class StreamingActivity extends VideoPlayerActivity implements SelectionAdapter.SelectionListener {

    /** The screen's own views that the listeners reach. */
    public static final class StreamingViews {
        /**
         * Both playerContainer and contentLayout are set to the same root layout in onCreate.
         */
        public ViewGroup playerContainer;
        public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
        public MaterialSpinner qualitySpinner;
        public MaterialSpinner optionSpinner;
        public EditText commentInput;
        public TextView downloadHighQualityText;
        public View downloadOtherQualityButton;
        public View infoLayout;
        public View markCompleteButton;
        /**
         * Set to a LinearLayout in onCreate but typed Object, so code using it must cast.
         */
        public Object pdfLayout;
        public View settingsButton;
        public View contentLayout;
        /** The error panel's bound layout, as the listeners cast it. */
        public Object errorLayout;
    }

    /**
     * Null until onCreate builds it, so listeners must not touch it earlier.
     */
    public StreamingViews binding;
    public PlayerViews.SettingsViews settingsBinding;
    public PlayerViews.ListViews speedBinding;
    public PlayerViews.ListViews optionsDialogBinding;
    public PlayerViews.RatingViews ratingBinding;
    public Dialog settingsDialog;
    public Dialog speedDialog;
    public Dialog optionsDialog;
    public Dialog ratingDialog;
    public Dialog infoDialog;
    public ImageView fullscreenButton;
    public ImageView backButton;

    public AllRecordModel videoModel;
    public AllRecordModel courseInfo;
    public FirebaseViewModel commentViewModel;
    public VideoQuizViewModel quizViewModel;
    public VideoRecordViewModel progressViewModel;
    /**
     * ratingViewModel and chatUser are set to the same instance as progressViewModel, so all three
     * share state.
     */
    public VideoRecordViewModel ratingViewModel;
    public VideoRecordViewModel chatUser;
    public CommentAdapter commentAdapter;
    public List<Map<String, RecordedCommentModel>> commentList = new ArrayList<>();
    public String commentKey;

    /**
     * Filled in onCreate as "Low Quality" then "High Quality", so spinner index 0 is the low
     * source and index 1 the high source.
     */
    public List<String> qualityOptions = new ArrayList<>();
    public List<String> qualityLabels = new ArrayList<>();
    public List<QualityModel> qualities = new ArrayList<>();
    public QualityModel selectedQuality;
    public String lowQualitySource;
    public String highQualitySource;
    public boolean isDrmVideo;
    public List<String> optionList = new ArrayList<>();
    /**
     * Starts at normal speed; onItemSelected replaces it with the picked label, such as "1.5x".
     */
    public String playbackSpeed = "1x";

    public boolean chooseFullScreenOrientation;

    public String linkUrl;
    public String linkTitle;
    public String linkType;

    /** Opens the video's attached link (linkUrl, titled linkTitle) in an app that views it. */
    public void openLink(String url, String title, String type) {
        // Only url and title are used: the chooser lists apps that can view the parsed URI, under
        // the given title.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)), title));
    }
    public String attachmentType;
    public String requestType;
    public String feedback;
    public float rating;
    public int teacherRating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        progressViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        // One VideoRecordViewModel from the provider serves progress, rating and the chat user.
        ratingViewModel = progressViewModel;
        chatUser = progressViewModel;
        // A record already built by the superclass wins; otherwise one is made from extra id,
        // title and url. courseInfo then points to the same object.
        videoModel = recordModel != null ? recordModel : new AllRecordModel(getIntent().getStringExtra("id"), title, url);
        courseInfo = videoModel;
        // Comments are keyed by the class id from the extras.
        commentKey = getIntent().getStringExtra("id");
        lowQualitySource = url;
        // With no url2 extra, both sources are the same url, so switching quality plays the same
        // stream.
        highQualitySource = getIntent().getStringExtra("url2") != null ? getIntent().getStringExtra("url2") : url;
        qualityOptions.add("Low Quality");
        qualityOptions.add("High Quality");

        // New views are appended after the title's siblings in this order: quality spinner, button
        // row, comment box.
        LinearLayout root = (LinearLayout) titleText.getParent();
        binding = new StreamingViews();
        binding.playerContainer = root;
        binding.contentLayout = root;
        binding.playerView = playerView;
        binding.qualitySpinner = new MaterialSpinner(this);
        binding.qualitySpinner.setItems(qualityOptions);
        root.addView(binding.qualitySpinner);
        binding.optionSpinner = new MaterialSpinner(this);
        binding.commentInput = new EditText(this);
        binding.downloadHighQualityText = new TextView(this);
        binding.downloadOtherQualityButton = new TextView(this);
        binding.infoLayout = new LinearLayout(this);
        binding.markCompleteButton = new TextView(this);
        binding.pdfLayout = new LinearLayout(this);
        binding.settingsButton = new ImageView(this);
        fullscreenButton = new ImageView(this);
        backButton = new ImageView(this);
        // The row holds back, settings and full screen, left to right in that order.
        LinearLayout controls = new LinearLayout(this);
        controls.addView(backButton);
        controls.addView(binding.settingsButton);
        controls.addView(fullscreenButton);
        root.addView(controls);
        root.addView(binding.commentInput);

        settingsBinding = new PlayerViews.SettingsViews(this);
        speedBinding = new PlayerViews.ListViews(this);
        optionsDialogBinding = new PlayerViews.ListViews(this);
        ratingBinding = new PlayerViews.RatingViews(this);
        // Each dialog shows its views object's root; infoDialog is created with no content here.
        settingsDialog = dialog(settingsBinding.root);
        speedDialog = dialog(speedBinding.root);
        optionsDialog = dialog(optionsDialogBinding.root);
        ratingDialog = dialog(ratingBinding.root);
        infoDialog = new Dialog(this);
    }

    /**
     * Wraps a view in a plain Dialog as its whole content.
     */
    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content);
        return dialog;
    }

    /** A speed ("1.5x") from the speed list sets the playback speed; an option from the option list is shown as chosen. */
    @Override
    public void onItemSelected(boolean userPicked, String option, int position) {
        // A label ending in "x" is read as a speed: "1.5x" loses its last character and becomes
        // 1.5f for the player. Any other label is treated as an option.
        if (option != null && option.endsWith("x")) {
            playbackSpeed = option;
            settingsBinding.speedText.setText(option);
            // With no player yet, the label and playbackSpeed still change, but playback is not
            // touched.
            if (player != null) {
                player.setPlaybackSpeed(Float.parseFloat(option.substring(0, option.length() - 1)));
            }
            speedDialog.dismiss();
        } else {
            ((TextView) optionsDialogBinding.selectedOptionText).setText(option);
            optionsDialog.dismiss();
        }
    }

    /** Opens the class's PDF (key: its decryption key, or none). */
    public void openPdf(String link, String pdfTitle, String key) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("title", pdfTitle);
        // The key extra is added only when a key is given, so the viewer can tell a protected PDF
        // from a plain one.
        if (!CourseUtils.isEmptyString(key)) {
            intent.putExtra("key", key);
        }
        startActivity(intent);
    }

    /** Picks a file to attach to a comment (attachmentType "2" a PDF, else an image). */
    public void pickAttachment() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // attachmentType "2" opens the picker for PDFs; any other value, null included, opens it
        // for images. The choice comes back under REQUEST_CODE.
        intent.setType("2".equals(attachmentType) ? "application/pdf" : "image/*");
        startActivityForResult(intent, REQUEST_CODE);
    }
}
