/*
 * Packs a deferred job and its arguments into one Runnable, so one class can stand for many small
 * jobs. Each instance stores an integer kind and three untyped objects, and run() switches on kind
 * and casts the objects to the types that branch expects. Cases 1 to 3 measure a remote video's
 * size over the network and post the result back to the activity's UI thread. The other cases
 * forward to ExoPlayer listeners, Firebase Performance logging, a Trusted Web Activity launch, a
 * Play services Task bridge, a WebView JavaScript call or a Retrofit callback.
 */
package app.runnable;

import app.course.util.CourseUtils;
import app.course.util.DownloadHelper;
import app.listeners.DownloadLabelUpdater;
import app.listeners.StreamingDownloadQualityRunnable;

import android.webkit.WebView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.text.StringsKt;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of several deferred tasks, chosen by {@code kind}, on the three captured objects.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch of run(); a value with no matching case falls to the Retrofit callback
     * branch.
     */
    public final int kind;

    /**
     * Main receiver for the chosen kind, such as an activity, dispatcher or Call; its runtime type
     * must match the cast in that case, or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * First argument for the kind, for example a URL string, a listener or an Executor.
     */
    public final Object first;

    /**
     * Second argument for the kind, for example a VideoDownloadQuality, an Exception or a
     * Response.
     */
    public final Object second;

    /**
     * Stores the objects as given; nothing is checked until run() casts them.
     */
    public RunnableTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 1: {
                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) target;
                String url = (String) first;
                VideoDownloadQuality quality = (VideoDownloadQuality) second;
                try {
                    // Opens a connection only to read its Content-Length, and getContentLength
                    // returns -1 when the header is absent, which is passed on unchanged.
                    // connect() is blocking network I/O, so this branch has to run off the UI
                    // thread.
                    URLConnection openConnection =
                            (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    openConnection.connect();
                    int contentLength = openConnection.getContentLength();
                    // Disconnecting releases the connection once the header is read; a non-HTTP
                    // connection is left as it is.
                    if (openConnection instanceof HttpURLConnection) ((HttpURLConnection) openConnection).disconnect();
                    // Hands the size and quality to DownloadLabelUpdater on the activity's UI
                    // thread.
                    activity.runOnUiThread(new DownloadLabelUpdater(activity, contentLength, quality, 0));
                    return;
                } catch (IOException e) {
                    // Any IOException, including MalformedURLException from a bad URL, is only
                    // printed, so no update is posted.
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                NewStreamingActivity activity = (NewStreamingActivity) target;
                String videoUrl = (String) first;
                VideoDownloadQuality downloadQuality = (VideoDownloadQuality) second;
                try {
                    // Reads the pending quality choice, stored as JSON under CURRENT_QUALITY, into
                    // activity.qualityModel before the size is measured.
                    Type type = new NewStreamingActivity.QualityTypeToken().getType();
                    activity.qualityModel = (QualityModel) new Gson().fromJson(activity.sharedPreferences.getString("CURRENT_QUALITY", ""), type);
                    // Clears the stored choice right after reading it, so a later run does not
                    // apply the same quality again.
                    activity.sharedPreferences.edit().putString("CURRENT_QUALITY", "").apply();
                    URL url = new URL(videoUrl);
                    Timber.d("url : %s", videoUrl);
                    URLConnection openConnection =
                            (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    openConnection.connect();
                    // The int from getContentLength, -1 if unknown, is widened to long before the
                    // headroom is added.
                    long contentLength = openConnection.getContentLength();
                    if (openConnection instanceof HttpURLConnection) ((HttpURLConnection) openConnection).disconnect();
                    QualityModel qualityModel = activity.qualityModel;
                    // Higher qualities get extra headroom added to the reported size.
                    if (qualityModel != null) {
                        // Only the first match counts: a quality containing "720" gets the "100
                        // MB" amount and is never tested for "1080", so "1080p" reaches the second
                        // test and gets "150 MB". Any other quality, or a null model, leaves the
                        // reported size unchanged.
                        if (StringsKt.contains(qualityModel.getQuality(), "720", false)) {
                            contentLength += CourseUtils.parseFileSize("100 MB");
                        } else if (StringsKt.contains(activity.qualityModel.getQuality(), "1080", false)) {
                            contentLength += CourseUtils.parseFileSize("150 MB");
                        }
                    }
                    // The adjusted size goes to StreamingDownloadQualityRunnable on the UI thread.
                    activity.runOnUiThread(new StreamingDownloadQualityRunnable(contentLength, downloadQuality, activity));
                    return;
                } catch (IOException e10) {
                    e10.printStackTrace();
                    return;
                }
            }
            case 3: {
                String url = (String) first;
                PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) target;
                VideoDownloadQuality quality = (VideoDownloadQuality) second;
                try {
                    // Same size lookup as case 1, but the updater is built with the activity as
                    // its last argument.
                    URLConnection openConnection2 =
                            (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    openConnection2.connect();
                    int contentLength2 = openConnection2.getContentLength();
                    if (openConnection2 instanceof HttpURLConnection) ((HttpURLConnection) openConnection2).disconnect();
                    activity.runOnUiThread(new DownloadLabelUpdater(contentLength2, quality, activity));
                    return;
                } catch (IOException e11) {
                    e11.printStackTrace();
                    return;
                }
            }
            // Passes first as the URL string and second as the destination File to the helper's
            // downloader.
            case 4:
                ((DownloadHelper) target).downloader.download(
                        (String) first,
                        (File) second);
                return;
            case 5: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                Format format = (Format) first;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) second;
                // Forwards the new input format and the decoder reuse evaluation to the
                // dispatcher.
                eventDispatcher.inputFormatChanged(format, evaluation);
                return;
            }
            case 6: {
                // Cases 6 and 7 deliver an event to the listener in first, taking the window index
                // and media period id from the dispatcher in target.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener listener = (DrmSessionEventListener) first;
                Exception error = (Exception) second;
                listener.onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, error);
                return;
            }
            case 7: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener listener = (MediaSourceEventListener) first;
                MediaLoadData mediaLoadData = (MediaLoadData) second;
                listener.onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData);
                return;
            }
            case 8:
                ((TwaLauncher) target).launch(
                        (androidx.browser.trusted.TrustedWebActivityIntentBuilder) first, null,
                        (Runnable) second);
                return;
            case 9: {
                Callable callable = (Callable) target;
                Executor executor = (Executor) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                try {
                    ((Task) callable.call())
                            .continueWith(executor, task -> { if (task.isSuccessful()) taskCompletionSource.setResult(task.getResult()); else if (task.getException() != null) taskCompletionSource.setException(task.getException()); return null; });
                } catch (Exception e) {
                    // Anything thrown by call(), including a ClassCastException when it returns no
                    // Task, fails the source directly.
                    taskCompletionSource.setException(e);
                }
                return;
            }
            case 11: {
                TransportManager transportManager = (TransportManager) target;
                TraceMetric traceMetric = (TraceMetric) first;
                ApplicationProcessState appState = (ApplicationProcessState) second;
                // Cases 11 to 13 differ only in the type of metric that is logged.
                transportManager.log(traceMetric, appState);
                return;
            }
            case 12: {
                TransportManager transportManager = (TransportManager) target;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) first;
                ApplicationProcessState appState = (ApplicationProcessState) second;
                transportManager.log(networkRequestMetric, appState);
                return;
            }
            case 13: {
                TransportManager transportManager = (TransportManager) target;
                GaugeMetric gaugeMetric = (GaugeMetric) first;
                ApplicationProcessState appState = (ApplicationProcessState) second;
                transportManager.log(gaugeMetric, appState);
                return;
            }
            case 14: {
                WebView webView = (WebView) target;
                String function = (String) first;
                List stringArgs = (List) second;
                // Builds a javascript: URL that calls function with the list joined by commas and
                // no prefix or suffix; a limit of -1 means no truncation. Arguments are inserted
                // verbatim, so string values must already carry their quotes: function "show" with
                // ["'a'", "2"] gives javascript:show('a',2).
                webView.loadUrl("javascript:" + function + "(" +
                        CollectionsKt.joinToString(stringArgs, ",", "", "", -1, "...", null) +
                        ")");
                return;
            }
            // Any kind without a case above, including negative ones, runs this branch.
            default: {
                // Here target is a Retrofit Call, first its Callback and second the Response that
                // was received.
                Call call = (Call) target;
                Callback callback = (Callback) first;
                Response response = (Response) second;
                // A call cancelled meanwhile reports failure instead of the response.
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
        }
    }

    /**
     * Shortcut for the case 3 size lookup: the URL comes first and the activity second, and they
     * are stored as first and target.
     */
    public RunnableTask(String url, PlayerRecordYoutube2Activity activity, VideoDownloadQuality quality) {
        kind = 3;
        first = url;
        target = activity;
        second = quality;
    }
}
