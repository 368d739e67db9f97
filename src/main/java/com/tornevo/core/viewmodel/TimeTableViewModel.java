package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;

import app.adapter.LiveVideoAdapter2;
import app.course.util.AppSession;
import app.ui.TimeTableVideoFragment;

import com.tornevo.core.model.LiveVideoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The time table: the live classes of the courses the user bought, listed on the time table
 * screen (or its empty view when there are none).
 */
public class TimeTableViewModel extends ApiViewModel {
    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(final TimeTableVideoFragment view) {
        Map<String, String> query = new HashMap<>();
        query.put("userid", AppSession.getInstance().getUserId());
        query.put("start", "-1");
        enqueue(api().getPurchasedLiveCourseClassV2(query), view, body -> {
            List<LiveVideoModel> videos = orEmpty(body.getData());
            view.binding.refreshLayout.setRefreshing(false);
            view.binding.emptyLayout.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
            view.binding.recyclerView.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
            view.binding.recyclerView.setAdapter(new LiveVideoAdapter2(view.hostActivity, view, videos, view, view));
        });
    }
}
