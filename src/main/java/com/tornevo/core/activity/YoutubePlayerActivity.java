package com.tornevo.core.activity;

import android.os.Bundle;

import app.course.util.CourseUtils;

/**
 * A video to watch and share: a YouTube video (extra videoId) or a video link (extra url).
 */
public class YoutubePlayerActivity extends VideoPlayerActivity {

    public boolean isYoutube;
    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isYoutube = !CourseUtils.isEmptyString(videoId);
        videoUrl = url;
    }
}
