package app.adapter;

import android.view.View;

/**
 * A PDF download row's button while it is paused (action 0, "resume") or added but not started
 * (action 1, "download"): either way the download is resumed.
 */
public final class DownloadActionHandler implements View.OnClickListener {
    public final DownloadsAdapter owner;
    public final DownloadsAdapter.DownloadItem item;
    public final int action;

    public DownloadActionHandler(DownloadsAdapter owner, DownloadsAdapter.DownloadItem item, int action) {
        this.owner = owner;
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        owner.actions.setProgress(item.download.getId());
    }
}
