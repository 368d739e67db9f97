/*
 * Keeps PdfViewerActivity.pageNumber in step with the page callback by storing page + 1, so a
 * callback for page 0 is recorded as page 1.
 */
package app.listeners;

import com.tornevo.core.activity.PdfViewerActivity;

import pdf.PageCallback;

public final class PdfViewerPageListener implements PageCallback {
    public final PdfViewerActivity activity;

    public PdfViewerPageListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // pdf.PageCallback
    public final void onPage(int page) {
        this.activity.pageNumber = page + 1;
    }
}
