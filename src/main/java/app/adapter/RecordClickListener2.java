/*
 * Handles a tap on a recorded item in RecentVideosAdapter. When purchaseRequired is set, it only
 * shows a short toast asking the user to buy the course; otherwise it passes the record to the
 * adapter's openRecord. The mode is stored and switched on, but mode 0 and every other value run
 * the same steps, so the outcome depends only on purchaseRequired.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecordClickListener2 implements View.OnClickListener {
    public final int mode;
    /**
     * Fixed when the listener is built, so a change in purchase state after binding reaches a row
     * only through a new listener.
     */
    public final boolean purchaseRequired;
    public final RecentVideosAdapter owner;
    public final AllRecordModel video;

    public RecordClickListener2(boolean purchaseRequired, RecentVideosAdapter recentVideosAdapter, AllRecordModel allRecordModel, int i) {
        this.mode = i;
        this.purchaseRequired = purchaseRequired;
        this.owner = recentVideosAdapter;
        this.video = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                boolean z = this.purchaseRequired;
                RecentVideosAdapter recentVideosAdapter = this.owner;
                AllRecordModel allRecordModel = this.video;
                // A null owner or video throws NullPointerException here, before any toast or
                // open.
                Intrinsics.checkNotNullParameter(recentVideosAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (z) {
                    Toast.makeText(recentVideosAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recentVideosAdapter.openRecord(allRecordModel);
                    return;
                }
            default:
                boolean z2 = this.purchaseRequired;
                RecentVideosAdapter recentVideosAdapter2 = this.owner;
                AllRecordModel allRecordModel2 = this.video;
                Intrinsics.checkNotNullParameter(recentVideosAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel2, "$video");
                if (z2) {
                    Toast.makeText(recentVideosAdapter2.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recentVideosAdapter2.openRecord(allRecordModel2);
                    return;
                }
        }
    }
}
