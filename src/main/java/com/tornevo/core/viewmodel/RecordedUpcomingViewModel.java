package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.RecordedUpcomingFragment;

/**
 * A course's recorded and upcoming classes.
 */
public class RecordedUpcomingViewModel extends ApiViewModel {
    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    public void getRecordedUpcomingClasses(final RecordedUpcomingFragment view, String courseId) {
        view.showLoading(true);
        enqueue(api().getRecordedUpcomingCourse("-1", courseId), view, body -> {
            view.showLoading(false);
            if (body.getData() == null) {
                view.showNoData(true);
            } else {
                // showData hides the empty lists itself (showNoData hides both lists).
                view.showData(body.getData());
            }
        });
    }
}
