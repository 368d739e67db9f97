package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.FeedView;

import java.util.HashMap;
import java.util.Map;

/**
 * The feed's posts, for all courses ("-1") or one course, a page at a time from start.
 */
public class FeedViewModel extends ApiViewModel {
    public FeedViewModel(Application application) {
        super(application);
    }

    public void getFeed(String courseId, final FeedView view, boolean allCourses, int start, boolean isFolderCourse) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", allCourses ? "-1" : courseId);
        query.put("start", String.valueOf(start));
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        enqueue(api().getPostsData(query), view, body -> view.showFeeds(orEmpty(body.getData())));
    }

    /** The first page again, after the user changed the feed's preferences. */
    public void getFeedOnPrefernceChanges(String courseId, FeedView view, boolean allCourses, int start, boolean isFolderCourse) {
        getFeed(courseId, view, allCourses, 0, isFolderCourse);
    }
}
