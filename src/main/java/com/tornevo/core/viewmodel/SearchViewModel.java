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
            if (body.getData() == null || body.getData().isEmpty()) {
                view.showNoData();
            } else {
                view.hideEmpty();
                view.showCourseList(body.getData());
            }
        });
    }
}
