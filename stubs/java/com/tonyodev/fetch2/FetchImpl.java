// Part of the Fetch2 stand-in (com.tonyodev.fetch2): the download manager that Fetch.Impl gives. It
// downloads each request's URL into its file with HttpURLConnection on a pool of threads (resuming a
// partial file with a Range request) and tells the listeners on the main thread.
package com.tonyodev.fetch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import com.tonyodev.fetch2core.Func;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class FetchImpl implements Fetch {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor;
    /**
     * This stub keeps downloads in memory only, so they are lost with the instance. Fetch stores
     * them in a database that outlives the process.
     */
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private volatile NetworkType networkType = NetworkType.ALL;
    private volatile boolean closed;

    FetchImpl(FetchConfiguration configuration) {
        this.context = configuration.getAppContext();
        this.executor = Executors.newFixedThreadPool(configuration.getConcurrentLimit());
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        DownloadInfo info;
        synchronized (downloads) {
            // On a closed instance this stub reports FETCH_ALREADY_CLOSED through func2. Fetch
            // itself throws a FetchException when it is used after close.
            if (closed || downloads.containsKey(request.getId())) {
                Error error = closed ? Error.FETCH_ALREADY_CLOSED : Error.REQUEST_WITH_ID_ALREADY_EXIST;
                if (func2 != null) {
                    mainHandler.post(() -> func2.call(error));
                }
                return this;
            }
            info = new DownloadInfo(request);
            downloads.put(request.getId(), info);
        }
        // As Fetch does by default (createFileOnEnqueue), the file exists from the moment the
        // request is queued; listeners check for it in onAdded.
        try {
            File file = new File(info.getFile());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            // The download itself then reports the failure.
        }
        notifyListeners(l -> l.onAdded(info));
        // This stub always passes false for waitingOnNetwork, even when a WIFI_ONLY download has
        // no Wi-Fi. Fetch sets the flag from the network state.
        notifyListeners(l -> l.onQueued(info, false));
        if (func != null) {
            mainHandler.post(() -> func.call(request));
        }
        start(info);
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public Fetch pause(int id) {
        DownloadInfo info = get(id);
        if (info != null && (info.status == Status.QUEUED || info.status == Status.DOWNLOADING)) {
            info.stopRequested = true;
            info.status = Status.PAUSED;
            notifyListeners(l -> l.onPaused(info));
        }
        return this;
    }

    @Override
    public Fetch resume(int id) {
        DownloadInfo info = get(id);
        if (info != null && info.status == Status.PAUSED) {
            info.status = Status.QUEUED;
            notifyListeners(l -> l.onResumed(info));
            start(info);
        }
        return this;
    }

    @Override
    public Fetch retry(int id) {
        DownloadInfo info = get(id);
        if (info != null && (info.status == Status.FAILED || info.status == Status.CANCELLED)) {
            info.status = Status.QUEUED;
            notifyListeners(l -> l.onQueued(info, false));
            start(info);
        }
        return this;
    }

    @Override
    public Fetch remove(int id) {
        DownloadInfo info;
        synchronized (downloads) {
            info = downloads.remove(id);
        }
        if (info != null) {
            info.stopRequested = true;
            info.status = Status.REMOVED;
            notifyListeners(l -> l.onRemoved(info));
        }
        return this;
    }

    @Override
    public Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        List<Download> list = new ArrayList<>();
        synchronized (downloads) {
            for (DownloadInfo info : downloads.values()) {
                if (info.getGroup() == groupId) {
                    list.add(info);
                }
            }
        }
        mainHandler.post(() -> func.call(list));
        return this;
    }

    @Override
    public Fetch setGlobalNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        return this;
    }

    @Override
    public void close() {
        closed = true;
        synchronized (downloads) {
            for (DownloadInfo info : downloads.values()) {
                info.stopRequested = true;
            }
        }
        executor.shutdownNow();
        listeners.clear();
    }

    private DownloadInfo get(int id) {
        synchronized (downloads) {
            return downloads.get(id);
        }
    }

    private void start(DownloadInfo info) {
        if (closed) {
            return;
        }
        info.stopRequested = false;
        executor.execute(() -> run(info));
    }

    private boolean networkAllowed() {
        if (networkType != NetworkType.WIFI_ONLY) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        return active != null && active.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void run(DownloadInfo info) {
        if (info.stopRequested || info.status != Status.QUEUED) {
            return;
        }
        // A download refused here stays QUEUED, and this stub never starts it again when Wi-Fi
        // appears. Fetch starts waiting downloads itself once the network allows them.
        if (!networkAllowed()) {
            notifyListeners(l -> l.onWaitingNetwork(info));
            return;
        }
        info.status = Status.DOWNLOADING;
        HttpURLConnection connection = null;
        try {
            File file = new File(info.getFile());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            long start = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                fail(info, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code));
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long length = connection.getContentLengthLong();
            info.downloaded = append ? start : 0;
            info.total = length < 0 ? -1 : info.downloaded + length;
            long began = System.currentTimeMillis();
            long firstByte = info.downloaded;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (info.stopRequested) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    info.downloaded += n;
                    long now = System.currentTimeMillis();
                    // This stub sends progress at most every 500 ms, a fixed interval. Fetch takes
                    // the interval from its configuration, which defaults to a longer one.
                    if (now - lastReport >= 500) {
                        lastReport = now;
                        long elapsed = Math.max(1, now - began);
                        long speed = (info.downloaded - firstByte) * 1000 / elapsed;
                        long eta = info.total < 0 || speed == 0 ? -1 : (info.total - info.downloaded) * 1000 / speed;
                        notifyListeners(l -> l.onProgress(info, eta, speed));
                    }
                }
            }
            info.total = info.downloaded;
            info.status = Status.COMPLETED;
            notifyListeners(l -> l.onCompleted(info));
        } catch (IOException e) {
            if (!info.stopRequested) {
                fail(info, e instanceof java.net.SocketTimeoutException ? Error.CONNECTION_TIMED_OUT : Error.UNKNOWN, e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(DownloadInfo info, Error error, Throwable throwable) {
        info.status = Status.FAILED;
        notifyListeners(l -> l.onError(info, error, throwable));
    }

    private interface Call {
        void on(FetchListener listener);
    }

    private void notifyListeners(Call call) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                call.on(listener);
            }
        });
    }
}
