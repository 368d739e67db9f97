/*
 * Fetches the offline centre list and one centre's courses. Each call passes orEmpty of the
 * response data to the matching show method on OfflineCenterView, and nothing is stored.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.OfflineCenterView;

/**
 * The offline centres (the server's zoom categories) and the courses of one centre.
 */
public class OfflineCenterViewModel extends ApiViewModel {

    public OfflineCenterViewModel(Application application) {
        super(application);
    }

    public void getCenters(final OfflineCenterView view) {
        enqueue(api().getZoomCategory(), view, body -> view.showCenters(orEmpty(body.getData())));
    }

    /**
     * center is sent to the request unchanged, with no check for null or empty.
     */
    public void getCenterCourses(String center, final OfflineCenterView view) {
        enqueue(api().getOfflineCenterCourse(center), view, body -> view.showCenterCourses(orEmpty(body.getData())));
    }
}
