/*
 * Handles taps on a free-class row for LiveClassAdapter4: mode 0 plays the class video, and any
 * other mode opens the class PDF in PdfViewerActivity. The video path picks its target from the
 * file link, and a vimeo link that is not an event is handed to the host's FreeClassHost to fetch
 * its video links. Every screen is started from the host adapter's activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.FreeClassModel;

import ui.FreeClassHost;

public final class FreeClassClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveClassAdapter4 host;
    public final FreeClassModel item;

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    LiveClassAdapter4 host = this.host;
                    FreeClassModel item = this.item;
                    // A plain substring test: a link containing "vimeo.com" anywhere takes this
                    // path, and a null link throws here.
                    if (item.getFile_link().contains("vimeo.com")) {
                        // vimeo events open in a web view, other vimeo videos need their links fetched first
                        if (item.getFile_link().contains("event")) {
                            Intent intent = new Intent(host.activity, WebViewActivity.class);
                            intent.putExtra("url", item.getFile_link());
                            intent.putExtra("is_notification", false);
                            intent.putExtra("rotate", true);
                            host.activity.startActivity(intent);
                        } else {
                            // The host's listener must be a FreeClassHost, or this cast throws
                            // ClassCastException.
                            FreeClassHost freeClassHost = (FreeClassHost) host.listener;
                            freeClassHost.videoLinkProvider.fetchVideoLinks(freeClassHost, item);
                        }
                    } else {
                        // Every link without "vimeo.com" is passed unchanged as the YouTube
                        // player's "videoId".
                        Intent intent = new Intent(host.activity, YoutubePlayer2Activity.class);
                        intent.putExtra("videoId", item.getFile_link());
                        intent.putExtra("title", item.getTitle());
                        host.activity.startActivity(intent);
                    }
                    return;
                }
            default:
                {
                    LiveClassAdapter4 host = this.host;
                    FreeClassModel item = this.item;
                    Intent intent = new Intent(host.activity, PdfViewerActivity.class);
                    intent.putExtra("url", item.getPdf_link());
                    intent.putExtra("title", item.getTitle());
                    // save_flag carries the same PDF link as url.
                    intent.putExtra("save_flag", item.getPdf_link());
                    host.activity.startActivity(intent);
                    return;
                }
        }
    }

    public FreeClassClickListener(LiveClassAdapter4 host, FreeClassModel item, int mode) {
        this.mode = mode;
        this.host = host;
        this.item = item;
    }
}
