/*
 * Runs one of three library callbacks chosen by kind, with the four untyped slots cast differently
 * in each case. Kind 1 schedules a transport event on a DefaultScheduler: it looks up a backend,
 * then either reports an error or decorates and queues the event, telling the callback the outcome
 * on each path. Kind 2 hands a TwaLauncher's fallback to its fallback strategy. Any other kind
 * calls each listener in a notifier's set while holding its lock.
 */
package app.listeners;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.androidbrowserhelper.trusted.TwaLauncher;

import browser.TrustedUrl;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The library cases of BackgroundTask (datatransport's DefaultScheduler, TwaLauncher's fallback,
 * fetch2's listener notifier), moved aside: they read private members of those libraries and stay
 * out of the build (README). Nothing in the app runs them.
 */
final class BackgroundTaskLibrary {
    /**
     * The slot types depend on kind, so passing objects that don't match the kind fails with
     * ClassCastException in run.
     */
    final Object first, second, third, fourth;
    final int kind;

    BackgroundTaskLibrary(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Only 1 and 2 have their own cases; every other value, including 0 or a negative one, takes
     * the default notifier case.
     */
    public void run() {
            switch (kind) {
                case 1: {
                    final DefaultScheduler scheduler = (DefaultScheduler) first;
                    final TransportContext context = (TransportContext) second;
                    final TransportScheduleCallback callback = (TransportScheduleCallback) third;
                    final EventInternal event = (EventInternal) fourth;
                    // A null scheduler throws here, outside the try, so the callback is never
                    // told.
                    Objects.requireNonNull(scheduler);
                    try {
                        TransportBackend backend = scheduler.c.get(context.b());
                        // An unregistered backend drops the event; the same text is logged and
                        // passed to the callback as an IllegalArgumentException.
                        if (backend == null) {
                            final String format = String.format("Transport backend '%s' is not registered", context.b());
                            DefaultScheduler.f.warning(format);
                            callback.onSchedule(new IllegalArgumentException(format));
                        } else {
                            // The decorated event, not the raw one, is queued, and
                            // onSchedule(null) signals success only after queuing.
                            final EventInternal decoratedEvent = backend.decorate(event);
                            scheduler.e.b(new l7.a_2(scheduler, context, decoratedEvent));
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        DefaultScheduler.f.warning(new StringBuilder("Error scheduling event ").append(e.getMessage()).toString());
                        callback.onSchedule(e);
                    }
                    break;
                }

                case 2: {
                    final TwaLauncher launcher = (TwaLauncher) first;
                    final TwaLauncher.FallbackStrategy fallbackStrategy = (TwaLauncher.FallbackStrategy) second;
                    final TrustedUrl fallback = (TrustedUrl) third;
                    final Runnable callback = (Runnable) fourth;
                    fallbackStrategy.a(launcher.a, fallback, launcher.b, callback);
                    break;
                }

                default: {
                    final y9.a_2 notifier = (y9.a_2) first;
                    final List map = (List) second;
                    final ba.t reason = (ba.t) third;
                    final com.tonyodev.fetch2.Download download = (com.tonyodev.fetch2.Download) fourth;
                    // A null notifier, list or reason throws here, before any listener is called.
                    Intrinsics.checkNotNullParameter(notifier, "this$0");
                    Intrinsics.checkNotNullParameter(map, "$downloads");
                    Intrinsics.checkNotNullParameter(reason, "$reason");
                    // Locking the set itself keeps code that locks the same object from changing
                    // it during the loop; as a LinkedHashSet, it yields listeners in insertion
                    // order.
                    synchronized (notifier.a) {
                        for (final s9.j_2 listener : (LinkedHashSet<s9.j_2>) notifier.a) {
                            listener.a();
                            // A null download still gets each listener's first call, but not the
                            // second.
                            if (download != null) listener.b();
                        }
                    }
                    break;
                }
            }
    }
}
