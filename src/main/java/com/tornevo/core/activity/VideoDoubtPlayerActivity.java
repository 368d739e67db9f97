package com.tornevo.core.activity;

/**
 * The video of a doubt (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class VideoDoubtPlayerActivity extends VideoPlayerActivity {
}
