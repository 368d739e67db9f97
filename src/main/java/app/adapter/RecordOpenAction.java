/*
 * Runs when a recorded item in an AllRecordAdapter row is opened, and returns null as its
 * Function0 result. Locked items only show a purchase toast. Otherwise the adapter's callback,
 * when set, receives the row's adapter position, and the item is opened unless live mode is off
 * and its live status is "0", which shows a processing message instead.
 */
package app.adapter;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;

import app.ui.view.ProgressView2;

public final class RecordOpenAction implements Function0 {
    public final AllRecordAdapter.RecordRowHolder owner;
    public final AllRecordModel record;

    public RecordOpenAction(AllRecordAdapter.RecordRowHolder owner, AllRecordModel record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        AllRecordAdapter.RecordRowHolder owner = this.owner;
        AllRecordModel record = this.record;
        if (owner.adapter.isLocked(record)) {
            Toast.makeText(owner.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
        } else {
            ProgressView2 progressView2 = owner.adapter.callback;
            if (progressView2 != null) {
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION when the holder is
                // not bound, and that value is passed on unchanged.
                progressView2.setProgress(owner.getBindingAdapterPosition());
            }
            AllRecordAdapter allRecordAdapter = owner.adapter;
            // In live mode the live status is not checked at all.
            if (allRecordAdapter.isLiveMode) {
                AllRecordAdapter.openCourseItem(allRecordAdapter, record);
            } else if ("0".equals(record.getLiveStatus())) {
                Context context = owner.adapter.activity;
                Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
            } else {
                AllRecordAdapter.openCourseItem(owner.adapter, record);
            }
        }
        return null;
    }
}
