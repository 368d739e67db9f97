/*
 * Handles a tap on an entry of a record's option list inside the web-view player, picked by the
 * kind given at construction. Both paths fire the close view's click listener first. Kind 0 sets
 * the static refresh flag and has the activity's VideoQuizViewModel fetch the record's test by
 * title id. Any other kind opens the record's second PDF through the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.store.ApiKeyStore;

public final class VideoRecordClickListener implements View.OnClickListener {
    public final ImageView close;
    public final WebViewPlayerActivityNew activity;
    public final AllRecordModel allRecordModel;
    public final int kind;

    public VideoRecordClickListener(final ImageView close, final WebViewPlayerActivityNew activity, final AllRecordModel allRecordModel, final int n) {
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
                final WebViewPlayerActivityNew activity = this.activity;
                final AllRecordModel allRecordModel = this.allRecordModel;
                close.callOnClick();
                final String pdfLink2 = allRecordModel.getPdfLink2();
                final String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                // The encryption key is passed as stored, with no encryption flag checked here.
                activity.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            }
            case 0: {
                final View close2 = this.close;
                final WebViewPlayerActivityNew activity2 = this.activity;
                final AllRecordModel allRecordModel2 = this.allRecordModel;
                close2.callOnClick();
                ApiKeyStore.refreshRequired = true;
                final VideoQuizViewModel videoQuizViewModel = activity2.videoQuizViewModel;
                final WebViewPlayerActivityNew playerActivity = activity2.webViewPlayerActivityNew;
                // The activity's webViewPlayerActivityNew reference is passed as the first
                // argument, together with true.
                videoQuizViewModel.fetchTestByTitleId(playerActivity, allRecordModel2.getTestTitleId(), true);
            }
        }
    }
}
