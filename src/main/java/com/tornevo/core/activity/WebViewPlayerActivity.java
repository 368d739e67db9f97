package com.tornevo.core.activity;

import android.content.Intent;

import app.ui.binding.PlayerLayoutBinding2;

/**
 * A recorded class (extra hide_download_buttons; the record saved as selected), played as
 * VideoPlayerActivity plays it; its notes PDF opens in PdfViewerActivity.
 */
public class WebViewPlayerActivity extends VideoPlayerActivity {

    /** Set once the player page has loaded. */
    public boolean ready;
    /** The player frame, once its layout is bound. */
    public PlayerLayoutBinding2 binding;

    public void openPdf(String pdfLink, String encryptionKey) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", pdfLink);
        intent.putExtra("title", title);
        intent.putExtra("key", encryptionKey);
        startActivity(intent);
    }
}
