package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * A YouTube video (extras chat_status, is_current_affair, is_notification, is_slider, title, url, videoId), played as VideoPlayerActivity plays it.
 * youtubePlayer is the embedded player once it is ready; binding the frame's parts that full
 * screen moves.
 */
public class YoutubePlayer2Activity extends VideoPlayerActivity {

    /** The frame's parts. */
    public static final class FrameViews {
        public Object playerView;
        public Object fullscreenContainer;
        public android.view.View detailsView;
        public Object recyclerView;
        public Object titleView;
    }

    public FrameViews binding;
    public YouTubePlayer youtubePlayer;
    public YouTubePlayer youTubePlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FrameViews();
        binding.playerView = youtubeView;
        binding.fullscreenContainer = (LinearLayout) titleText.getParent();
        binding.titleView = titleText;
    }
}
