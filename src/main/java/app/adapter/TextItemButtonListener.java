package app.adapter;

import android.view.View;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

/**
 * A study material text row's button: kind 0 opens a free or bought PDF, 1 buys a paid one on the
 * study material screen.
 */
public final class TextItemButtonListener implements View.OnClickListener {
    public final StudyMaterialAdapter.TextItemViewHolder holder;
    public final StudyModel study;
    public final int kind;

    public TextItemButtonListener(StudyMaterialAdapter.TextItemViewHolder holder, StudyModel study, int kind) {
        this.holder = holder;
        this.study = study;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TextItemClickListener.openPdf(holder.adapter.context, study, study.getPdfLink());
        } else if (holder.adapter.context instanceof StudyMaterialActivity) {
            ((StudyMaterialActivity) holder.adapter.context).onPaidMaterialClicked(study.getId(), study.getTitle(), study);
        }
    }
}
