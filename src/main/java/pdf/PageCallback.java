package pdf;

/** Told the index of the page a PDF view now shows. */
public interface PageCallback {
    void onPage(int page);
}
