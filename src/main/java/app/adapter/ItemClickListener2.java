/*
 * Handles a click on a download row by passing the id of the item's download to the owning
 * DownloadsAdapter's actions as the selected download. The type code picks a branch, and both
 * branches make that same call.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
	public final int type;
	public final DownloadsAdapter owner;
	public final DownloadsAdapter.DownloadItem item;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				DownloadsAdapter owner = this.owner;
				DownloadsAdapter.DownloadItem item = this.item;
                owner.actions.onDownloadSelected(item.download.getId());
				return;
			default:
				owner = this.owner;
				item = this.item;
                owner.actions.onDownloadSelected(item.download.getId());
		}
	}

	public ItemClickListener2(final DownloadsAdapter owner, final DownloadsAdapter.DownloadItem item, final int type) {
		this.type = type;
		this.owner = owner;
		this.item = item;
	}
}
