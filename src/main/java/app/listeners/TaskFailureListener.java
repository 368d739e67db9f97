package app.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.tornevo.core.activity.SettingActivity;

/** The settings screen's remote-config fetch failed: a fixed message, the exception is not shown. */
public final class TaskFailureListener implements OnFailureListener {
    public final SettingActivity activity;
    public final int kind;

    public TaskFailureListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }
}
