package com.tornevo.core.activity;

/**
 * A YouTube class video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class CoreYoutubePlayer2Activity extends VideoPlayerActivity {
}
