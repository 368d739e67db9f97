/*
 * Handles clicks on a content row's actions: code 0 opens a PDF, code 1 starts or loads a test,
 * and any other code opens study material in a web view. Each branch first checks the locked flag
 * captured at construction and shows a purchase toast instead when it is set. Screens are started
 * through the owning adapter's context or activity, and test handling goes through its
 * contentListener.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

import app.store.ApiKeyStore;
import kotlin.jvm.internal.Intrinsics;

public final class RecordActionListener implements android.view.View.OnClickListener {
    public final int action;
    /**
     * Fixed at construction, so a change in lock state needs a new listener to take effect.
     */
    public final boolean locked;
    public final ContentAdapter owner;
    public final AllRecordModel record;

    public RecordActionListener(boolean z, ContentAdapter contentAdapter, AllRecordModel allRecordModel, int i) {
        this.action = i;
        this.locked = z;
        this.owner = contentAdapter;
        this.record = allRecordModel;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                boolean z = this.locked;
                ContentAdapter contentAdapter = this.owner;
                AllRecordModel allRecordModel = this.record;
                // checkNotNullParameter throws NullPointerException if owner or record is null,
                // before anything is opened.
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$pdf");
                if (!z) {
                    // This branch starts the viewer from the adapter's context, while the other
                    // branches use its activity.
                    Intent intent = new Intent(contentAdapter.context, PdfViewerActivity.class);
                    intent.putExtra("url", allRecordModel.getPdfLink());
                    intent.putExtra("title", allRecordModel.getTitle());
                    intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                    // The key extra is added only when getIsPdfEncrypted() is exactly "1";
                    // otherwise PdfViewerActivity receives no key.
                    if (Intrinsics.areEqual("1", allRecordModel.getIsPdfEncrypted())) {
                        intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
                    }
                    contentAdapter.context.startActivity(intent);
                    return;
                }
                Toast toast = Toast.makeText(contentAdapter.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 1:
                boolean z2 = this.locked;
                ContentAdapter contentAdapter2 = this.owner;
                AllRecordModel allRecordModel2 = this.record;
                Intrinsics.checkNotNullParameter(contentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel2, "$video");
                if (z2) {
                    Toast toast2 = Toast.makeText(contentAdapter2.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT);
                    toast2.show();
                    return;
                } else if (contentAdapter2.contentListener.isTestCached(allRecordModel2.getTestTitleId())) {
                    contentAdapter2.contentListener.startTest(allRecordModel2);
                    return;
                } else {
                    ApiKeyStore.refreshRequired = true;
                    contentAdapter2.contentListener.loadTest(allRecordModel2.getTestTitleId(), false);
                    return;
                }
            default:
                boolean z3 = this.locked;
                ContentAdapter contentAdapter3 = this.owner;
                AllRecordModel allRecordModel3 = this.record;
                Intrinsics.checkNotNullParameter(contentAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel3, "$video");
                if (z3) {
                    Toast toast3 = Toast.makeText(contentAdapter3.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT);
                    toast3.show();
                    return;
                }
                Intent intent2 = new Intent(contentAdapter3.activity, WebViewActivity.class);
                // toString() is called on the link, so a null study material link throws here.
                intent2.putExtra("url", allRecordModel3.getStudyMaterialLink().toString());
                intent2.putExtra("goBack", true);
                contentAdapter3.activity.startActivity(intent2);
                return;
        }
    }
}
