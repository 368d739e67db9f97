package app.adapter;

import android.content.Context;

/**
 * The owner of a PDF note row's click listeners (PdfItemClickListener, PdfNotesClickListener): the
 * screen the viewer opens from and whose purchase members buy a note.
 */
public class PdfAdapterOwner {
    public final Context context;

    public PdfAdapterOwner(Context context) {
        this.context = context;
    }
}
