/*
 * Builds the query map for each of two recorded-class requests and hands each response's list to
 * the screen that asked. The first request also turns the screen's loading state on before sending
 * and off in the callback. Nothing is kept between calls.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.AllRecordView;
import app.ui.view.CourseStudyView;

import java.util.HashMap;
import java.util.Map;

/**
 * Recorded classes: a course's free content and the latest classes on the home screen.
 */
public class RecordedViewModel extends ApiViewModel {
    public RecordedViewModel(Application application) {
        super(application);
    }

    public void getFreeContent(String courseId, final CourseStudyView view, Object isFolderCourse) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("userid", AppSession.getInstance().getUserId());
        // isFolderCourse is an Object, so only Boolean.TRUE sends "1"; null, FALSE or a value of
        // any other type sends "0".
        query.put("folder_wise_course", Boolean.TRUE.equals(isFolderCourse) ? "1" : "0");
        view.setLoading(true);
        enqueue(api().getSingleLiveClass(query), view, body -> {
            view.setLoading(false);
            view.showRecordList(orEmpty(body.getData()));
        });
    }

    public void getRecentClasses(final AllRecordView view, int start) {
        Map<String, String> query = new HashMap<>();
        query.put("start", String.valueOf(start));
        query.put("userid", AppSession.getInstance().getUserId());
        enqueue(api().getRecentLiveClassesV2(query), view, body -> {
            view.hideLoader();
            view.showRecords(orEmpty(body.getData()));
        });
    }
}
