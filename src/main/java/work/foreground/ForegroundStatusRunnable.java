/*
 * Reads the work spec from the processor under the processor's lock. Only if the spec has
 * constraints does it then update the dispatcher under owner.c. The two locks are taken one after
 * the other and never nested.
 */
package work.foreground;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import shared.FlowSend;

import workimpl.Processor;
import workimpl.WorkerWrapper;
import workmodel.WorkSpec;

/**
 * Starts tracking the work spec with the given id when it is running or enqueued
 * and has constraints.
 */
public final class ForegroundStatusRunnable implements Runnable {
	public final SystemForegroundDispatcher owner;
	public final String workSpecId;

	public ForegroundStatusRunnable(SystemForegroundDispatcher owner, String workSpecId) {
		this.owner = owner;
		this.workSpecId = workSpecId;
	}

	@Override
	public final void run() {
		Processor processor = this.owner.a.processor;
		String workSpecId = this.workSpecId;
		final WorkSpec workSpec;

		synchronized(processor.lock) {
			// The foreground map is checked first, and the enqueued map only when the foreground
			// map has no entry.
			WorkerWrapper job = (WorkerWrapper)processor.foregroundWorkMap.get(workSpecId);
			if (job == null) {
				job = (WorkerWrapper)processor.enqueuedWorkMap.get(workSpecId);
			}

			if (job != null) {
				workSpec = job.workSpec;
			} else {
				workSpec = null;
			}
		}

		if (workSpec != null && workSpec.hasConstraints()) {
			synchronized(this.owner.c) {
				this.owner.f.put(FlowSend.generationalId(workSpec), workSpec);
				this.owner.g.add(workSpec);
				SystemForegroundDispatcher dispatcher = this.owner;
				// h.track receives all of g, not only the spec just added.
				dispatcher.h.track(dispatcher.g);
			}
		}
	}
}
