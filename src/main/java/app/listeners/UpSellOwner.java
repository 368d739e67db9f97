package app.listeners;

import android.content.DialogInterface;

import app.download.DownloadTask;

/**
 * The positive button of PurchaseActivity's update prompt: closes the prompt and downloads the
 * new APK from apkUrl as 198.apk; PurchaseActivity.onDownloadFinished then installs it.
 */
public final class UpSellOwner implements DialogInterface.OnClickListener {
    public final PurchaseActivity activity;
    public final String apkUrl;
    public final int kind;

    public UpSellOwner(PurchaseActivity activity, String apkUrl, int kind) {
        this.activity = activity;
        this.apkUrl = apkUrl;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new DownloadTask(activity, activity, String.valueOf(198)).start(apkUrl);
    }
}
