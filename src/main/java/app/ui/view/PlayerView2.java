package app.ui.view;

import com.tonyodev.fetch2.Download;


/**
 * Player controls; showSnack's hideBar flag travels alongside the message text.
 */
public interface PlayerView2 extends BaseAppView {
    void setPlaybackSpeed(int speed);
    void setProgress(int currentPosition);
    void setQuality(int quality);
    void showBanner(Download download);
    void showSnack(boolean hideBar, String message);
}
