/*
 * Download progress callback that reports progress, failure, or completion with the URL and the
 * resulting File.
 */
package app.ui.view;

import java.io.File;

public interface DownloadCallback {
    void onComplete(String url, File file);
    void onFailure(Exception exception);
    void onProgress(int progress, int totalSize);
}
