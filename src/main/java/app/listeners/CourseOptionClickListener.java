/*
 * Handles a tap on a course purchase option in a bottom sheet. Both branches close the sheet and
 * then start a purchase of the held course model with no extra data. Action 0 first resets the
 * activity's selectedOption to 0 and passes that field. Any other action passes 0 directly and
 * leaves selectedOption unchanged.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseOptionClickListener implements View.OnClickListener {
    public final int action;
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExampurStyleCourseActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                activity.selectedOption = 0;
                dialog.dismiss();
                activity.startPurchase(model, 0, activity.selectedOption, null);
                return;
            default:
                ExampurStyleCourseActivity activity2 = this.activity;
                BottomSheetDialog dialog2 = this.dialog;
                CourseModel model2 = this.model;
                // Throws a NullPointerException here if no activity was given, so the sheet is not
                // dismissed in that case.
                activity2.getClass();
                dialog2.dismiss();
                activity2.startPurchase(model2, 0, 0, null);
                return;
        }
    }

    public CourseOptionClickListener(ExampurStyleCourseActivity activity2, BottomSheetDialog dialog2, CourseModel model2, int i) {
        this.action = i;
        this.activity = activity2;
        this.dialog = dialog2;
        this.model = model2;
    }
}
