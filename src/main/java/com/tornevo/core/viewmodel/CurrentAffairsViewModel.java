/*
 * Asks the API for blog posts with the "-1" argument, runs the reply's data through orEmpty and
 * passes it to the screen's showBlogs.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.BlogView;

/**
 * The newest blog posts (current affairs).
 */
public class CurrentAffairsViewModel extends ApiViewModel {
    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    public void getNewBlogs(final BlogView view) {
        enqueue(api().getBlogsResponse("-1"), view, body -> view.showBlogs(orEmpty(body.getData())));
    }
}
