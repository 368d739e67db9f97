package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.core.content.pm.PackageInfoCompat;

import com.tornevo.core.model.NewDownloadModel;

import java.io.File;
import java.util.UUID;

/**
 * A video in the web player (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * A downloaded video (downloadModel, the downloads row's "model" extra, in downloadDirectory) is served to the web player page from
 * the device with a one-time token (schemeHandler).
 */
public class VideoJsPlayer extends VideoPlayerActivity {

    /** The web player's frame. */
    public static final class PlayerViews {
        public Object webView;
    }

    /** The token the local video addresses carry. */
    public static final class SchemeHandler {
        private final String token = UUID.randomUUID().toString();

        public String getToken() {
            return token;
        }
    }

    public PlayerViews binding;
    public NewDownloadModel downloadModel;
    public File downloadDirectory;
    public SchemeHandler schemeHandler = new SchemeHandler();
    public int pageLoadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadModel = (NewDownloadModel) getIntent().getSerializableExtra("model");
        downloadDirectory = getExternalFilesDir(null);
        binding = new PlayerViews();
        binding.webView = youtubeView;
    }

    public PlayerViews getBinding() {
        return binding;
    }

    /** The app's version code, which picks the player page. */
    public int getVersionCode() {
        try {
            return (int) PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (Exception e) {
            return 0;
        }
    }

    /** The player page is loading: the web view is shown instead of the native player. */
    public static void onPlayerUrlLoaded(VideoJsPlayer player) {
        player.playerView.setVisibility(android.view.View.GONE);
        ((WebView) player.binding.webView).setVisibility(android.view.View.VISIBLE);
        ((WebView) player.binding.webView).getSettings().setJavaScriptEnabled(true);
    }
}
