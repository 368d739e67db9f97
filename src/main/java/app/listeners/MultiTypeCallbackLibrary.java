package app.listeners;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The library cases of MultiTypeCallback, moved aside: three DefaultAnalyticsCollector events whose
 * AnalyticsListener methods are known only by shrunk names with their arguments removed (u0, O, P:
 * the interface has no method without arguments), DefaultTrackSelector's private TrackInfo.Factory
 * lambdas, the firebase-database app-check token handler (a private firebase lambda, and the
 * app-check interop library is not in the build) and datatransport Uploader's critical sections
 * (its private eventStore and clientHealthMetricsStore). They stay out of the build (README).
 * Nothing in the app creates them.
 */
final class MultiTypeCallbackLibrary implements SynchronizationGuard.CriticalSection, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, Deferred.DeferredHandler {
    public final int actionId;
    public final Object first;
    public final Object second;

    MultiTypeCallbackLibrary(Object obj, Object obj2, int i) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // Case 13 and the default branch read first as EventTime and second as Tracks or
        // PlaybackParameters. Every id other than 11 to 14 lands on the playback-parameters call.
        switch (this.actionId) {
            case 11:
                ((AnalyticsListener) obj).u0();
                return;
            case 12:
                ((AnalyticsListener) obj).O();
                return;
            case 14:
                ((AnalyticsListener) obj).P();
                return;
        }
    }

    @Override
    public final void handle(Provider provider) {
        // first and second must be the ExecutorService and the TokenChangeListener. Both are
        // wrapped together and passed to the InteropAppCheckTokenProvider taken from the provider.
        ExecutorService executorService = (ExecutorService) this.first;
        TokenProvider.TokenChangeListener tokenChangeListener = (TokenProvider.TokenChangeListener) this.second;
        ((InteropAppCheckTokenProvider) provider.get()).a(new com.google.firebase.database.android.a_2(executorService, tokenChangeListener));
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        int i2 = this.actionId;
        // Only actionId 16 expects a String in second. Every other id expects an int[] there.
        if (i2 != 16) {
            return DefaultTrackSelector.i((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i, trackGroup, iArr);
        }
        return DefaultTrackSelector.j((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, iArr);
    }

    @Override
    public final Object execute() {
        int i = this.actionId;
        // Ids 8 and 9 use uploader.c with second as a TransportContext or an Iterable
        // respectively, and only 8 returns a value. Any other id treats second as a Map.
        if (i != 8 && i != 9) {
            Uploader uploader = (Uploader) this.first;
            Map map = (Map) this.second;
            Objects.requireNonNull(uploader);
            // Each entry's Integer value and String key go to recordLogEventDropped with reason
            // INVALID_PAYLOD. An empty map records nothing.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                uploader.i.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
            }
            return null;
        } else if (i == 9) {
            Uploader uploader2 = (Uploader) this.first;
            uploader2.c.D((Iterable) this.second);
            return null;
        } else {
            Uploader uploader3 = (Uploader) this.first;
            return uploader3.c.i1((TransportContext) this.second);
        }
    }
}
