/*
 * WebView client for the Video.js player page. Every link is loaded in the same WebView. On the
 * first finished page load, it calls the page's init_player function with a local address for the
 * downloaded video's .m3u8 file and a token from the player's scheme handler.
 */
package app.listeners;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public final class VideoJsWebViewClient extends WebViewClient {

    public final VideoJsPlayer player;

    public static final int DEFAULT_FLAG = 0;

    public VideoJsWebViewClient(VideoJsPlayer player) {
        this.player = player;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl keeps each navigation inside this WebView.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the first finished load, when the count is 0, starts the player. The count rises on
        // every finish, so reloads and later pages skip initialization.
        if (this.player.pageLoadCount == 0) {
            File videoDir = player.downloadDirectory;
            NewDownloadModel model = player.downloadModel;
            Objects.requireNonNull(model);
            String fileName = model.getId() + ".m3u8";
            File videoFile = new File(videoDir, fileName);
            String javascript = String.format("init_player(\"%s\",\"%s\")", Arrays.copyOf(new Object[]{
                    "http://localhost:8080/" + videoFile, player.schemeHandler.getToken()
            }, 2));

            view.evaluateJavascript(javascript, new WebViewScriptCallback(this.player, 2));
        }

        this.player.pageLoadCount++;
    }

}
