package com.tornevo.core.activity;

/**
 * A recorded YouTube class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class PlayerRecordYoutube2Activity extends VideoPlayerActivity {
}
