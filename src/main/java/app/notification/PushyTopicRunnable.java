package app.notification;

import android.content.Context;

import timber.log.Timber;

import me.pushy.sdk.Pushy;

/**
 * Subscribes (action 1) or unsubscribes (action 0) the device from Pushy topics in one batch.
 * Pushy's calls block on the network, so callers run this on its own thread.
 */
public final class PushyTopicRunnable implements Runnable {
    private final String[] topics;
    private final Context context;
    private final int action;

    public PushyTopicRunnable(String[] topics, Context context, int action) {
        this.topics = topics;
        this.context = context;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            if (action == 1) {
                Pushy.subscribe(topics, context);
            } else {
                Pushy.unsubscribe(topics, context);
            }
        } catch (Exception e) {
            Timber.d("Pushy topic update failed: %s", e.getMessage());
        }
    }
}
