package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.BaseAppView;

import com.google.gson.JsonObject;

/**
 * Live doubts of a course: the rating the user gives the teacher who answered a doubt.
 */
public class CourseLiveDoubtsViewModel extends ApiViewModel {
    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    public void postTeacherRating(final Object view, String rating, String teacherId, String doubtKey) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("teacher_id", teacherId);
        body.addProperty("rating", rating);
        body.addProperty("doubt_key", doubtKey);
        enqueue(api().postTeacherRating(body), view, result -> {
            if (view instanceof BaseAppView && result.getMessage() != null) {
                ((BaseAppView) view).showToast(result.getMessage());
            }
        });
    }
}
