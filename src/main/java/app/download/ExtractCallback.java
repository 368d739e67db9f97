/*
 * Receives the result of a zip extraction together with its Download.
 */
package app.download;

import com.tonyodev.fetch2.Download;

public interface ExtractCallback {
     void onExtractComplete(boolean success, Download completion);
}
