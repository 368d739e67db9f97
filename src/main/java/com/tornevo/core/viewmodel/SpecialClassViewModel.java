package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.UpcomingLiveView;

import com.tornevo.core.model.AllRecordModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The special classes of a course id (live, upcoming and recorded), for the home row and the
 * special classes screen; the record the user picks is kept under SELECTED_RECORD_VIDEO.
 */
public class SpecialClassViewModel extends ApiViewModel {
    public SpecialClassViewModel(Application application) {
        super(application);
    }

    public void getSpecialClassVideos(String courseId, final UpcomingLiveView view) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("start", "-1");
        enqueue(api().getLiveUpcomingV2(query), view, body -> {
            view.setUpcomingVisible(body.getData() != null);
            if (body.getData() != null) {
                view.showUpcomingLive(body.getData());
            }
        });
    }

    public void getHorizontalSpecialClassVideos(String courseId, UpcomingLiveView view) {
        getSpecialClassVideos(courseId, view);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save("SELECTED_RECORD_VIDEO", record);
    }
}
