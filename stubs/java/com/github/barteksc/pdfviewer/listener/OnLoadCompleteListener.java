// Stand-in for OnLoadCompleteListener (com.github.barteksc.pdfviewer, Android PdfViewer), which the
// registry doesn't serve: told once PDFView has opened a document, with its page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
