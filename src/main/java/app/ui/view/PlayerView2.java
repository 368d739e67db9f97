package app.ui.view;

import s9.b_2;

/**
 * Player controls; showSnack's hideBar flag travels alongside the message text.
 */
public interface PlayerView2 extends BaseAppView {
    void setPlaybackSpeed(int speed);
    void setProgress(int currentPosition);
    void setQuality(int quality);
    void showBanner(b_2 download);
    void showSnack(boolean hideBar, String message);
}
