/*
 * Maps clicks on the PDF viewer screen to actions chosen by mode. Mode 0 opens
 * NewPDFViewerActivity with the current url, title and save flag as extras. Mode 2 reloads the
 * document. Mode 1 and every mode above 2 call downloadPdf.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import java.util.Objects;

public final class PdfViewerClickListener implements View.OnClickListener {

    public final int mode;

    public final PdfViewerActivity activity;

    public PdfViewerClickListener(PdfViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                PdfViewerActivity viewerActivity = activity;
                int stable = PdfViewerActivity.$stable;
                Objects.requireNonNull(viewerActivity);
                Intent intent = new Intent(viewerActivity, NewPDFViewerActivity.class);
                // The extras carry the current url, title and saveFlag under fixed keys, so a
                // receiver looking them up must use the same spellings.
                intent.putExtra("url", viewerActivity.url);
                intent.putExtra("title", viewerActivity.title);
                intent.putExtra("save_flag", viewerActivity.saveFlag);
                viewerActivity.startActivity(intent);
                break;
            }
            case 1: {
                PdfViewerActivity viewerActivity = activity;
                int stable = PdfViewerActivity.$stable;
                viewerActivity.downloadPdf();
                break;
            }
            case 2: {
                PdfViewerActivity viewerActivity = activity;
                // loaded is reset to false first, so the retry calls loadPdf with the same url and
                // title as a fresh load.
                viewerActivity.loaded = false;
                viewerActivity.loadPdf(viewerActivity.url, viewerActivity.title);
                break;
            }
            default: {
                PdfViewerActivity viewerActivity = activity;
                int stable = PdfViewerActivity.$stable;
                viewerActivity.downloadPdf();
            }
        }
    }
}
