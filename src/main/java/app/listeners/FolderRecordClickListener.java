/*
 * Handles a tap on an entry of a record's option list, picked by the kind given at construction.
 * Each path first fires the close view's click listener. Any kind but 0 then opens the record's
 * second PDF in PdfViewerActivity. Kind 0 instead opens the record's test through the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

import app.store.ApiKeyStore;
import kotlin.jvm.internal.Intrinsics;

public final class FolderRecordClickListener implements View.OnClickListener {
    public final ImageView close;
    public final FolderCoursesContentsActivity activity;
    public final AllRecordModel allRecordModel;
    public final int kind;

    public FolderRecordClickListener(final ImageView close, final FolderCoursesContentsActivity activity, final AllRecordModel allRecordModel, final int n) {
        this.kind = n;
        this.close = close;
        this.activity = activity;
        this.allRecordModel = allRecordModel;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final View close = this.close;
                final FolderCoursesContentsActivity activity = this.activity;
                final AllRecordModel allRecordModel = this.allRecordModel;
                close.callOnClick();
                // The intent is built on the activity's folderCoursesContentsActivity reference
                // but started from this.activity.
                final FolderCoursesContentsActivity contentsActivity = activity.folderCoursesContentsActivity;
                final Intent intent = new Intent(contentsActivity, PdfViewerActivity.class);
                intent.putExtra("url", allRecordModel.getPdfLink2());
                intent.putExtra("title", allRecordModel.getTitle());
                // The key is added only when the flag is the string "1". Because areEqual returns
                // false for null, a missing flag opens the PDF without a key.
                if (Intrinsics.areEqual("1", allRecordModel.getIsPdf2Encrypted())) {
                    intent.putExtra("key", allRecordModel.getPdf2EncryptionKey());
                }
                intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                activity.startActivity(intent);
                return;
            }
            case 0: {
                final View close2 = this.close;
                final FolderCoursesContentsActivity activity2 = this.activity;
                final AllRecordModel allRecordModel2 = this.allRecordModel;
                close2.callOnClick();
                // The static flag is set before opening the test, so it is already true when
                // openTest runs.
                ApiKeyStore.refreshRequired = true;
                activity2.openTest(allRecordModel2.getTestTitleId(), false);
            }
        }
    }
}
