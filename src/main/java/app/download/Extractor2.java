/*
 * Extracts zip archives on a cached thread pool, with one job per archive path at a time. extract
 * checks free space, claims the path in pendingTasks and submits an ExtractTask, which calls
 * unzip, reportError and notifyResult and then frees the path. unzip sizes its copy buffer from
 * heap and memory limits and skips entries that resolve outside the destination or already look
 * extracted. It also checks disk space before each file. Results and errors are posted to the main
 * looper.
 */
package app.download;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.widget.Toast;

import app.listeners.CancelClickListener;
import app.tasks.TaskRunnable;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import com.tonyodev.fetch2.Download;

public final class Extractor2 {

    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Maps each zip's absolute path to its job. A key is present from the claim in extract until
     * ExtractTask.run finishes.
     */
    public final ConcurrentHashMap<String, Future<?>> pendingTasks =
            new ConcurrentHashMap<>();

    public final void extract(File zipFile, File destDir, ExtractCallback callback, Download completion, Context context) {

        // When space is short, nothing is queued and the callback is not called; Retry rechecks
        // through NoSpaceRetryListener.
        if (!hasEnoughSpace(zipFile, destDir)) {
            Toast.makeText(context, "No Enough space for downloading", Toast.LENGTH_SHORT).show();
            new AlertDialog.Builder(context)
                    .setTitle("Not Enough Space")
                    .setMessage("You do not have enough space to unzip the file. Please free up some space and try again.")
                    .setPositiveButton("Retry", new NoSpaceRetryListener(this, zipFile, destDir, callback, completion, context))
                    .setNegativeButton("Cancel", CancelClickListener.instance)
                    .show();
            return;
        }

        String key = zipFile.getAbsolutePath();
        // A do-nothing placeholder claims the key before the task is submitted, so two callers
        // racing on the same path cannot both submit.
        Future<?> placeholder = new FutureTask<Void>(() -> { }, null);
        Future<?> existing = pendingTasks.putIfAbsent(key, placeholder);
        // A duplicate request for a path already in progress returns silently without calling its
        // callback.
        if (existing != null) {

            return;
        }

        ExtractTask task = new ExtractTask(this, zipFile, destDir, context, key, callback, completion);

        Future<?> future = executor.submit(task);
        // The real future is swapped in only if the placeholder is still mapped. If the task has
        // already finished and removed the key, nothing is added back.
        pendingTasks.replace(key, placeholder, future);
    }

    public final void unzip(File zipFile, File destDir, Context context) throws IOException {
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                throw new IOException("Failed to create target directory");
            }
        }

        long zipSize = zipFile.length();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);

        long availableRam = memInfo.availMem;
        long maxRam = Runtime.getRuntime().maxMemory();
        int bufferSize;

        // The first matching rule wins, so a small heap gets 16 KB even for a large zip. For
        // example, a 256 MB heap, a 20 MB zip and 120 MB of free RAM fall to the 48 KB branch.
        if (maxRam < 128L * 1024 * 1024) {
            bufferSize = 16 * 1024;
        } else if (zipSize > 100L * 1024 * 1024) {
            bufferSize = 64 * 1024;
        } else if (availableRam < 50L * 1024 * 1024) {
            bufferSize = 32 * 1024;
        } else if (availableRam < 200L * 1024 * 1024) {
            bufferSize = 48 * 1024;
        } else {
            bufferSize = 64 * 1024;
        }

        byte[] buffer = new byte[bufferSize];
        // Entries must resolve inside the target directory.
        String destPath = destDir.getCanonicalPath();

        try (FileInputStream fis = new FileInputStream(zipFile);
             ZipInputStream zis = new ZipInputStream(fis)) {

            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {

                File outFile = new File(destDir, entry.getName());

                String outPath = outFile.getCanonicalPath();
                // The separator suffix keeps a sibling such as /data/out2 from passing for
                // /data/out. A rejected entry is reported and skipped, and extraction goes on.
                if (!outPath.equals(destPath) && !outPath.startsWith(destPath + File.separator)) {
                    reportError(context, new IOException("Entry is outside the target directory: " + entry.getName()));
                    continue;
                }

                // An existing directory, or a file whose length equals the entry's stated size,
                // counts as done and is skipped. Names containing m3u8 are always rewritten, as is
                // any entry whose size is unknown (-1).
                if (outFile.exists() && (entry.isDirectory() || outFile.length() == entry.getSize()) && !entry.getName().contains("m3u8")) {
                    zis.closeEntry();
                    continue;
                }

                if (entry.isDirectory()) {
                    if (!outFile.mkdirs()) {
                        throw new IOException("Failed to create directory: " + outFile.getAbsolutePath());
                    }
                } else {
                    File parent = outFile.getParentFile();
                    if (parent != null && !parent.exists()) {
                        if (!parent.mkdirs()) {
                            throw new IOException("Failed to create directory: " + parent.getAbsolutePath());
                        }
                    }

                    StatFs stat = new StatFs(destDir.getPath());
                    // Checked for each file against the entry's stated size; an unknown size of -1
                    // never trips this check.
                    long available = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
                    long required = entry.getSize();

                    if (available < required) {
                        throw new IOException("Not enough space to extract: " + entry.getName());
                    }

                    try (FileOutputStream fos = new FileOutputStream(outFile)) {
                        int len;
                        // read returns -1 at the end of the current entry, not at the end of the
                        // whole archive.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }

                zis.closeEntry();
            }
        }
    }

    public final void notifyResult(ExtractCallback callback, boolean success, Download completion) {
        // Posts to the main looper so the callback runs on the UI thread whichever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(() -> callback.onExtractComplete(success, completion));
    }

    public final boolean hasEnoughSpace(File zipFile, File destDir) {
        // A missing destination is created here; failing to create it counts as not enough space.
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                return false;
            }
        }

        StatFs stat = new StatFs(destDir.getPath());
        long available = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        // Needs strictly more than twice the zip's size; for example, a 300 MB zip needs over 600
        // MB free.
        long requiredSpace = zipFile.length() * 2;
        return available > requiredSpace;
    }

    public final void reportError(Context context, IOException e) {
        e.printStackTrace();
        // The stack trace is printed on the calling thread, while the user-facing report runs on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(context, e, 8));
    }
}
