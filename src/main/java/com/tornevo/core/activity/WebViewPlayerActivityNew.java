package com.tornevo.core.activity;

/**
 * A recorded class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class WebViewPlayerActivityNew extends VideoPlayerActivity {
}
