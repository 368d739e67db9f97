package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import app.course.util.AppSession;
import app.ui.view.BaseAppView;
import app.ui.view.UpcomingLiveView2;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A course's live and upcoming classes, its past live videos, the check against the apps the
 * server blocks (screen cloners), and the live video or record the user picked.
 */
public class LiveUpcomingViewModel extends ApiViewModel {
    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    private static Map<String, String> courseQuery(String courseId) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("userid", AppSession.getInstance().getUserId());
        query.put("start", "-1");
        return query;
    }

    public void getLiveUpcomingClass(String courseId, final UpcomingLiveView2 view) {
        enqueue(api().getLiveUpcomingV2(courseQuery(courseId)), view, body -> {
            view.setUpcomingRefreshing(false);
            if (body.getData() != null) {
                view.showUpcomingLive(body.getData());
            }
        });
    }

    /** The live and upcoming classes of a folder course. */
    public void getNewCourseLive(String courseId, final UpcomingLiveView2 view) {
        enqueue(api().getCoursesContentBylive(courseQuery(courseId)), view, body -> {
            view.setUpcomingRefreshing(false);
            if (body.getData() != null) {
                view.showUpcomingLive(body.getData());
            }
        });
    }

    /** The past live videos of a course (of a folder course when asked), from start. */
    public void getPreviousLiveVideos(String courseId, Object isFolderCourse, final Object view, String start) {
        Map<String, String> query = courseQuery(courseId);
        query.put("start", start);
        boolean folder = Boolean.TRUE.equals(isFolderCourse) || "10".equals(String.valueOf(isFolderCourse));
        query.put("folder_wise_course", folder ? "1" : "0");
        enqueue(api().getPreviousLiveVideos(query), view, body -> {
            List<AllRecordModel> records = orEmpty(body.getData());
            if (view instanceof UpcomingLiveView2) {
                ((UpcomingLiveView2) view).setUpcomingRefreshing(false);
                ((UpcomingLiveView2) view).showUpcomingLives(records);
            }
        });
    }

    /**
     * Loads the apps the server blocks (kept under BLOCKED_APPS); when one of them is installed,
     * the screen is told so.
     */
    public void checkBlockList(final BaseAppView view) {
        enqueue(api().getBlockedApps(), view, body -> {
            List<String> packages = orEmpty(body.getData());
            save("BLOCKED_APPS", packages);
            PackageManager packageManager = getApplication().getPackageManager();
            for (String name : packages) {
                try {
                    packageManager.getPackageInfo(name, 0);
                    view.showToast(name);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed
                }
            }
        });
    }

    public void setSelectedLiveVideoModel(LiveVideoModel model) {
        save("SELECTED_LIVE_VIDEO", model);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save("SELECTED_RECORD_VIDEO", record);
    }
}
