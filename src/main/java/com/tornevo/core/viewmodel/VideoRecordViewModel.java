package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.HlsQualityView;
import app.ui.view.RecordActionView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recorded videos: a video's details by id, the HLS qualities of a media id, the views count of a
 * video, the record the user picked (kept under SELECTED_RECORD_VIDEO), and whether the user is
 * blocked from commenting (USER_BLOCKED).
 */
public class VideoRecordViewModel extends ApiViewModel {
    public VideoRecordViewModel(Application application) {
        super(application);
    }

    public void getVideoDetailsById(final RecordActionView view, String courseId, String ytFlag, String videoId, boolean isFolderCourse) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("ytflag", ytFlag);
        query.put("video_id", videoId);
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        enqueue(api().getVideoDetailsById(query), view, body -> {
            if (body.getData() != null) {
                view.onRecordAction(body.getData());
            }
        });
    }

    /** The HLS qualities of a media id (the reply's data: the list as JSON text), given to the quality picker. */
    public void getHlsLinks(String mediaId, final HlsQualityView view, Object host) {
        enqueue(api().getCustomM3u8Links(mediaId), host, body -> {
            List<HlsQualityModel> qualities = gson.fromJson(body.getData(), new TypeToken<List<HlsQualityModel>>() {}.getType());
            view.showHlsQualities(orEmpty(qualities));
        });
    }

    /** Counts a view of the video (the count the screen gives) for the user. */
    public void updateVideoViews(Object host, String videoId, int count) {
        enqueue(api().postUpdateVideoViewsWatchTime(AppSession.getInstance().getUserId(), "", videoId, "0", String.valueOf(count), "0", "0"),
                host, body -> { });
    }

    /** Rates the teacher of a recorded class (stars and the user's words) for the user. */
    public void rateTeacher(Object host, String courseId, String videoId, String ytFlag, float rating, String feedback) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", videoId);
        body.addProperty("ytflag", ytFlag);
        body.addProperty("rating", rating);
        body.addProperty("feedback", feedback);
        enqueue(api().postTeacherRating(body), host, response -> { });
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save("SELECTED_RECORD_VIDEO", record);
    }

    public boolean isUserBlocked() {
        return prefs().getBoolean("USER_BLOCKED", false);
    }
}
