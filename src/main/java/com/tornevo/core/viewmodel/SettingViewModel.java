package com.tornevo.core.viewmodel;

import android.app.Application;

/**
 * The user's settings: the app's language ("en" or "hi"), kept under LANGUAGE.
 */
public class SettingViewModel extends ApiViewModel {
    public SettingViewModel(Application application) {
        super(application);
    }

    public String getLanguage() {
        return prefs().getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        prefs().edit().putString("LANGUAGE", language).apply();
    }
}
