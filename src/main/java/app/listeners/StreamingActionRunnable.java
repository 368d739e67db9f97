package app.listeners;

import com.tornevo.core.activity.StreamingActivity;

/**
 * A delayed step of the streaming screen. Action 1 runs once the comment delay has passed and lets
 * the user comment again.
 */
public final class StreamingActionRunnable implements Runnable {
    public final StreamingActivity activity;
    public final int action;

    public StreamingActionRunnable(StreamingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1) {
            activity.canComment = true;
        }
    }
}
