package com.tornevo.core.activity;

import android.os.Bundle;

import app.listeners.PdfDownloadListener2;
import app.listeners.PdfDownloadListener3;

/**
 * A PDF link (extra url) shown in a web page; a PDF the page offers goes to the download manager.
 */
public class PdfWebViewActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (webView != null) {
            webView.setDownloadListener(new PdfDownloadListener2(this));
        }
    }

    public void handlePdfDownload() {
        new PdfDownloadListener3(this, 1).onDownloadStart(url, null, null, "application/pdf", 0L);
    }
}
