package com.tornevo.core.activity;

/**
 * A recorded Zoom class (extras is_paid_free_course, title), played as VideoPlayerActivity plays it.
 */
public class ZoomRecordActivity extends VideoPlayerActivity {
}
