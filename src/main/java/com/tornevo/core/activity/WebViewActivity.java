/*
 * Shows the intent's page in a WebView with JavaScript and DOM storage on, and hides the progress
 * bar when a page finishes loading. onCreate reads the extras once, then sets up the window,
 * toolbar and orientation before it loads the page. The download listener is built from
 * downloadMode(), so a subclass changes that listener's mode only by overriding this method. With
 * no url, the screen shows a toast and closes without loading anything.
 */
package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.listeners.PdfDownloadListener3;
import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

/**
 * A web page in a WebView. Extras: url, title, hideToolbar, rotate (landscape allowed), goBack
 * (back walks the page history first), enableScreenshot. A PDF link is handed to the download
 * manager by PdfDownloadListener3.
 */
public class WebViewActivity extends PurchaseActivity {

    public static final int STATIC_FLAG = 0;
    public static final int $stable = 8;
    public static final int initMarker = 0;

    public String url;
    public String title;
    public boolean goBack;
    public WebView webView;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    /** The PdfDownloadListener3 mode that matches this activity's type. */
    public int downloadMode() {
        // ViewInvoiceActivity overrides this to return 0; every other screen that inherits this
        // method gets mode 1.
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false, so the window is secure unless the caller passes true. A
        // secure window blocks screenshots and screen recording.
        if (!getIntent().getBooleanExtra("enableScreenshot", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_web_view);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        goBack = getIntent().getBooleanExtra("goBack", false);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title != null ? title : "");
        }
        if (getIntent().getBooleanExtra("hideToolbar", false)) {
            toolbar.setVisibility(View.GONE);
        }
        // The extra defaults to false, so the screen stays in portrait unless the caller passes
        // rotate=true.
        if (!getIntent().getBooleanExtra("rotate", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // The listener is set before the url check, so it is attached even on the path that
        // finishes at once.
        webView.setDownloadListener(new PdfDownloadListener3(this, downloadMode()));
        // The return stops loadUrl from running with a null url after finish() has been called.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, R.string.no_link_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /** The download manager took the PDF. */
    public void onDownloadStarted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // When goBack is false, back closes the screen even if the page has history to return to.
        if (goBack && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
