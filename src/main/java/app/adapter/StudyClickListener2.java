/*
 * Handles clicks on a study material row. Mode 0 forwards the click to the row's open button when
 * the item is free or bought and to its buy button otherwise. Any other mode does nothing for free
 * items and otherwise starts a purchase in StudyMaterialActivity, or opens that screen when the
 * adapter's context is some other activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener2 implements View.OnClickListener {
    public final int mode;
    public final StudyMaterialAdapter.ImageItemViewHolder holder;
    public final StudyModel study;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                StudyMaterialAdapter.ImageItemViewHolder holder = this.holder;
                StudyModel studyModel = this.study;
                // Free status "1" or purchased status "1" both lead to the open button; only an
                // item with neither goes to the buy button.
                if ("1".equals(studyModel.getFreeStatus())) {
                    ((Button) holder.binding.openButton).callOnClick();

                } else if ("1".equals(studyModel.getPurchasedStatus())) {
                    ((Button) holder.binding.openButton).callOnClick();

                } else {
                    ((Button) holder.binding.buyButton).callOnClick();
                }
                return;
            default:
                StudyMaterialAdapter.ImageItemViewHolder holder2 = this.holder;
                StudyModel studyModel2 = this.study;
                // The free status is parsed as an integer here, so a value that is not a number
                // throws NumberFormatException; a parsed 1 ends the click with no action.
                if (Integer.parseInt(studyModel2.getFreeStatus()) == 1) {
                    return;
                }

                // Inside the study material screen the item is handled there; elsewhere that screen is opened
                if (holder2.adapter.context instanceof StudyMaterialActivity) {
                    StudyMaterialActivity act = (StudyMaterialActivity) holder2.adapter.context;
                    act.purchaseStudyMaterial(studyModel2.getId(), studyModel2.getTitle(), studyModel2);
                } else {
                    // The new screen gets only the isEBook flag set to true, not the selected
                    // item.
                    Intent intent = new Intent(holder2.adapter.context, StudyMaterialActivity.class);
                    intent.putExtra("isEBook", true);
                    holder2.adapter.context.startActivity(intent);
                }
        }
    }

    public StudyClickListener2(StudyMaterialAdapter.ImageItemViewHolder holder,
                               StudyModel study, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.study = study;
    }
}
