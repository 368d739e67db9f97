package com.tornevo.core.activity;

/**
 * A live class (extras chat_status, classid, courseID, image, liveCourseID, live_quiz_id, title, url, ytFlag), played as VideoPlayerActivity plays it.
 */
public class LivePlayer1Activity extends VideoPlayerActivity {
}
