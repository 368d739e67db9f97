package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.tornevo.core.activity.MainActivity;

/**
 * Failure of MainActivity's in-app review flow (kind 1): the store page opens instead, as for a
 * failed review request.
 */
public final class EditorialFragment implements OnFailureListener {
    public final MainActivity activity;
    public final int kind;

    public EditorialFragment(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        activity.onReviewRequestFailed();
    }
}
