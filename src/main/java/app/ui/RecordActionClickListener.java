/*
 * Click handler for a record's menu entries: kind 0 opens the record's first PDF in the viewer,
 * and other kinds set the record's test title quality flag to true through the owner. Both paths
 * first click the close view, so its own listener runs before the action.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

import app.store.ApiKeyStore;

public final class RecordActionClickListener implements View.OnClickListener {
    public final ImageView closeView;
    public final int kind;
    public final FolderCourseContentsFragment owner;
    public final AllRecordModel record;

    public RecordActionClickListener(ImageView imageView, FolderCourseContentsFragment folderCourseContentsFragment, AllRecordModel allRecordModel, int kind) {
        this.kind = kind;
        this.closeView = imageView;
        this.owner = folderCourseContentsFragment;
        this.record = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Runs the close view's click listener first, before the viewer starts.
                this.closeView.callOnClick();
                Intent intent = new Intent(this.owner.getActivity(), PdfViewerActivity.class);
                intent.putExtra("url", this.record.getPdfLink());
                intent.putExtra("title", this.record.getTitle());
                // The key extra is added only when the encrypted flag is exactly "1"; otherwise
                // the viewer receives no key.
                if ("1".equals(this.record.getIsPdfEncrypted())) {
                    intent.putExtra("key", this.record.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", this.record.getSaveFlag());
                this.owner.startActivity(intent);
                return;
            }
            default: {
                this.closeView.callOnClick();
                // Sets the shared static refresh flag before the owner's update, so code reading
                // ApiKeyStore sees that a refresh is required.
                ApiKeyStore.refreshRequired = true;
                this.owner.setQualityFlag(this.record.getTestTitleId(), true);
                return;
            }
        }
    }
}
