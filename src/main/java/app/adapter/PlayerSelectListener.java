package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

import timber.log.Timber;
import app.ui.view.RecordSharingView;

/**
 * The first and third buttons of ContentAdapter's player picker. The (adapter, record, close)
 * form selects the record and opens the app's own player; the (record, close, adapter) form
 * streams the record's download links. Both close the picker first.
 */
public final class PlayerSelectListener implements View.OnClickListener {
    public final int kind;
    public final ContentAdapter adapter;
    public final AllRecordModel record;
    public final ImageView close;

    public PlayerSelectListener(ContentAdapter adapter, AllRecordModel record, ImageView close) {
        this.kind = 0;
        this.adapter = adapter;
        this.record = record;
        this.close = close;
    }

    public PlayerSelectListener(AllRecordModel record, ImageView close, ContentAdapter adapter) {
        this.kind = 1;
        this.adapter = adapter;
        this.record = record;
        this.close = close;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            RecordSharingView sharingView = adapter.trackingListener;
            if (sharingView != null) {
                sharingView.showSharedResult(record.getId(), record.getYtFlag());
            }
            adapter.contentListener.selectRecord(record);
            close.callOnClick();
            adapter.activity.startActivity(new Intent(adapter.activity, VideoDownloadActivity.class));
        } else {
            Timber.d(record.toString());
            close.callOnClick();
            adapter.openStreamingPlayer(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }
}
