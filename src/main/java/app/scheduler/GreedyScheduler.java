/*
 * Decides, each time specs arrive, whether a spec waits on a timer, on the constraints tracker, or
 * starts at once, and then reacts to tracker and execution callbacks. startStopTokens is the
 * shared record of which generational ids this scheduler has started; every start path checks it
 * first so the same work is not started twice. pendingWorkSpecs is the set given to the
 * constraints tracker; it changes only under lock, and the whole set is passed to replace after
 * each change. The first schedule or cancel call decides whether the scheduler is active in this
 * process and registers it once for execution callbacks.
 */
package app.scheduler;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.impl.StartStopTokens;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTracker;

import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.util.FlowSend;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.WorkInfo;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.Scheduler;
import androidx.work.impl.StartStopToken;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.ProcessUtils;
import androidx.work.impl.utils.StartWorkRunnable;

/**
 * Starts work as soon as it may run. Specs not yet due wait on a handler runnable, due specs
 * with constraints wait on the constraints tracker, and other due specs start at once.
 */
public final class GreedyScheduler implements Scheduler, WorkConstraintsCallback, ExecutionListener {
    public final Context context;
    public final WorkManagerImpl processor;
    public final WorkConstraintsTracker constraintsTracker;
    public DelayedWorkTracker delayedWorkTracker;
    /**
     * Becomes true after this object is added as an execution listener, so the listener is added
     * only once across schedule and cancel.
     */
    public boolean registeredForExecution;
    /**
     * Holds the due, constrained specs the tracker is watching; read and written only inside
     * synchronized(lock).
     */
    public final HashSet pendingWorkSpecs = new HashSet();
    /**
     * Holds an entry for each generational id this scheduler has started; onExecuted, cancel and
     * onAllConstraintsNotMet remove entries.
     */
    public final StartStopTokens startStopTokens = new StartStopTokens();
    public final Object lock;
    /**
     * Null until the first schedule or cancel; after that it caches whether this is the default
     * process. While false, both methods only log.
     */
    public Boolean constraintsEnabled;

    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    public GreedyScheduler(Context context, androidx.work.Configuration configuration, TaskExecutor taskExecutor, WorkManagerImpl processor) {
        this.context = context;
        this.processor = processor;
        // Passing this as the callback routes the tracker's results to onAllConstraintsMet and
        // onAllConstraintsNotMet below.
        this.constraintsTracker = new WorkConstraintsTrackerImpl(new Trackers(context, taskExecutor), this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, configuration.getRunnableScheduler());
        this.lock = new Object();
    }

    @Override
    public void onAllConstraintsNotMet(List<WorkSpec> workSpecs) {
        // Stops each spec whose constraints no longer hold. A spec with no token was never started
        // here, so there is nothing to stop.
        Iterator<WorkSpec> iterator = workSpecs.iterator();

        while(iterator.hasNext()) {
            WorkSpec spec = iterator.next();
            WorkGenerationalId generationalId = FlowSend.toGenerationalId(spec);
            Logger logger = Logger.get();
            generationalId.toString();
            Objects.requireNonNull(logger);

            StartStopToken token = this.startStopTokens.remove(generationalId);
            if (token != null) {
                this.processor.stopWork(token);
            }
        }

    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        // Lazy check, repeated in cancel, so whichever method runs first makes the decision.
        if (this.constraintsEnabled == null) {
            androidx.work.Configuration configuration = this.processor.getConfiguration();
            this.constraintsEnabled = ProcessUtils.isDefaultProcess(this.context, configuration);
        }

        if (!this.constraintsEnabled) {
            Logger logger = Logger.get();
            Objects.requireNonNull(logger);
        } else {
            if (!this.registeredForExecution) {
                this.processor.getProcessor().addExecutionListener(this);
                this.registeredForExecution = true;
            }

            // Collected during the loop and merged into pendingWorkSpecs afterwards, so the lock
            // is taken once and the tracker is replaced at most once per call.
            HashSet constrainedWorkSpecs = new HashSet();
            HashSet constrainedWorkSpecIds = new HashSet();

            for(int index = 0; index < workSpecs.length; ++index) {
                WorkSpec spec = workSpecs[index];
                WorkGenerationalId generationalId = FlowSend.toGenerationalId(spec);
                // Specs that already hold a start token are skipped in all three paths.
                if (!this.startStopTokens.contains(generationalId)) {
                    long nextRunTime = spec.calculateNextRunTime();
                    long now = System.currentTimeMillis();
                    // Only ENQUEUED specs are scheduled; a spec in any other state is dropped
                    // before any timing check.
                    if (spec.state != WorkInfo.State.ENQUEUED) {
                        continue;
                    }

                    // Example: now = 1000 and nextRunTime = 6000 gives a runnable posted about
                    // 5000 ms ahead.
                    if (now < nextRunTime) {
                        DelayedWorkTracker delayed = this.delayedWorkTracker;
                        if (delayed != null) {
                            // Cancelling the earlier runnable for the same id makes rescheduling
                            // replace the timer rather than add a second one.
                            Runnable previous = (Runnable)delayed.runnables.remove(spec.id);
                            if (previous != null) {
                                delayed.runnableScheduler.cancel(previous);
                            }

                            DelayedWorkRunnable runnable = new DelayedWorkRunnable(delayed, spec);
                            delayed.runnables.put(spec.id, runnable);
                            long currentTime = System.currentTimeMillis();
                            long delay = spec.calculateNextRunTime() - currentTime;
                            delayed.runnableScheduler.scheduleWithDelay(delay, runnable);
                        }
                    } else if (spec.hasConstraints()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Constraints constraints = spec.constraints;
                        // Specs that need device idle are not handled here. They are neither
                        // tracked nor started.
                        if (constraints.requiresDeviceIdle()) {
                            Logger logger = Logger.get();
                            spec.toString();
                            Objects.requireNonNull(logger);
                            continue;
                        }

                        // On API 24 and above, specs with content URI triggers are skipped in the
                        // same way.
                        if (sdkInt >= 24 && constraints.hasContentUriTriggers()) {
                            Logger logger = Logger.get();
                            spec.toString();
                            Objects.requireNonNull(logger);
                            continue;
                        }

                        constrainedWorkSpecs.add(spec);
                        constrainedWorkSpecIds.add(spec.id);
                    } else {
                        WorkGenerationalId specId = FlowSend.toGenerationalId(spec);
                        if (!this.startStopTokens.contains(specId)) {
                            Logger logger = Logger.get();
                            Objects.requireNonNull(logger);
                            WorkManagerImpl processor = this.processor;
                            // Taking the token records the id in startStopTokens before the work
                            // runs, so a later schedule or constraints callback sees it and does
                            // not start it again.
                            StartStopToken token = this.startStopTokens.tokenFor(FlowSend.toGenerationalId(spec));
                            TaskExecutor taskExecutor = processor.getWorkTaskExecutor();
                            // The start runs on the work task thread, not on the caller's thread.
                            StartWorkRunnable startWork = new StartWorkRunnable(processor, token, null);
                            taskExecutor.executeOnTaskThread(startWork);
                        }
                    }
                }
            }

            synchronized(this.lock) {
                if (!constrainedWorkSpecs.isEmpty()) {
                    TextUtils.join(",", constrainedWorkSpecIds);
                    Logger logger = Logger.get();
                    Objects.requireNonNull(logger);
                    this.pendingWorkSpecs.addAll(constrainedWorkSpecs);
                    // The tracker gets the whole pending set, old and new specs, not just the
                    // specs added in this call.
                    this.constraintsTracker.replace(this.pendingWorkSpecs);
                }
            }
        }

    }

    @Override
    public void cancel(String workSpecId) {
        if (this.constraintsEnabled == null) {
            androidx.work.Configuration configuration = this.processor.getConfiguration();
            this.constraintsEnabled = ProcessUtils.isDefaultProcess(this.context, configuration);
        }

        if (!this.constraintsEnabled) {
            Logger logger = Logger.get();
            Objects.requireNonNull(logger);
        } else {
            if (!this.registeredForExecution) {
                this.processor.getProcessor().addExecutionListener(this);
                this.registeredForExecution = true;
            }

            Logger logger = Logger.get();
            Objects.requireNonNull(logger);
            DelayedWorkTracker delayed = this.delayedWorkTracker;
            if (delayed != null) {
                Runnable runnable = (Runnable)delayed.runnables.remove(workSpecId);
                if (runnable != null) {
                    delayed.runnableScheduler.cancel(runnable);
                }
            }

            // Removing by the plain id returns the tokens for any generation of that spec, and
            // each one is stopped.
            List<StartStopToken> tokens = this.startStopTokens.remove(workSpecId);
            Iterator<StartStopToken> iterator = tokens.iterator();

            while(iterator.hasNext()) {
                StartStopToken token = iterator.next();
                this.processor.stopWork(token);
            }
        }

    }

    @Override
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        // The token is released whether or not the work needs a reschedule, so a later schedule
        // call can start the id again.
        this.startStopTokens.remove(id);

        synchronized(this.lock) {
            // Finds the pending spec with the finished generational id, drops it, and refreshes
            // the tracker with what is left.
            Iterator iterator = this.pendingWorkSpecs.iterator();

            while(iterator.hasNext()) {
                WorkSpec spec = (WorkSpec)iterator.next();
                if (FlowSend.toGenerationalId(spec).equals(id)) {
                    Logger logger = Logger.get();
                    Objects.toString(id);
                    Objects.requireNonNull(logger);
                    this.pendingWorkSpecs.remove(spec);
                    this.constraintsTracker.replace(this.pendingWorkSpecs);
                    // Leaving right after the remove is needed: going on with this iterator after
                    // removing through the set would throw ConcurrentModificationException.
                    break;
                }
            }
        }

    }

    @Override
    public void onAllConstraintsMet(List<WorkSpec> workSpecs) {
        Iterator<WorkSpec> iterator = workSpecs.iterator();

        while(iterator.hasNext()) {
            WorkSpec spec = iterator.next();
            WorkGenerationalId generationalId = FlowSend.toGenerationalId(spec);

            // A spec that is already started is skipped, so repeated tracker reports do not start
            // the same work twice.
            if (!this.startStopTokens.contains(generationalId)) {
                Logger logger = Logger.get();
                generationalId.toString();
                Objects.requireNonNull(logger);
                WorkManagerImpl processor = this.processor;
                StartStopToken token = this.startStopTokens.tokenFor(generationalId);
                TaskExecutor taskExecutor = processor.getWorkTaskExecutor();
                StartWorkRunnable startWork = new StartWorkRunnable(processor, token, null);
                taskExecutor.executeOnTaskThread(startWork);
            }
        }

    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        // Reports no cap on how many specs can be scheduled at once.
        return false;
    }
}
