/*
 * Runs one extraction for Extractor2 on its executor and reports the outcome. run unzips and turns
 * an IOException into an error report. In every case it then removes its key from the extractor's
 * pendingTasks and posts the result to the callback on the main thread. Because the key is removed
 * first, the same zip can be extracted again from within the callback.
 */
package app.download;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import com.tonyodev.fetch2.Download;

public final class ExtractTask implements Runnable {
    public final Extractor2 extractor;
    public final File zipFile;
    public final File destDir;
    public final Context context;
    public final String key;
    public final ExtractCallback callback;
    public final Download completion;

    public ExtractTask(Extractor2 extractor,
                       File zipFile,
                       File destDir,
                       Context context,
                       String key,
                       ExtractCallback callback,
                       Download completion) {
        this.extractor = extractor;
        this.zipFile = zipFile;
        this.destDir = destDir;
        this.context = context;
        this.key = key;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public final void run() {
        boolean success = false;
        try {
            extractor.unzip(zipFile, destDir, context);
            success = true;
        } catch (IOException e) {
            extractor.reportError(context, e);

        } finally {
            extractor.pendingTasks.remove(key);
            extractor.notifyResult(callback, success, completion);
        }
    }
}
