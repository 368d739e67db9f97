package com.tornevo.core.activity;

/**
 * A solution video (extras model), played as VideoPlayerActivity plays it.
 */
public class CustomExoPlayerActivity extends VideoPlayerActivity {
}
