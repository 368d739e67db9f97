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

    // The download list's delete confirmation (DialogClickListener 0): showBanner removes the
    // download, its file and its row.
    default void onConfirm(Download download) {
        showBanner(download);
    }
    // The download rows' buttons (ClickHandler): the primary one sits on "retry", the other on "pause".
    default void onPrimaryAction(int downloadId) {
        setPlaybackSpeed(downloadId);
    }

    default void onSecondaryAction(int downloadId) {
        setQuality(downloadId);
    }

    // A tapped download row (ItemClickListener2) resumes it.
    default void onDownloadSelected(int downloadId) {
        setProgress(downloadId);
    }
}
