package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tornevo.core.activity.MainActivity;

/**
 * Completion of MainActivity's in-app review flow (kind 1). The flow tells nothing of what the
 * user did, so the screen simply carries on.
 */
public final class MainReviewListener implements OnCompleteListener {
    public final MainActivity activity;
    public final int kind;

    public MainReviewListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
