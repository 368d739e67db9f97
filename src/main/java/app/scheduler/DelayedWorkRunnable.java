package app.scheduler;

import androidx.work.impl.model.WorkSpec;

/**
 * The runnable that DelayedWorkTracker queues for a spec that is not yet due (androidx.work's
 * DelayedWorkTracker runnable): when it fires, the spec goes back to the greedy scheduler.
 */
public final class DelayedWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public DelayedWorkRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        this.tracker.greedyScheduler.schedule(this.workSpec);
    }
}
