package com.tornevo.core.activity;

/**
 * A live YouTube class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class LivePlayer2Activity extends VideoPlayerActivity {
}
