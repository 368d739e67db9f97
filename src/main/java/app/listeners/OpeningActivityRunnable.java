/*
 * Runnable run against a purchase-type activity. Mode 0 restarts navigation at OpeningActivity,
 * and any other mode shows the host's progress dialog.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.OpeningActivity;

import java.util.Objects;

public final class OpeningActivityRunnable implements Runnable {
    public final PurchaseActivity host;

    public final int mode;

    public OpeningActivityRunnable(PurchaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
                PurchaseActivity baseActivity = this.host;
                Objects.requireNonNull(baseActivity);
                Intent intent = new Intent(baseActivity.getApplicationContext(), OpeningActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so OpeningActivity becomes the only one and back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                baseActivity.startActivity(intent);
                // The host is also finished explicitly after the new activity is started.
                baseActivity.finish();
                break;
            default:
                this.host.progressDialog.show();
                break;
        }
    }
}
