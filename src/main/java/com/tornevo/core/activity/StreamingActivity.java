package com.tornevo.core.activity;

/**
 * A recorded or live class (extras chat_status, hide_download_buttons, id, image, quizTitleId, specialClass, specialCourseModel, title, url, url2, video, youtube), played as VideoPlayerActivity plays it.
 */
public class StreamingActivity extends VideoPlayerActivity {
}
