package app.pdf;

/** Told the index of the page the PDF viewer now shows. */
public interface PdfPageCallback {
    void onPageChanged(int page);
}
