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

import app.actions.ActionRunnable;
import app.adapter.DownloadAdapter;
import app.adapter.DownloadsAdapter;
import app.util.FlowSend;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.AppConfig;
import app.flow.CallbackScope;
import app.futures.BaseFuture;
import app.futures.ResultFuture;
import app.listeners.Listener;
import app.player.PlaybackQuality;
import app.player.Player2;
import app.player.listener.PlayerListener;
import app.requests.PendingRequest;
import app.runnable.QueryHolder;
import app.scan.Frame;
import app.scan.RawFrame;
import app.stream.SourceHolder;
import app.stream.StreamItem;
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
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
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
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the captured object before the string. The fields end up in the same roles as with the
     * other constructor.
     */
    public TaskRunnable(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final Violation violation = (Violation) second;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Rethrows the violation from run, so it propagates on whichever thread executes
                // this runnable.
                throw violation;
            }
            case 1: {
                final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) first;
                final Context context = (Context) second;
                Objects.requireNonNull(profileInstallerInitializer);
                // On API 28 and later an async handler is used, so its messages are not held back
                // by sync barriers on the main looper.
                final Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The bound is max(1000, 1) = 1000, so nextInt gives 0 to 999 and the delay is
                // 5000 to 5999 ms. The spread keeps the start from landing at a fixed moment after
                // launch.
                final int nextInt = new Random().nextInt(Math.max(1000, 1));
                mainHandler.postDelayed(new PushyInitRunnable(context, 0), nextInt + 5000);
                return;
            }
            case 2: {
                final QueryHolder queryHolder = (QueryHolder) second;
                final String str = (String) first;
                Intrinsics.checkNotNullParameter(queryHolder, "this$0");
                Intrinsics.checkNotNullParameter(str, "$sql");
                queryHolder.delegate.dispatch();
                return;
            }
            case 3: {
                final List list = (List) first;
                final AppConfig appConfig = (AppConfig) second;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(appConfig, "this$0");
                // Each listener in the list is notified of the config's state, in list order.
                final Iterator<Object> iterator = ((Iterable<Object>) list).iterator();
                while (iterator.hasNext()) {
                    ((Listener) iterator.next()).onStateChanged(appConfig.state);
                }
                return;
            }
            case 4: {
                final PendingRequest pendingRequest = (PendingRequest) first;
                final ResultFuture settableFuture = (ResultFuture) second;
                // A Cancelled marker in the task's result means the request was cancelled, so the
                // future is cancelled with interruption instead of being fed from the source.
                if (!(pendingRequest.task.result instanceof BaseFuture.Cancelled)) {
                    settableFuture.setFrom(pendingRequest.source.fetchAsync());
                    return;
                }
                settableFuture.cancel(true);
                return;
            }
            case 5: {
                final StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) first;
                final Bundle bundle = (Bundle) second;
                Objects.requireNonNull(studyMaterialActivity);
                // A fresh fragment is created on each run and shown with the captured arguments.
                final StudyMaterialFragment4 studyMaterialFragment = new StudyMaterialFragment4();
                studyMaterialFragment.setArguments(bundle);
                studyMaterialActivity.showFragment(studyMaterialFragment);
                return;
            }
            case 6: {
                final DownloadsAdapter downloadsAdapter = (DownloadsAdapter) first;
                final DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) second;
                downloadsAdapter.actions.onItemSelected(downloadItem.download);
                return;
            }
            case 7: {
                final DownloadAdapter downloadAdapter = (DownloadAdapter) first;
                final DownloadAdapter.RegistryEvent registryEvent = (DownloadAdapter.RegistryEvent) second;
                downloadAdapter.actions.onItemSelected(registryEvent.download);
                return;
            }
            case 8: {
                // 1 is Toast.LENGTH_LONG. The toast needs a context, and it shows the exception
                // message, which may be null.
                Toast.makeText((Context) first, "Error during unzip: " + ((IOException) second).getMessage(), 1).show();
                return;
            }
            case 10: {
                ((AudioRendererEventListener.EventDispatcher) second).listener.onAudioDecoderReleased((String) first);
                return;
            }
            case 11: {
                final AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) first;
                final DecoderCounters decoderCounters = (DecoderCounters) second;
                Objects.requireNonNull(dispatcher);
                // The empty block acquires and releases the counters' monitor, so writes another
                // thread made while holding it are visible before the listener reads the counters.
                synchronized (decoderCounters) {
                }
                dispatcher.listener.onAudioDisabled(decoderCounters);
                return;
            }
            case 12: {
                ((AudioRendererEventListener.EventDispatcher) first).listener.onAudioSinkError((Exception) second);
                return;
            }
            case 13: {
                final AudioTrack audioTrack = (AudioTrack) first;
                final ConditionVariable conditionVariable = (ConditionVariable) second;
                final Object lock = DefaultAudioSink.releaseExecutorLock;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    conditionVariable.open();
                    // The finally block runs even after the return in the try, so waiters are
                    // always released and the count is always decremented, including when flush or
                    // release throws. Decrementing under the shared lock keeps concurrent releases
                    // from skipping zero. The last one shuts the executor down and clears the
                    // static field.
                    synchronized (DefaultAudioSink.releaseExecutorLock) {
                        if (--DefaultAudioSink.pendingReleaseCount == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown();
                            DefaultAudioSink.releaseExecutor = null;
                        }
                    }
                }
            }
            case 14: {
                final NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) first;
                ((NetworkTypeObserver.Listener) second).onNetworkTypeChanged(networkTypeObserver.getNetworkType());
                return;
            }
            case 15: {
                ((VideoRendererEventListener.EventDispatcher) first).listener.onVideoEnabled((DecoderCounters) second);
                return;
            }
            case 16: {
                ((VideoRendererEventListener.EventDispatcher) first).listener.onVideoSizeChanged((VideoSize) second);
                return;
            }
            case 17: {
                final Supplier<String> supplier = (Supplier<String>) first;
                final Runnable runnable = (Runnable) second;
                final Thread currentThread = Thread.currentThread();
                final String name = currentThread.getName();
                // The original name is put back only if trySetName reported that renaming worked.
                // It is restored on both the normal and the throwing path, and the throwable is
                // rethrown unchanged.
                final boolean restoreName = Callables.trySetName(supplier.get(), currentThread);
                try {
                    runnable.run();
                } catch (final Throwable t) {
                    if (restoreName) {
                        Callables.trySetName(name, currentThread);
                    }
                    throw t;
                }
                if (restoreName) {
                    Callables.trySetName(name, currentThread);
                }
                return;
            }
            case 18: {
                DefaultFirebaseAppCheck.retrieveStoredToken((DefaultFirebaseAppCheck) first, (TaskCompletionSource) second);
                return;
            }
            case 19: {
                final CallbackScope producerScope = (CallbackScope) first;
                final DataSnapshot dataSnapshot = (DataSnapshot) second;
                Intrinsics.checkNotNullParameter(producerScope, "$$this$callbackFlow");
                Intrinsics.checkNotNullParameter(dataSnapshot, "$snapshot");
                // Blocks until the removal event is accepted by the flow's channel.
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
                final DeviceCacheManager deviceCacheManager = (DeviceCacheManager) first;
                final Context context2 = (Context) second;
                // Preferences are opened at most once, and only when a context is given. Mode 0 is
                // MODE_PRIVATE.
                if (deviceCacheManager.sharedPref == null && context2 != null) {
                    deviceCacheManager.sharedPref = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 23: {
                final CpuGaugeCollector cpuGaugeCollector = (CpuGaugeCollector) first;
                final Timer timer = (Timer) second;
                final AndroidLogger logger = CpuGaugeCollector.logger;
                final CpuMetricReading reading = cpuGaugeCollector.syncCollectCpuMetric(timer);
                // A null reading means nothing was collected for this timer, and nothing is
                // recorded.
                if (reading != null) {
                    cpuGaugeCollector.cpuMetricReadings.add(reading);
                    return;
                }
                return;
            }
            case 24: {
                final MemoryGaugeCollector memoryGaugeCollector = (MemoryGaugeCollector) first;
                final Timer timer2 = (Timer) second;
                final AndroidLogger logger = MemoryGaugeCollector.logger;
                final AndroidMemoryReading reading = memoryGaugeCollector.syncCollectMemoryMetric(timer2);
                // As with CPU readings, a null memory reading is dropped.
                if (reading != null) {
                    memoryGaugeCollector.memoryMetricReadings.add(reading);
                    return;
                }
                return;
            }
            case 25: {
                final CallbackScope producerScope = (CallbackScope) first;
                final ConfigUpdate configUpdate = (ConfigUpdate) second;
                Intrinsics.checkNotNullParameter(producerScope, "$$this$callbackFlow");
                Intrinsics.checkNotNullParameter(configUpdate, "$configUpdate");
                // Blocks until the update is accepted by the flow's channel.
                FlowSend.sendBlocking(producerScope, configUpdate);
                return;
            }
            case 26: {
                final CaptureManager.ResultCallback callback = (CaptureManager.ResultCallback) first;
                final RawFrame rawFrame = (RawFrame) second;
                final CaptureManager handler = callback.handler;
                String absolutePath = null;
                // Save the preview frame as a JPEG so its path can be returned with the result.
                if (handler.returnBarcodeImagePath) {
                    final Frame frame = rawFrame.frame;
                    Objects.requireNonNull(frame);
                    final Rect rect = new Rect(0, 0, frame.image.width, frame.image.height);
                    final YuvImage yuvImage = new YuvImage(frame.image.data, frame.imageFormat, frame.image.width, frame.image.height, null);
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    final byte[] byteArray = byteArrayOutputStream.toByteArray();
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // Halves each side of the decoded bitmap, for example 1280x720 becomes
                    // 640x360, which cuts memory to a quarter.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // Rotation is applied after decoding so the saved image matches the frame's
                    // orientation. A rotation of 0 keeps the decoded bitmap as is.
                    if (frame.rotation != 0) {
                        final Matrix matrix = new Matrix();
                        matrix.postRotate((float) frame.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        final File tempFile = File.createTempFile("barcodeimage", ".jpg", handler.activity.getCacheDir());
                        final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        absolutePath = tempFile.getAbsolutePath();
                    }
                    catch (IOException ex) {
                        ex.toString();
                    }
                }
                final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", rawFrame.result.text);
                intent.putExtra("SCAN_RESULT_FORMAT", rawFrame.result.format.toString());
                final byte[] rawBytes = rawFrame.result.rawBytes;
                // An empty raw byte array is treated like a missing one and not attached.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                final Map metadata = rawFrame.result.resultMetadata;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    final Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    final String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    final Iterable iterable = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        int index = 0;
                        // Segments are numbered from 0 in iteration order, for example
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (final byte[] array : (Iterable<byte[]>) iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, array);
                            ++index;
                        }
                    }
                }
                if (absolutePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath);
                }
                // -1 is Activity.RESULT_OK. The result must be set before closeAndFinish so the
                // caller receives it.
                handler.activity.setResult(-1, intent);
                handler.closeAndFinish();
                return;
            }
            case 27: {
                final SourceHolder sourceHolder = (SourceHolder) first;
                final StreamItem streamItem = (StreamItem) second;
                // When the holder is disabled the item is dropped, not queued for later.
                if (sourceHolder.enabled) {
                    sourceHolder.source.enqueue(new ActionRunnable(sourceHolder, streamItem, 24));
                    return;
                }
                return;
            }
            case 28: {
                final Player2 player2 = (Player2) first;
                final PlaybackQuality playbackQuality = (PlaybackQuality) second;
                Intrinsics.checkNotNullParameter(player2, "this$0");
                Intrinsics.checkNotNullParameter(playbackQuality, "$playbackQuality");
                // Every registered listener gets the same quality value, in the order the player
                // returns them.
                final Iterator<PlayerListener> iterator2 = player2.player.getListeners().iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().onPlaybackQualityChange(player2.player.getInstance(), playbackQuality);
                }
                return;
            }
            // Any kind not matched above ends here and is treated as a video-id notification.
            default: {
                final Player2 player3 = (Player2) second;
                final String videoId = (String) first;
                Intrinsics.checkNotNullParameter(player3, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                final Iterator<PlayerListener> iterator3 = player3.player.getListeners().iterator();
                while (iterator3.hasNext()) {
                    iterator3.next().onVideoId(player3.player.getInstance(), videoId);
                }
                return;
            }
        }
    }
}
