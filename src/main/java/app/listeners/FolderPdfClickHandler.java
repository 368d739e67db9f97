/*
 * Closes a folder-contents popup and then opens either a test or a PDF for one record. The
 * constructor stores the close view, the owning activity, the record and an action id, and onClick
 * branches on that id: 0 opens the test and every other value opens the PDF viewer. Both branches
 * click the close view first, so the popup's own close logic runs before any navigation starts.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.store.ApiKeyStore;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;
import kotlin.jvm.internal.Intrinsics;

public final class FolderPdfClickHandler implements View.OnClickListener {
    public final FolderCoursesContentsActivity activity;
    public final AllRecordModel allRecordModel;
    public final ImageView closeView;
    /**
     * 0 selects the test branch; any other value, including negatives, selects the PDF branch.
     */
    public final int actionId;

    @Override
    public final void onClick(View view) {
        int i = this.actionId;

        if (i == 0) {
            View view2 = this.closeView;
            FolderCoursesContentsActivity folderCoursesContentsActivity = this.activity;
            AllRecordModel allRecordModel = this.allRecordModel;
            Intrinsics.checkNotNullParameter(view2, "$close");
            Intrinsics.checkNotNullParameter(folderCoursesContentsActivity, "this$0");
            Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
            view2.callOnClick();
            // Set before openTest runs, so any reader of this shared static flag during or after
            // the test launch sees true; nothing here resets it.
            ApiKeyStore.refreshRequired = true;
            folderCoursesContentsActivity.openTest(allRecordModel.getTestTitleId(), true);
        } else {

            View view2 = this.closeView;
            FolderCoursesContentsActivity folderCoursesContentsActivity2 = this.activity;
            AllRecordModel allRecordModel2 = this.allRecordModel;
            Intrinsics.checkNotNullParameter(view2, "$close");
            Intrinsics.checkNotNullParameter(folderCoursesContentsActivity2, "this$0");
            Intrinsics.checkNotNullParameter(allRecordModel2, "$allRecordModel");
            view2.callOnClick();
            // The Intent's context comes from the activity's folderCoursesContentsActivity field,
            // while startActivity is called on the activity itself. If that field is null, the
            // close click has already run and an UninitializedPropertyAccessException follows.
            FolderCoursesContentsActivity folderCoursesContentsActivity3 = folderCoursesContentsActivity2.folderCoursesContentsActivity;
            if (folderCoursesContentsActivity3 != null) {
                Intent intent = new Intent(folderCoursesContentsActivity3, PdfViewerActivity.class);
                intent.putExtra("url", allRecordModel2.getPdfLink());
                intent.putExtra("title", allRecordModel2.getTitle());
                // Intrinsics.areEqual is null-safe, so a null flag or any value other than exactly
                // "1" (such as "0" or "true") leaves out the key extra.
                if (Intrinsics.areEqual("1", allRecordModel2.getIsPdfEncrypted())) {
                    intent.putExtra("key", allRecordModel2.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", allRecordModel2.getSaveFlag());
                folderCoursesContentsActivity2.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("folderCoursesContentsActivity");
            throw null;
        }
    }

    public FolderPdfClickHandler(ImageView imageView, FolderCoursesContentsActivity folderCoursesContentsActivity, AllRecordModel allRecordModel, int i) {
        this.actionId = i;
        this.closeView = imageView;
        this.activity = folderCoursesContentsActivity;
        this.allRecordModel = allRecordModel;
    }
}
