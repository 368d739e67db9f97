/*
 * Timer task that, on each run, posts a new RandomRuleBlinkTask to floatingView's queue. This
 * moves the fade and reposition work from the Timer thread to the UI thread.
 */
package app.listeners;

import com.tornevo.core.activity.NewStreamingActivity;

import app.ui.binding.NewStreamingBinding;

import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingPositionTask extends TimerTask {
    public final NewStreamingActivity activity;

    public StreamingPositionTask(NewStreamingActivity newStreamingActivity) {
        this.activity = newStreamingActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        NewStreamingActivity newStreamingActivity = this.activity;
        NewStreamingBinding binding = newStreamingActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // binding must be initialized before the timer first fires; otherwise the Timer thread
        // throws UninitializedPropertyAccessException.
        binding.listViews.floatingView.post(new RandomRuleBlinkTask(newStreamingActivity));
    }
}
