package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.RequestFormFragment;

import com.tornevo.core.model.RequestFormPostModel;

/**
 * Sends the request form (a revision class request) and shows the server's answer.
 */
public class RequestFormViewModel extends ApiViewModel {
    public RequestFormViewModel(Application application) {
        super(application);
    }

    public void postRequest(final RequestFormFragment view, RequestFormPostModel request) {
        enqueue(api().postRevisionClass(request), view, body -> view.showToast3(body.getMessage()));
    }
}
