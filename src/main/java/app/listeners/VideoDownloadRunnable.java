package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.VideoDownloadActivity;

public final class VideoDownloadRunnable implements Runnable {
    public final int kind;
    public final VideoDownloadActivity activity;

    public VideoDownloadRunnable(VideoDownloadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 hides the progress view and kind 1 hides the status icon. Any other
        // kind marks the delay as elapsed.
        switch (this.kind) {
            case 0:
                this.activity.binding.progressView.setVisibility(View.GONE);
                return;
            case 1:
                ((ImageView) this.activity.binding.statusIcon).setVisibility(View.GONE);
                return;
            default:
                this.activity.delayElapsed = true;
                return;
        }
    }
}
