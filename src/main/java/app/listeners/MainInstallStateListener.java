/*
 * Reacts to Play Core in-app update install states for MainActivity: download progress is logged
 * while the status is DOWNLOADING, and MainActivity.onUpdateDownloaded runs when the status
 * reports DOWNLOADED. Other statuses, such as installing or failed, are ignored.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import timber.log.Timber;
import java.util.Objects;

public final class MainInstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainInstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.play.core.listener.StateUpdatedListener
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        int marker = MainActivity.MARKER;
        Objects.requireNonNull(mainActivity);
        // The two checks are independent, but a state carries a single status, so at most one
        // branch runs per update.
        if (installState.installStatus() == InstallStatus.DOWNLOADING) {
            Timber.d("Bytes Downloaded - %s | Total Bytes To Download - %s", Long.valueOf(installState.bytesDownloaded()), Long.valueOf(installState.totalBytesToDownload()));
        }
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            mainActivity.onUpdateDownloaded();
        }
    }
}
