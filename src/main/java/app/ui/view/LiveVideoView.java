/*
 * Shows a LiveVideoModel and asks whether screenshots are blocked.
 */
package app.ui.view;

import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoView extends BaseAppView {
    void showLiveVideo(LiveVideoModel liveVideo);
    boolean isScreenshotBlocked();
}
