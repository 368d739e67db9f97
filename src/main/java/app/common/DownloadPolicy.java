package app.common;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;

import timber.log.Timber;

/**
 * What the download screens do when the download manager refuses to queue a request: the error is
 * logged; the screen's list shows the entry as not downloaded.
 */
public final class DownloadPolicy implements Func {
    public static final DownloadPolicy INSTANCE = new DownloadPolicy();

    private DownloadPolicy() {
    }

    @Override
    public void call(Object result) {
        Timber.d("Download not queued: " + ((Error) result).name());
    }
}
