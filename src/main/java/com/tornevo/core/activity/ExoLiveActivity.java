package com.tornevo.core.activity;

/**
 * A live or special class (extras chatID, chat_status, courseID, image, isPremiere, isVideoSeekable, liveCourseID, live_quiz_id, mainModel, quality, qualitySelectionEnabled, specialClass, specialCourseModel, title, url, ytFlag), played as VideoPlayerActivity plays it.
 */
public class ExoLiveActivity extends VideoPlayerActivity {
}
