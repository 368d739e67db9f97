/*
 * Runs one job chosen by kind, casting the untyped first and second to the types that kind
 * expects, so each kind must be paired with matching objects or the cast throws
 * ClassCastException. Every case returns after its work, and any other kind does nothing. No case
 * returns a result: each one completes or cancels a future, releases a waiting thread, settles a
 * task source, sets an activity result or queues work on a stream source.
 */
package app.tasks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioTrack;

import app.actions.ActionRunnable;
import app.futures.BaseFuture;
import app.futures.ResultFuture;
import app.requests.PendingRequest;
import app.scan.Frame;
import app.scan.RawFrame;
import app.stream.SourceHolder;
import app.stream.StreamItem;

import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * The library cases of TaskRunnable (kinds 4, 13, 18, 26 and 27: a pending request feeding its
 * future, DefaultAudioSink's AudioTrack release, DefaultFirebaseAppCheck's stored-token lookup,
 * zxing CaptureManager's scan result, a stream source's enqueue), moved aside: they read private
 * members of those libraries and stay out of the build (README). Nothing in the app runs them.
 */
final class TaskRunnableLibrary {
    /**
     * Selects the case in run(); only 4, 13, 18, 26 and 27 do anything.
     */
    final int kind;
    final Object first;
    final Object second;

    /**
     * Unlike the field order, the kind comes last in the arguments.
     */
    TaskRunnableLibrary(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void run() {
        switch (kind) {
            case 4: {
                final PendingRequest pendingRequest = (PendingRequest) first;
                final ResultFuture settableFuture = (ResultFuture) second;
                // If the pending request's task already holds the Cancelled marker, the future is
                // cancelled with interruption allowed and no fetch starts; otherwise the future
                // takes its outcome from the source's asynchronous fetch.
                if (!(pendingRequest.task.result instanceof BaseFuture.Cancelled)) {
                    settableFuture.setFrom(pendingRequest.source.fetchAsync());
                    return;
                }
                settableFuture.cancel(true);
                return;
            }
            case 13: {
                final AudioTrack audioTrack = (AudioTrack) first;
                final ConditionVariable conditionVariable = (ConditionVariable) second;
                final Object lock = DefaultAudioSink.releaseExecutorLock;
                // The finally block runs even when flush or release throws, so a thread waiting on
                // the condition variable is always let go and the pending count still falls.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    conditionVariable.open();
                    // Every release shares this count under the lock, and only the release that
                    // brings it to zero shuts the shared executor down and clears the field.
                    // Example: with two releases pending, the first takes the count to 1 and
                    // leaves the executor running; the second takes it to 0 and shuts it down.
                    synchronized (DefaultAudioSink.releaseExecutorLock) {
                        if (--DefaultAudioSink.pendingReleaseCount == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown();
                            DefaultAudioSink.releaseExecutor = null;
                        }
                    }
                }
            }
            case 18: {
                // The library's stored-token lookup is handed the completion source and settles
                // it.
                DefaultFirebaseAppCheck.retrieveStoredToken((DefaultFirebaseAppCheck) first, (TaskCompletionSource) second);
                return;
            }
            case 26: {
                final CaptureManager.ResultCallback callback = (CaptureManager.ResultCallback) first;
                final RawFrame rawFrame = (RawFrame) second;
                final CaptureManager handler = callback.handler;
                // Stays null unless the image is written, in which case no image path extra is
                // added.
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
                    // A sample size of 2 halves each side when decoding, so a 1280x720 frame
                    // becomes a 640x360 bitmap with a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // A nonzero rotation makes a rotated copy; a rotation of 90 turns 640x360 into
                    // 360x640.
                    if (frame.rotation != 0) {
                        final Matrix matrix = new Matrix();
                        matrix.postRotate((float) frame.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // A failed write is swallowed and leaves the path null, so the scan result
                        // is still returned, without an image.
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
                // An empty byte array is treated like a missing one and adds no extra.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                final Map metadata = rawFrame.result.resultMetadata;
                // Each metadata value is copied only when present, so a receiver must treat every
                // extra except the text and format as optional.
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
                        // Segments become numbered extras from zero: two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int index = 0;
                        for (final byte[] array : (Iterable<byte[]>) iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, array);
                            ++index;
                        }
                    }
                }
                if (absolutePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath);
                }
                // The result is set before closeAndFinish so that it is already in place when the
                // activity finishes.
                handler.activity.setResult(-1, intent);
                handler.closeAndFinish();
                return;
            }
            case 27: {
                final SourceHolder sourceHolder = (SourceHolder) first;
                final StreamItem streamItem = (StreamItem) second;
                // A disabled holder drops the item without queuing anything; an enabled one queues
                // an ActionRunnable of kind 24 that carries both the holder and the item.
                if (sourceHolder.enabled) {
                    sourceHolder.source.enqueue(new ActionRunnable(sourceHolder, streamItem, 24));
                    return;
                }
                return;
            }
        }
    }
}
