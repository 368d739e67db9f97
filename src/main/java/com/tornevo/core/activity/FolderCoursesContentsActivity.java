package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.FolderCourseContentsFragment;
import app.ui.binding.PlayerLayoutBinding;

import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

/**
 * One folder of a folder course (extras vod_course_id, currentFolderId, parentFolderId, goBackId):
 * its videos, PDFs, tests and sub-folders.
 */
public class FolderCoursesContentsActivity extends FragmentHostActivity {

    public String courseId;
    public String currentFolderId;
    public String folderId;
    public FolderCoursesContentsActivity folderCoursesContentsActivity = this;
    /** The contents' search box frame, once its layout is bound. */
    public PlayerLayoutBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoQuizViewModel videoQuizViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        super.onCreate(savedInstanceState);
    }

    /** Opens a test of the folder (by its title id) in the test screen. */
    public void openTest(String testTitleId, boolean fromList) {
        Intent intent = new Intent(this, TestActivity.class);
        intent.putExtra("testTitleId", testTitleId);
        startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        courseId = getIntent().getStringExtra("vod_course_id");
        currentFolderId = getIntent().getStringExtra("currentFolderId");
        folderId = currentFolderId;
        return new FolderCourseContentsFragment();
    }
}
