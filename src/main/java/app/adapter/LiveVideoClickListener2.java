/*
 * Handles taps on a live video row's PDF controls for LiveVideoAdapter. mode picks which open
 * method of the adapter runs, and the adapter's showLock flag and isLocked check decide whether
 * the PDF opens or a toast asks the user to purchase the course.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener2 implements View.OnClickListener {
    public final int mode;
    public final LiveVideoAdapter host;
    public final LiveVideoModel video;

    @Override
    public final void onClick(View v) {
        // Mode 0 routes to openPdf; every other mode routes to openSecondPdf, with the same lock
        // rules.
        switch (mode) {
            case 0:
                LiveVideoAdapter host;
                // When showLock is false the PDF opens with no lock check; when it is true,
                // isLocked decides between the toast and opening.
                if (!this.host.showLock) {
                    this.host.openPdf(this.video);
                } else if (this.host.isLocked(this.video)) {
                    host = this.host;
                    Toast.makeText(host.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    this.host.openPdf(this.video);
                }
                break;
            default:
                LiveVideoAdapter host2;
                if (!this.host.showLock) {
                    this.host.openSecondPdf(this.video);
                } else if (this.host.isLocked(this.video)) {
                    host2 = this.host;
                    Toast.makeText(host2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    this.host.openSecondPdf(this.video);
                }
                break;
        }
    }

    /**
     * One listener object is made per row and control, holding the adapter, the video and the
     * mode.
     */
    public LiveVideoClickListener2(LiveVideoAdapter host,
                                   LiveVideoModel video, int mode) {
        this.mode = mode;
        this.host = host;
        this.video = video;
    }
}
