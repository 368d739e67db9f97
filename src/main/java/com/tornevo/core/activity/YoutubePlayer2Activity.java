package com.tornevo.core.activity;

/**
 * A YouTube video (extras chat_status, is_current_affair, is_notification, is_slider, title, url, videoId), played as VideoPlayerActivity plays it.
 */
public class YoutubePlayer2Activity extends VideoPlayerActivity {
}
