/*
 * Opens a PDF note in PdfViewerActivity when tapped, with the mode set at construction deciding
 * what is sent. Mode 1 opens the demo PDF with only its title. Mode 0 and every other mode send
 * the full PDF link together with the save flag and validity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import java.util.Objects;

public final class PdfNotesClickListener implements View.OnClickListener {
    public final PdfAdapterOwner adapter;
    public final PDFNotesDynamicListDataModel model;
    public final int mode;

    public PdfNotesClickListener(PdfAdapterOwner pdfAdapter, PDFNotesDynamicListDataModel pdfNoteModel, int mode) {

        this.mode = mode;
        this.adapter = pdfAdapter;
        this.model = pdfNoteModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                // The adapter must be non-null; its context both builds and starts the intent.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                intent.putExtra("validity",model.getValidity());
                adapter.context.startActivity(intent);
                break;
            case 1:
                // Only the title and the demo URL are passed, so a demo gets no save flag or
                // validity.
                Objects.requireNonNull(adapter);
                Intent intent2 = new Intent(adapter.context, PdfViewerActivity.class);
                intent2.putExtra("title", model.getTitle());
                intent2.putExtra("url", model.getDemoPdf());
                adapter.context.startActivity(intent2);
                break;
            default:
                // Same extras as mode 0, so any mode other than 1 behaves like mode 0.
                Objects.requireNonNull(adapter);
                Intent intent3 = new Intent(adapter.context, PdfViewerActivity.class);
                intent3.putExtra("title", model.getTitle());
                intent3.putExtra("url", model.getPdfLink());
                intent3.putExtra("save_flag", model.getSaveFlag());
                intent3.putExtra("validity", model.getValidity());
                adapter.context.startActivity(intent3);
        }
    }
}
