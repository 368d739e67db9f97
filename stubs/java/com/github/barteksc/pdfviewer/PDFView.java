// Stand-in for PDFView (com.github.barteksc.pdfviewer, Android PdfViewer), which the registry doesn't
// serve: shows each page of a PDF file or content Uri, drawn by Android's PdfRenderer, one under another.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import java.io.File;
import java.io.IOException;

/**
 * Draws every page at once on the calling thread into full-width bitmaps stacked in a scroll view,
 * unlike the library, which decodes pages with Pdfium in the background and draws them lazily with
 * zoom and swipe.
 */
public class PDFView extends RelativeLayout {
    private final ScrollView scroll;
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openFileDescriptor(uri, "r"));
    }

    public int getPageCount() {
        return pages.getChildCount();
    }

    /** Scrolls so that the page (counted from 0) is at the top. */
    public void jumpTo(int page) {
        if (page >= 0 && page < pages.getChildCount()) {
            scroll.post(() -> scroll.scrollTo(0, pages.getChildAt(page).getTop()));
        }
    }

    private interface Source {
        ParcelFileDescriptor open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private OnLoadCompleteListener onLoadCompleteListener;
        private boolean annotationRendering;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        /** Android's PdfRenderer draws a page's annotations with it either way; the setting is kept as given. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public void load() {
            pages.removeAllViews();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (ParcelFileDescriptor fd = source.open(); PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView view = new ImageView(getContext());
                        view.setAdjustViewBounds(true);
                        view.setImageBitmap(bitmap);
                        pages.addView(view);
                    }
                }
            } catch (IOException | RuntimeException e) {
                pages.removeAllViews();
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages.getChildCount());
            }
        }
    }
}
