package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;

/**
 * The shared frame of the video screens. The video is the "url" extra (or "url2"), else the record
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
