/*
 * Asks the API for the counselling list and gives it to the screen, with a missing list turned
 * into an empty one; nothing is cached.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.CounsellingView;

/**
 * Counselling sessions the home screens list.
 */
public class CounsellingViewModel extends ApiViewModel {
    public CounsellingViewModel(Application application) {
        super(application);
    }

    public void getCounsellingList(final CounsellingView view) {
        enqueue(api().getCounsellingListData(), view, body -> view.showCounsellingList(orEmpty(body.getData())));
    }
}
