package app.listeners;

import app.adapter.PageNumberAdapter;

/**
 * The page list's listener in the PDF viewer: target is the viewer activity, payload the page
 * dialog that closes once a page is chosen.
 */
public final class PdfPageClickListener implements PageNumberAdapter.Listener {
    public final Object target;
    public final Object payload;

    public PdfPageClickListener(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
