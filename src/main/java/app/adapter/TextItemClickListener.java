/*
 * Handles taps on a study material row by kind. Kind 0 shares a link built from the study's id,
 * title and image. The other kinds open a PDF URL in PdfViewerActivity. openPdf is static so that
 * TextItemButtonListener can reuse it for its own open action.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

/**
 * A study material text row: kind 0 shares the PDF's link, 1 opens the PDF, 2 opens its demo PDF.
 */
public final class TextItemClickListener implements View.OnClickListener {
    public final StudyMaterialAdapter.TextItemViewHolder holder;
    public final StudyModel study;
    public final int kind;

    public TextItemClickListener(StudyMaterialAdapter.TextItemViewHolder holder, StudyModel study, int kind) {
        this.holder = holder;
        this.study = study;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0 and 1 reaches default, so any unexpected value also opens the
        // demo PDF.
        switch (kind) {
            case 0:
                holder.adapter.listener.openDynamicLink(new DynamicLinkModel(study.getId(), study.getTitle(), AppLinkType.Pdf, study.getImage()));
                break;
            case 1:
                openPdf(holder.adapter.context, study, study.getPdfLink());
                break;
            default:
                openPdf(holder.adapter.context, study, study.getDemoPdf());
                break;
        }
    }

    public static void openPdf(Context context, StudyModel study, String url) {
        // The viewer gets title, url and save_flag extras. url is whichever link the caller
        // picked, the main PDF or the demo.
        context.startActivity(new Intent(context, PdfViewerActivity.class).putExtra("title", study.getTitle()).putExtra("url", url).putExtra("save_flag", study.getSaveFlag()));
    }
}
