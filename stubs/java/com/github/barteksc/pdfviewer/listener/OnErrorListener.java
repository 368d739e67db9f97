// Stand-in for OnErrorListener (com.github.barteksc.pdfviewer, Android PdfViewer), which the registry
// doesn't serve: told when PDFView can't open a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
