/*
 * Tracks the viewer's current page by storing each reported page index in the activity as a
 * one-based number. For example, index 0 becomes page 1.
 */
package app.listeners;

import com.tornevo.core.activity.PdfViewerActivity;

import app.pdf.PdfPageCallback;

public final class PdfPageListener implements PdfPageCallback {
    public final /* synthetic */ PdfViewerActivity activity;

    public PdfPageListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // app.pdf.PdfPageCallback
    public final void onPageChanged(int i) {
        this.activity.currentPage = i + 1;
    }
}
