package com.tornevo.core.activity;

/**
 * A video in the web player (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class VideoJsPlayer extends VideoPlayerActivity {
}
