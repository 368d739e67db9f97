package com.tornevo.core.activity;

/**
 * An exam-special video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class EPSpecialWatchActivity extends VideoPlayerActivity {
}
