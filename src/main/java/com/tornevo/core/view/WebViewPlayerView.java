package com.tornevo.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web video player: a web view that loads a player page, with scripts and media playback
 * allowed, which the player screens drive through scripts.
 */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context) {
        super(context);
        setUp();
    }

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUp() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setWebChromeClient(new WebChromeClient());
    }
}
