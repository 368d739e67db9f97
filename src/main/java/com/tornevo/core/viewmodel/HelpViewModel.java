package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.BaseAppView;

/**
 * The help screen's view model; the screen posts its query itself.
 */
public class HelpViewModel extends ApiViewModel {
    public HelpViewModel(Application application) {
        super(application);
    }

    /** Sends the help request (post/help); the screen is told when it is received. */
    public void postHelp(final BaseAppView view, String email, String reason, String phone, String issue, String userName, String photo) {
        enqueue(api().postHelp(email, reason, phone, issue, userName, photo), view, body -> view.showToast("Your query has been submitted"));
    }
}
