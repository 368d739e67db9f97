package com.tornevo.core.activity;

/**
 * A folder course opened from a marketing notification (extra id), shown as the folder-course tabs.
 */
public class FolderCourseExploreActivity extends FolderNewCourseDetailActivity {
}
