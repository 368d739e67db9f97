/*
 * Handles taps on a free class row. Any non-zero kind opens the record's PDF through
 * YoutubeClassAdapter.openPdf, and kind 0 plays the video. The adapter's redirectToYoutube flag
 * decides how the video plays: the file link goes out as an ACTION_VIEW intent, or the adapter's
 * callback plays it in the app.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * A free class row: kind 0 plays the video (in YouTube when the configuration says so), 1 and 2
 * open its first PDF.
 */
public final class VideoRowClickHandler implements View.OnClickListener {
    public final YoutubeClassAdapter.VideoRowHolder holder;
    public final AllRecordYoutubeClassModel record;
    public final int kind;

    public VideoRowClickHandler(YoutubeClassAdapter.VideoRowHolder holder, AllRecordYoutubeClassModel record, int kind) {
        this.holder = holder;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        YoutubeClassAdapter adapter = holder.adapter;
        // Every kind other than 0 takes the PDF path, not only 1 and 2.
        if (kind != 0) {
            YoutubeClassAdapter.openPdf(adapter, record);
        } else if (adapter.redirectToYoutube) {
            // The file link is handed to whichever installed app handles that URI.
            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(record.getFile_link())));
        } else {
            adapter.callback.showYoutubeRecord(record);
        }
    }
}
