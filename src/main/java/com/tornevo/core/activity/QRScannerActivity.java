/*
 * Builds a small form and opens the scanner at once, and again from its button. A scanned text is
 * always shown, then routed by its form: http or https opens WebViewActivity, and other text with
 * a colon goes to whichever installed app resolves it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners.PurchaseActivity;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

/**
 * Scans a QR code with the camera (extra title); a web address opens in the web view, a link of
 * another kind in the app that takes it, and other text is shown.
 */
public class QRScannerActivity extends PurchaseActivity {

    public ActivityResultLauncher<ScanOptions> scanLauncher;
    public TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this);
        form.text(getIntent().getStringExtra("title"));
        resultText = form.text("");
        form.button(getString(co.april2019.sank.R.string.qr_scan)).setOnClickListener(view -> scan());
        setContentView(form.root);
        // The launcher is registered in onCreate, before the activity starts, and before scan()
        // uses it; calling scan() earlier would find scanLauncher still null.
        scanLauncher = registerForActivityResult(new ScanContract(), result -> {
            // A cancelled scan has null contents, and nothing changes.
            if (result.getContents() != null) {
                openScanned(result.getContents());
            }
        });
        scan();
    }

    private void scan() {
        ScanOptions options = new ScanOptions();
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setBeepEnabled(false);
        scanLauncher.launch(options);
    }

    private void openScanned(String contents) {
        resultText.setText(contents);
        if (contents.startsWith("http://") || contents.startsWith("https://")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", contents);
            startActivity(intent);
        } else if (contents.contains(":")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contents));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }
}
