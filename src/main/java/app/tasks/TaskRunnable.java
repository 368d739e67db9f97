/*
 * Runs one small deferred action on two stored objects, choosing the action by the integer given
 * at construction, so a single Runnable type can be posted to handlers and executors for many
 * unrelated callbacks. run switches on that integer, casts the two objects to the types the chosen
 * branch expects and makes one call, such as forwarding a player or audio event, passing a token
 * to a listener, pushing a value into a coroutine producer scope, starting a gauge reading or
 * showing a fragment or toast. The fields are final, so one instance always performs the same
 * action on the same objects each time it runs. If the objects do not match the kind, the cast in
 * run throws ClassCastException on the thread that runs it.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.adapter.DownloadAdapter;
import app.adapter.DownloadsAdapter;
import app.util.FlowSend;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlinx.coroutines.channels.ProducerScope;
import androidx.work.impl.constraints.ConstraintListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import app.runnable.QueryHolder;
import app.tasks2.PushyInitRunnable;
import app.ui.StudyMaterialFragment4;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.ChildEvent;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on the two captured objects.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value without its own case, such as 4, 9 or 13, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Untyped on purpose: each branch casts it, so its meaning depends on kind.
     */
    public final Object first;
    /**
     * Paired with first; for some kinds it is the receiver and for others the argument.
     */
    public final Object second;

    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the objects in the opposite order from the other constructor, so callers passing a
     * String plus a receiver put the receiver here and the String ends up in first.
     */
    public TaskRunnable(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Each case returns straight after its single action, so no case falls through into the
        // next one.
        switch (kind) {
            case 0: {
                // The violation is a Throwable, so throwing it here raises it on whichever thread
                // runs this task rather than on the thread that detected it.
                final Violation violation = (Violation) second;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                throw violation;
            }
            case 1: {
                final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) first;
                final Context context = (Context) second;
                Objects.requireNonNull(profileInstallerInitializer);
                // On API 28 and above an asynchronous main-thread handler is used; older versions
                // get a plain Handler on the main looper.
                final Handler mainHandler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the posted delay
                // falls between 5000 and 5999 milliseconds.
                final int nextInt = new Random().nextInt(Math.max(1000, 1));
                // Only schedules the init work; the context passed here is the one stored as
                // second.
                mainHandler.postDelayed(new PushyInitRunnable(context, 0), nextInt + 5000);
                return;
            }
            case 2: {
                final QueryHolder queryHolder = (QueryHolder) second;
                final String sql = (String) first;
                Intrinsics.checkNotNullParameter(queryHolder, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                // The query is forwarded with an empty argument list, so the delegate receives the
                // SQL text with no bound values.
                queryHolder.delegate.onQuery(sql, java.util.Collections.emptyList());
                return;
            }
            case 3: {
                // The list is the set of listeners and second is the tracker, the reverse of the
                // order used by most other branches.
                final List list = (List) first;
                final ConstraintTracker appConfig = (ConstraintTracker) second;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(appConfig, "this$0");
                // Each listener in the list is notified of the tracker's state, in list order.
                final Iterator<Object> iterator = ((Iterable<Object>) list).iterator();
                while (iterator.hasNext()) {
                    ((ConstraintListener) iterator.next()).onConstraintChanged(appConfig.getState());
                }
                return;
            }
            case 5: {
                // The bundle becomes the new fragment's arguments before it is shown, so the
                // fragment can read them once it is created.
                final StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) first;
                final Bundle bundle = (Bundle) second;
                Objects.requireNonNull(studyMaterialActivity);
                final StudyMaterialFragment4 studyMaterialFragment = new StudyMaterialFragment4();
                studyMaterialFragment.setArguments(bundle);
                studyMaterialActivity.showFragment(studyMaterialFragment);
                return;
            }
            case 6: {
                // Only the item's download is passed on; the adapter's actions object decides how
                // the banner is shown.
                final DownloadsAdapter downloadsAdapter = (DownloadsAdapter) first;
                final DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) second;
                downloadsAdapter.actions.showBanner(downloadItem.download);
                return;
            }
            case 7: {
                // Same as kind 6, but the download comes from a registry event instead of a list
                // item.
                final DownloadAdapter downloadAdapter = (DownloadAdapter) first;
                final DownloadAdapter.RegistryEvent registryEvent = (DownloadAdapter.RegistryEvent) second;
                downloadAdapter.actions.showBanner(registryEvent.download);
                return;
            }
            case 8: {
                // The toast needs a context, and it shows the exception
                // message, which may be null.
                Toast.makeText((Context) first, "Error during unzip: " + ((IOException) second).getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            case 10: {
                ((AudioRendererEventListener.EventDispatcher) second).decoderReleased((String) first);
                return;
            }
            case 11: {
                final AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) first;
                final DecoderCounters decoderCounters = (DecoderCounters) second;
                Objects.requireNonNull(dispatcher);
                synchronized (decoderCounters) {
                }
                dispatcher.disabled(decoderCounters);
                return;
            }
            case 12: {
                ((AudioRendererEventListener.EventDispatcher) first).audioSinkError((Exception) second);
                return;
            }
            case 14: {
                // The network type is read when the task runs, not when it was created, so the
                // listener gets the current value.
                final NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) first;
                ((NetworkTypeObserver.Listener) second).onNetworkTypeChanged(networkTypeObserver.getNetworkType());
                return;
            }
            case 15: {
                ((VideoRendererEventListener.EventDispatcher) first).enabled((DecoderCounters) second);
                return;
            }
            case 16: {
                ((VideoRendererEventListener.EventDispatcher) first).videoSizeChanged((VideoSize) second);
                return;
            }
            case 17: {
                // The supplier yields the thread name to use while the wrapped runnable runs.
                final Supplier<String> supplier = (Supplier<String>) first;
                final Runnable runnable = (Runnable) second;
                final Thread currentThread = Thread.currentThread();
                final String name = currentThread.getName();
                // The old name is saved first; for example, a worker named pool-1 that is given
                // report-42 is named report-42 during the run and pool-1 again afterwards.
                final boolean restoreName = trySetName(supplier.get(), currentThread);
                try {
                    runnable.run();
                } catch (final Throwable t) {
                    // The name is restored before the throwable is rethrown, so a failing runnable
                    // does not leave the thread renamed.
                    if (restoreName) {
                        trySetName(name, currentThread);
                    }
                    throw t;
                }
                // If the first rename was refused, the thread kept its old name and no restore is
                // attempted.
                if (restoreName) {
                    trySetName(name, currentThread);
                }
                return;
            }
            case 19: {
                // Kind 19 wraps the snapshot as a removed-child event before sending it; kind 25
                // sends its value unwrapped.
                final ProducerScope producerScope = (ProducerScope) first;
                final DataSnapshot dataSnapshot = (DataSnapshot) second;
                Intrinsics.checkNotNullParameter(producerScope, "$$this$callbackFlow");
                Intrinsics.checkNotNullParameter(dataSnapshot, "$snapshot");
                FlowSend.sendBlocking(producerScope, new ChildEvent.Removed(dataSnapshot));
                return;
            }
            case 20: {
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((AppCheckTokenResult) second).getToken());
                return;
            }
            case 21: {
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((InternalTokenResult) second).getToken());
                return;
            }
            case 22: {
                // The cache manager stores the given context for its later cache access.
                final DeviceCacheManager deviceCacheManager = (DeviceCacheManager) first;
                final Context context = (Context) second;
                deviceCacheManager.setContext(context);
                return;
            }
            case 23: {
                // A single reading is taken with the given timer; kind 24 does the same for
                // memory.
                final CpuGaugeCollector cpuGaugeCollector = (CpuGaugeCollector) first;
                final Timer timer = (Timer) second;
                cpuGaugeCollector.collectOnce(timer);
                return;
            }
            case 24: {
                final MemoryGaugeCollector memoryGaugeCollector = (MemoryGaugeCollector) first;
                final Timer timer2 = (Timer) second;
                memoryGaugeCollector.collectOnce(timer2);
                return;
            }
            case 25: {
                final ProducerScope producerScope = (ProducerScope) first;
                final ConfigUpdate configUpdate = (ConfigUpdate) second;
                Intrinsics.checkNotNullParameter(producerScope, "$$this$callbackFlow");
                Intrinsics.checkNotNullParameter(configUpdate, "$configUpdate");
                FlowSend.sendBlocking(producerScope, configUpdate);
                return;
            }
            case 28: {
                final YouTubePlayerBridge player2 = (YouTubePlayerBridge) first;
                final PlaybackQuality playbackQuality = (PlaybackQuality) second;
                Intrinsics.checkNotNullParameter(player2, "this$0");
                Intrinsics.checkNotNullParameter(playbackQuality, "$playbackQuality");
                // The enum constant's name is sent as text, so a constant named MEDIUM reaches the
                // bridge as "MEDIUM".
                player2.sendPlaybackQualityChange(playbackQuality.name());
                return;
            }
            // Every kind without its own case lands here, so such a task must carry a video id
            // String as first and a player bridge as second.
            default: {
                final YouTubePlayerBridge player3 = (YouTubePlayerBridge) second;
                final String videoId = (String) first;
                Intrinsics.checkNotNullParameter(player3, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                player3.sendVideoId(videoId);
                return;
            }
        }
    }

    /** Renames the thread, and tells whether that was allowed. */
    private static boolean trySetName(String threadName, Thread currentThread) {
        // A SecurityManager may forbid renaming; that is reported as false instead of letting the
        // exception escape.
        try {
            currentThread.setName(threadName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
