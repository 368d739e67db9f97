package com.tornevo.core.activity;

/**
 * An interactive live class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class LiveInteractiveActivity extends VideoPlayerActivity {
}
