package com.tornevo.core.viewmodel;

import android.app.Application;

/**
 * The help screen's view model; the screen posts its query itself.
 */
public class HelpViewModel extends ApiViewModel {
    public HelpViewModel(Application application) {
        super(application);
    }
}
