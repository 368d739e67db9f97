package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;

import java.util.Locale;

/**
 * The shared frame of the video screens. The video is the "url" extra (or "url2"), or a download's
 * saved file (the "model" extra, a NewDownloadModel), else the record
 * the lists saved as selected in VideoRecordViewModel; a YouTube video ("videoId" extra, or a
 * YouTube link) plays in the YouTube embed page, any other link in ExoPlayer. The window is
 * secure, as the course videos are.
 */
public class VideoPlayerActivity extends PurchaseActivity {

    public static final int $stable = 8;
    public static final int INIT_FLAG = 0;
    public static final int STATIC_FLAG = 0;
    public static final int MARKER = 0;
    public static final int initMarker = 0;
    public static final int classInitMarker = 0;
    public static final int STATIC_MARKER = 0;
    public static final int REQUEST_CODE = 101;

    public ExoPlayer player;
    public StyledPlayerView playerView;
    public WebView youtubeView;
    public TextView titleText;
    public String url;
    public String title;
    public String videoId;
    public AllRecordModel recordModel;

    // The players' shared state that their listeners read and set.
    public VideoPlayerActivity activity;
    public Context context;
    public AppSession loginManager;
    public Handler handler;
    public boolean isFullScreen;
    public boolean isFullscreen;
    public boolean orientationChanged;
    public boolean manualOrientation;
    public boolean delayElapsed;
    public boolean canComment = true;
    public int commentDelay;
    /** The playing position, as the players' timer shows it. */
    public String hours = "0";
    public String minutes = "00";
    public String seconds = "00";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        loginManager = AppSession.getInstance();
        handler = new Handler(Looper.getMainLooper());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_player);
        playerView = findViewById(R.id.player_view);
        youtubeView = findViewById(R.id.youtube_view);
        titleText = findViewById(R.id.title);
        url = getIntent().getStringExtra("url");
        if (CourseUtils.isEmptyString(url)) {
            url = getIntent().getStringExtra("url2");
        }
        title = getIntent().getStringExtra("title");
        if (getIntent().getSerializableExtra("model") instanceof com.tornevo.core.model.NewDownloadModel) { // a downloaded video, as the downloads list's Play hands it
            com.tornevo.core.model.NewDownloadModel downloaded = (com.tornevo.core.model.NewDownloadModel) getIntent().getSerializableExtra("model");
            url = downloaded.getSavedPath();
            title = downloaded.getName();
        }
        videoId = getIntent().getStringExtra("videoId");
        if (CourseUtils.isEmptyString(url) && CourseUtils.isEmptyString(videoId)) {
            recordModel = new Gson().fromJson(CourseUtils.getPrefs(this).getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
            if (recordModel != null) {
                url = recordModel.getFileLink();
                if (CourseUtils.isEmptyString(title)) {
                    title = recordModel.getTitle();
                }
            }
        }
        titleText.setText(title != null ? title : "");
        if (CourseUtils.isEmptyString(videoId) && url != null && (url.contains("youtube.com") || url.contains("youtu.be"))) {
            videoId = CourseUtils.extractYoutubeId(url);
        }
        if (!CourseUtils.isEmptyString(videoId)) {
            playYoutube(videoId);
        } else if (!CourseUtils.isEmptyString(url)) {
            play(url);
        } else {
            Toast.makeText(this, R.string.no_link_found, Toast.LENGTH_SHORT).show();
        }
    }

    public void play(String link) {
        youtubeView.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(link)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void playYoutube(String id) {
        playerView.setVisibility(View.GONE);
        youtubeView.setVisibility(View.VISIBLE);
        youtubeView.getSettings().setJavaScriptEnabled(true);
        youtubeView.setWebChromeClient(new WebChromeClient());
        youtubeView.loadUrl("https://www.youtube.com/embed/" + id + "?autoplay=1");
    }

    /** Plays another source of the video (another quality); keepPosition goes on from where it stood. */
    public void playStream(String source, boolean keepPosition) {
        if (CourseUtils.isEmptyString(source)) {
            return;
        }
        long position = keepPosition && player != null ? player.getCurrentPosition() : 0;
        url = source;
        play(source);
        if (position > 0) {
            player.seekTo(position);
        }
    }

    public void changeQuality(String source, boolean keepPosition) {
        playStream(source, keepPosition);
    }

    /** Landscape, with the system bars hidden. */
    public void enterFullScreen() {
        isFullScreen = true;
        isFullscreen = true;
        orientationChanged = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Back to portrait, with the system bars. */
    public void exitFullScreen() {
        isFullScreen = false;
        isFullscreen = false;
        orientationChanged = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public void exitFullscreen() {
        exitFullScreen();
    }

    public void toggleFullScreen() {
        if (isFullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }

    public void toggleFullscreen() {
        toggleFullScreen();
    }

    /** Splits a position in seconds (the players' tickers pass it so) into the timer's hours, minutes and seconds. */
    public void updateTime(int total) {
        hours = String.valueOf(total / 3600);
        minutes = String.format(Locale.US, "%02d", (total / 60) % 60);
        seconds = String.format(Locale.US, "%02d", total % 60);
    }

    /** Opens the class's PDF (key: its decryption key, or none). */
    public void openPdf(String link, String key) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("title", title);
        if (!CourseUtils.isEmptyString(key)) {
            intent.putExtra("key", key);
        }
        startActivity(intent);
    }

    /** Downloads the record's download link, else the playing video. */
    public void startDownload() {
        startDownload(recordModel != null && !CourseUtils.isEmptyString(recordModel.getDownloadLink()) ? recordModel.getDownloadLink() : url);
    }

    /**
     * Adds the video to the downloads screen's list (VIDEO_DOWNLOAD_LIST) and queues it at once
     * with the app's download manager in its group, so each video downloaded is listed there; a
     * video already in it is refused.
     */
    public void startDownload(String link) {
        if (CourseUtils.isEmptyString(link)) {
            Toast.makeText(this, R.string.no_link_found, Toast.LENGTH_SHORT).show();
            return;
        }
        com.google.gson.JsonObject download = new com.google.gson.JsonObject();
        download.addProperty("id", recordModel != null ? recordModel.getId() : String.valueOf(link.hashCode()));
        download.addProperty("courseId", recordModel != null ? recordModel.getCourseId() : null);
        download.addProperty("name", title);
        download.addProperty("downloadLink", link);
        download.addProperty("savedPath", new java.io.File(getExternalFilesDir("videos"), Uri.parse(link).getLastPathSegment()).getAbsolutePath());
        download.addProperty("type", "VIDEO");
        if (!new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class)
                .queueDownload(new Gson().fromJson(download, com.tornevo.core.model.NewDownloadModel.class), "VIDEO_DOWNLOAD_LIST", -864271238)) { // the video downloads' group (DownloadListFragment)
            Toast.makeText(this, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.download, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
