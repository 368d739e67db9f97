package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

/**
 * Mode 0 opens the item as a dynamic link, mode 1 opens getPdfLink, and any other mode opens
 * getDemoPdf; both viewer modes pass the same title and save_flag extras.
 */
public final class StudyPdfClickListener implements View.OnClickListener {
    public final StudyModel study;
    public final StudyAdapter.StudyViewHolder owner;
    public final int mode;

    public StudyPdfClickListener(StudyAdapter.StudyViewHolder studyViewHolder, StudyModel studyModel, int mode) {
        this.mode = mode;
        this.owner = studyViewHolder;
        this.study = studyModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.adapter.activity.openDynamicLink(new DynamicLinkModel(this.study.getId(), this.study.getTitle(), AppLinkType.Pdf, this.study.getImage()));
                return;
            case 1:
                this.owner.adapter.activity.startActivity(new Intent(this.owner.adapter.activity, PdfViewerActivity.class).putExtra("title", this.study.getTitle()).putExtra("url", this.study.getPdfLink()).putExtra("save_flag", this.study.getSaveFlag()));
                return;
            default:
                this.owner.adapter.activity.startActivity(new Intent(this.owner.adapter.activity, PdfViewerActivity.class).putExtra("title", this.study.getTitle()).putExtra("url", this.study.getDemoPdf()).putExtra("save_flag", this.study.getSaveFlag()));
                return;
        }
    }
}
