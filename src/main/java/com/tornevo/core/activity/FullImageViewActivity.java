/*
 * Loads the image URL from the intent into an ImageView with Glide. The download control appears
 * only when the showDownload extra is true, and it defaults to false. A tap queues a
 * DownloadManager request that saves the same URL into the public Downloads folder and shows a
 * notification.
 */
package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.bumptech.glide.Glide;

/**
 * An image full screen (extra image, a URL); with showDownload it can be saved to Downloads.
 */
public class FullImageViewActivity extends PurchaseActivity {

    public String image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        image = getIntent().getStringExtra("image");
        ImageView imageView = findViewById(R.id.image);
        Glide.with(this).load(image).into(imageView);
        View download = findViewById(R.id.download);
        // GONE rather than INVISIBLE, so the hidden button leaves no gap.
        download.setVisibility(getIntent().getBooleanExtra("showDownload", false) ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> {
            // Integer division turns milliseconds into whole seconds, so 5,432 ms gives "5.jpg";
            // two taps in the same second produce the same name.
            String name = System.currentTimeMillis() / 1000 + ".jpg";
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(image));
            request.setTitle(name);
            // The notification stays visible while the download runs and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            // The toast only confirms the request was queued; the download itself finishes later
            // in the system service.
            Toast.makeText(this, R.string.downloading_file, Toast.LENGTH_SHORT).show();
        });
    }
}
