package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.JobNotificationListener;

/**
 * Job alerts of a category, a page at a time from start.
 */
public class JobNotificationViewModel extends ApiViewModel {
    public JobNotificationViewModel(Application application) {
        super(application);
    }

    public void getJobNotification(int category, int start, final JobNotificationListener view) {
        enqueue(api().getJobNotifications(start, category), view, body -> view.showJobs(orEmpty(body.getData())));
    }
}
