/*
 * Handles a click on a live-video row by opening one of two PDFs of the bound video through its
 * owning LiveVideoAdapter: mode 0 opens the second PDF, and any other mode opens the first. Owner,
 * video and mode are fixed at construction, so each row gets its own instance.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveVideoAdapter owner;
    public final LiveVideoModel video;

    @Override
    public final void onClick(View view) {
        // Locked videos show a purchase prompt instead of opening the PDF
        switch (this.mode) {
            // Mode 0 is the only value routed to openSecondPdf.
            case 0: {
                LiveVideoAdapter adapter = this.owner;
                LiveVideoModel video = this.video;
                // The purchase check runs only when locking is on. With locking off, both PDFs
                // open directly.
                if (!adapter.showLock) {
                    adapter.openSecondPdf(video);
                } else if (adapter.isLocked(video)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openSecondPdf(video);
                }
                return;
            }
            // Every mode other than 0, not only 1, lands here and uses openPdf, under the same
            // lock rule as above.
            default: {
                LiveVideoAdapter adapter = this.owner;
                LiveVideoModel video = this.video;
                if (!adapter.showLock) {
                    adapter.openPdf(video);
                } else if (adapter.isLocked(video)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(video);
                }
                return;
            }
        }
    }

    public LiveVideoClickListener(LiveVideoAdapter liveVideoAdapter, LiveVideoModel liveVideoModel, int i) {
        this.mode = i;
        this.owner = liveVideoAdapter;
        this.video = liveVideoModel;
    }
}
