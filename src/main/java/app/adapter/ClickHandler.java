/*
 * Routes a tap on a download row to the owning DownloadsAdapter's actions, choosing the callback
 * by the action code given at construction.
 */
package app.adapter;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final DownloadsAdapter owner;
    public final DownloadsAdapter.DownloadItem holder;

    public ClickHandler(DownloadsAdapter downloadsAdapter, DownloadsAdapter.DownloadItem downloadItem, int i) {
        this.action = i;
        this.owner = downloadsAdapter;
        this.holder = downloadItem;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 calls onPrimaryAction, and any other code, not only 1, calls onSecondaryAction.
        // Either way the download id is read from the holder at the moment of the tap.
        switch (this.action) {
            case 0:
                this.owner.actions.onPrimaryAction(this.holder.download.getId());
                return;
            default:
                this.owner.actions.onSecondaryAction(this.holder.download.getId());
                return;
        }
    }
}
