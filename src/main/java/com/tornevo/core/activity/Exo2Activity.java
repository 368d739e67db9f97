package com.tornevo.core.activity;

/**
 * A recorded video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class Exo2Activity extends VideoPlayerActivity {
}
