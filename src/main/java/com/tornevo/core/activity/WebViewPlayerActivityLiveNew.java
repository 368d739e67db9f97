package com.tornevo.core.activity;

/**
 * A live class (extras chatID, chat_status, courseID, image, isPremiere, isVideoSeekable, liveCourseID, live_quiz_id, title, url, ytFlag), played as VideoPlayerActivity plays it.
 */
public class WebViewPlayerActivityLiveNew extends VideoPlayerActivity {
}
