package app.adapter;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import com.tornevo.core.model.AllRecordModel;

import app.ui.view.ProgressView2;

/**
 * The play button of a video row in ContentAdapter: a locked record only shows a toast; otherwise
 * the row's position is reported to the download tracker (when there is one) and the record is
 * played.
 */
public final class ContentPlayAction implements Function0 {
    public final boolean locked;
    public final ContentAdapter adapter;
    public final int position;
    public final AllRecordModel record;

    public ContentPlayAction(boolean locked, ContentAdapter adapter, int position, AllRecordModel record) {
        this.locked = locked;
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        if (locked) {
            Toast.makeText(adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
            return null;
        }
        ProgressView2 tracker = adapter.downloadTracker;
        if (tracker != null) {
            tracker.setProgress(position);
        }
        adapter.onRecordAction(record);
        return null;
    }
}
