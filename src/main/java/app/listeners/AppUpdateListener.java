/*
 * Receives the results of the Play in-app update tasks and acts on them according to an action
 * code. Action 0 takes an AppUpdateInfo and, if a flexible update has already been downloaded,
 * asks the activity to show that state. Action 1 takes an AppUpdateInfo and, when an update
 * qualifies, starts a flexible update flow through the activity's appUpdateManager, attaching a
 * new listener with action 2 to that flow. Action 2, and any other value, takes the flow's Integer
 * result code.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;
import timber.log.Timber;

public final class AppUpdateListener implements OnSuccessListener {
    /**
     * Also fixes what onSuccess casts its argument to: AppUpdateInfo for 0 and 1, and Integer for
     * anything else. Attaching a listener to a task of the other type throws ClassCastException.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                int i = MainActivity.initMarker;
                Objects.requireNonNull(mainActivity);
                Timber.d(appUpdateInfo.toString());
                // Only the DOWNLOADED status acts. Every other status, including one still
                // downloading, is just logged.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    mainActivity.showUpdateDownloaded();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                int i2 = MainActivity.initMarker;
                Objects.requireNonNull(mainActivity2);
                // The Play library rates update priority from 0 to 5, so the priority test below
                // turns away only priority-5 updates, which are logged as "No Update Available".
                Timber.d(appUpdateInfo2.toString());
                // All three conditions must hold. AppUpdateOptions.defaultOptions(0) is built twice, once for
                // the check and once for the flow, and the flow's result comes back to action 2.
                if (appUpdateInfo2.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo2.updatePriority() <= 4 && appUpdateInfo2.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    mainActivity2.appUpdateManager.startUpdateFlow(appUpdateInfo2, mainActivity2, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)).addOnSuccessListener(new AppUpdateListener(mainActivity2, 2));
                    return;
                } else {
                    Timber.d("No Update Available");
                    return;
                }
            default:
                MainActivity mainActivity3 = this.activity;
                // The flow's task yields the activity result code. RESULT_OK returns silently.
                Integer num = (Integer) obj;
                int i3 = MainActivity.initMarker;
                Objects.requireNonNull(mainActivity3);
                // Any result code other than RESULT_OK shows the cancel toast.
                if (num.intValue() != Activity.RESULT_OK) {
                    Toast.makeText(mainActivity3, "Update Cancelled", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
