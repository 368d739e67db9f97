package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

/**
 * The video of a doubt (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class VideoDoubtPlayerActivity extends VideoPlayerActivity {

    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    /** The doubt whose video this is (extra doubtUserData). */
    public VideoDoubtUserDataModel doubtUserData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        doubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("doubtUserData");
    }
}
