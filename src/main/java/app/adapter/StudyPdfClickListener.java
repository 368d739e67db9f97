/*
 * Handles the share, view and demo buttons of a study PDF, on either a StudyAdapter row or a
 * StudyMaterialAdapter book card. The constructor used decides the owner. When imageOwner is
 * non-null the tap goes through onCardClick; otherwise the StudyAdapter's activity is used. On
 * both paths, mode 0 opens a dynamic link, mode 1 opens the full PDF in PdfViewerActivity and any
 * other mode opens the demo PDF.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

public final class StudyPdfClickListener implements View.OnClickListener {
    public final StudyModel study;
    public final StudyAdapter.StudyViewHolder owner;
    public final int mode;

    public StudyPdfClickListener(StudyAdapter.StudyViewHolder studyViewHolder, StudyModel studyModel, int mode) {
        this.mode = mode;
        this.owner = studyViewHolder;
        this.study = studyModel;
    }

    // The same buttons on a book card of StudyMaterialAdapter (mode 0 share, 1 view, 2 demo).
    public StudyMaterialAdapter.ImageItemViewHolder imageOwner;

    public StudyPdfClickListener(StudyMaterialAdapter.ImageItemViewHolder holder, StudyModel studyModel, int mode) {
        this.mode = mode;
        // owner stays null in this form, so onClick must check imageOwner before using owner.
        this.owner = null;
        this.study = studyModel;
        this.imageOwner = holder;
    }

    private void onCardClick() {
        // The card's adapter supplies both the context for starting the viewer and the listener
        // used for links.
        android.content.Context context = imageOwner.adapter.context;
        switch (this.mode) {
            case 0:
                imageOwner.adapter.listener.openDynamicLink(new DynamicLinkModel(this.study.getId(), this.study.getTitle(), AppLinkType.Pdf, this.study.getImage()));
                return;
            case 1:
                // The viewer receives the title, the PDF URL and the save flag as extras.
                context.startActivity(new Intent(context, PdfViewerActivity.class).putExtra("title", this.study.getTitle()).putExtra("url", this.study.getPdfLink()).putExtra("save_flag", this.study.getSaveFlag()));
                return;
            default:
                context.startActivity(new Intent(context, PdfViewerActivity.class).putExtra("title", this.study.getTitle()).putExtra("url", this.study.getDemoPdf()).putExtra("save_flag", this.study.getSaveFlag()));
        }
    }

    @Override
    public final void onClick(View view) {
        // Checked first because owner is null whenever imageOwner is set.
        if (imageOwner != null) {
            onCardClick();
            return;
        }
        switch (this.mode) {
            case 0:
                this.owner.adapter.activity.openDynamicLink(new DynamicLinkModel(this.study.getId(), this.study.getTitle(), AppLinkType.Pdf, this.study.getImage()));
                return;
            case 1:
                this.owner.adapter.activity.startActivity(new Intent(this.owner.adapter.activity, PdfViewerActivity.class).putExtra("title", this.study.getTitle()).putExtra("url", this.study.getPdfLink()).putExtra("save_flag", this.study.getSaveFlag()));
                return;
            // Every mode other than 0 and 1 ends here, so an unknown mode opens the demo PDF.
            default:
                this.owner.adapter.activity.startActivity(new Intent(this.owner.adapter.activity, PdfViewerActivity.class).putExtra("title", this.study.getTitle()).putExtra("url", this.study.getDemoPdf()).putExtra("save_flag", this.study.getSaveFlag()));
                return;
        }
    }
}
