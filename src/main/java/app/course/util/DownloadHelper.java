package app.course.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Holds the downloader that a queued download task (RunnableTask kind 4) hands a URL and a target
 * file to.
 */
public final class DownloadHelper {
    public final Downloader downloader;

    public DownloadHelper(Downloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Saves what a URL serves into a file.
     */
    public static class Downloader {
        public void download(String url, File file) {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
            }
        }
    }
}
