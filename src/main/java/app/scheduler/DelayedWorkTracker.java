/*
 * Keeps, for each spec id, the runnable most recently posted through the runnable scheduler, so
 * that GreedyScheduler can cancel it when the spec is scheduled again or cancelled.
 */
package app.scheduler;

import java.util.HashMap;

import androidx.work.RunnableScheduler;

import androidx.work.Logger;

/**
 * Holds the runnables of work that should be run in the future.
 */
public final class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler greedyScheduler;
    public final RunnableScheduler runnableScheduler;
    /**
     * Maps a spec id string to its posted runnable; a new entry must only be put after the old
     * runnable for that id has been removed and cancelled.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, RunnableScheduler CommentsAdapter) {
        this.greedyScheduler = greedyScheduler;
        this.runnableScheduler = CommentsAdapter;
        this.runnables = new HashMap();
    }

}
