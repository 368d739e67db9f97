/*
 * Runs one of three dialog button actions chosen by kind, taking its targets from the untyped
 * first and second fields. Kinds 0 and 1 pass a download to an adapter's confirm callback. Any
 * other kind dismisses the dialog and starts a download task for a URL held alongside a purchase
 * fragment.
 */
package app.adapter;

import android.content.DialogInterface;

import app.download.DownloadTask;
import app.ui.CoursePurchaseFragment;

import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // selects which of the dialog actions below this listener performs
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The caller must pair first and second with kind as the casts in onClick expect; a mismatch
     * fails with a ClassCastException on click.
     */
    public DialogClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {

            case 0:
            {
                DownloadsAdapter adapter = (DownloadsAdapter) this.first;
                DownloadsAdapter.DownloadItem item = (DownloadsAdapter.DownloadItem) this.second;
                adapter.actions.onConfirm(item.download);
                break;
            }

            case 1:
            {
                DownloadAdapter owner = (DownloadAdapter) this.first;
                DownloadAdapter.RegistryEvent item = (DownloadAdapter.RegistryEvent) this.second;
                owner.actions.onConfirm(item.download);
                break;
            }

            default:
            {
                CoursePurchaseFragment fragment = (CoursePurchaseFragment) this.first;
                String url = (String) this.second;
                int unused = CoursePurchaseFragment.DEFAULT_STATE;
                // A null fragment throws here, before the dialog is dismissed.
                Objects.requireNonNull(fragment);
                // The dialog is closed before the download task is created and started on the URL.
                // No kind reads the pressed button index.
                dialog.dismiss();
                (new DownloadTask(fragment.context, fragment, String.valueOf(198))).start(url);
                break;
            }
        }
    }
}
