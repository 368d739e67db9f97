package com.tornevo.core.activity;

import app.ui.binding.FormLayoutBinding;

/**
 * A recorded YouTube class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class PlayerRecordYoutube2Activity extends VideoPlayerActivity {

    /** The download labels' frame, once its layout is bound. */
    public FormLayoutBinding binding;
}
