package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FolderCourseContentsFragment;

/**
 * One folder of a folder course (extras vod_course_id, currentFolderId, parentFolderId, goBackId):
 * its videos, PDFs, tests and sub-folders.
 */
public class FolderCoursesContentsActivity extends FragmentHostActivity {

    public String courseId;
    public String currentFolderId;
    public String folderId;

    @Override
    public Fragment createFragment() {
        courseId = getIntent().getStringExtra("vod_course_id");
        currentFolderId = getIntent().getStringExtra("currentFolderId");
        folderId = currentFolderId;
        return new FolderCourseContentsFragment();
    }
}
