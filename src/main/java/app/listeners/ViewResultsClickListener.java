package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;

import app.store.ApiKeyStore;

/**
 * The first button of the player's record dialogs: kind 0 (view_result in open_test_options) opens
 * the record's test to show its results; any other kind (pdf1_btn) opens the record's first PDF.
 * Both first close the dialog. VideoRecordClickListener handles the second button.
 */
public final class ViewResultsClickListener implements View.OnClickListener {
    public final ImageView close;
    public final WebViewPlayerActivityNew activity;
    public final AllRecordModel allRecordModel;
    public final int kind;

    public ViewResultsClickListener(ImageView close, WebViewPlayerActivityNew activity, AllRecordModel allRecordModel, int kind) {
        this.close = close;
        this.activity = activity;
        this.allRecordModel = allRecordModel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        close.callOnClick();
        if (kind == 0) {
            ApiKeyStore.refreshRequired = true;
            // false: the finished paper opens as it is, not as a new attempt.
            activity.videoQuizViewModel.fetchTestByTitleId(activity.webViewPlayerActivityNew, allRecordModel.getTestTitleId(), false);
            return;
        }
        activity.openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey());
    }
}
