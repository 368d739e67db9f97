package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.ShortsView;

/**
 * Short videos, a page at a time from start.
 */
public class ShortsViewModel extends ApiViewModel {
    public ShortsViewModel(Application application) {
        super(application);
    }

    public void getShorts(int start, final ShortsView view) {
        enqueue(api().getShorts(String.valueOf(start)), view, body -> view.showShorts(orEmpty(body.getData())));
    }
}
