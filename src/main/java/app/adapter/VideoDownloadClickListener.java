/*
 * Handles two taps on a recorded-video row, chosen by action: 0 prepares a download, and any other
 * value starts streaming. Both paths click the ImageView supplied at construction before the final
 * hand-off to the adapter.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.ui.view.RecordSharingView;
import timber.log.Timber;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final AllRecordAdapter host;
    public final AllRecordModel model;
    public final ImageView view;

    public VideoDownloadClickListener(AllRecordAdapter allRecordAdapter, AllRecordModel allRecordModel, ImageView imageView, int action) {
        this.action = action;
        this.host = allRecordAdapter;
        this.model = allRecordModel;
        this.view = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AllRecordAdapter allRecordAdapter = this.host;
                AllRecordModel allRecordModel = this.model;
                View view2 = this.view;
                RecordSharingView recordSharingView = allRecordAdapter.courseListener;
                // The sharing view is optional; when it is null, the record is still saved and the
                // download screen still opens.
                if (recordSharingView != null) {
                    recordSharingView.showSharedResult(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The record is saved before VideoDownloadActivity starts, so the selection is
                // stored by the time that screen is launched.
                allRecordAdapter.actionListener.saveSelectedRecord(allRecordModel);
                view2.callOnClick();
                allRecordAdapter.activity.startActivity(new Intent(allRecordAdapter.activity, VideoDownloadActivity.class));
                return;
            default:
                AllRecordAdapter allRecordAdapter2 = this.host;
                AllRecordModel allRecordModel2 = this.model;
                View view3 = this.view;
                Timber.d(allRecordModel2.toString());
                view3.callOnClick();
                // openStreaming receives the record, both of its download links and a true flag.
                allRecordAdapter2.openStreaming(allRecordModel2, allRecordModel2.getDownloadLink(), allRecordModel2.getDownloadLink2(), true);
                return;
        }
    }
}
