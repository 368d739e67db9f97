package com.tornevo.core.activity;

/**
 * A downloaded video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class VideoDownloadActivity extends VideoPlayerActivity {
}
