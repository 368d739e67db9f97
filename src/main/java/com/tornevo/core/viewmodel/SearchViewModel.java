package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.StudyCourseView;

import com.tornevo.core.model.SearchRequestModel;

/**
 * Searches courses (of a teacher, when the request names one).
 */
public class SearchViewModel extends ApiViewModel {
    public SearchViewModel(Application application) {
        super(application);
    }

    public void search(final StudyCourseView view, SearchRequestModel request, boolean showCourses) {
        enqueue(api().getSearchData(request), view, body -> {
            if (showCourses) {
                // The results screen lists them (and says when there are none) in showCourses.
                view.showCourses(orEmpty(body.getData()));
            } else if (body.getData() == null || body.getData().isEmpty()) {
                view.showNoData();
            } else {
                view.hideEmpty();
                view.showCourseList(body.getData());
            }
        });
    }
}
