/*
 * Watches downloads started in PdfWebViewActivity's WebView and calls handlePdfDownload only when
 * the reported MIME type is application/pdf. All other downloads are ignored.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.tornevo.core.activity.PdfWebViewActivity;

import java.util.Objects;

public final class PdfDownloadListener2 implements DownloadListener {
    public final PdfWebViewActivity activity;

    public PdfDownloadListener2(PdfWebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        PdfWebViewActivity activity = this.activity;
        int marker = PdfWebViewActivity.initMarker;
        Objects.requireNonNull(activity);
        // The match is exact and case-sensitive. handlePdfDownload receives none of the callback's
        // arguments, including the URL.
        if (mimetype.equals("application/pdf")) {
            activity.handlePdfDownload();
        }
    }
}
