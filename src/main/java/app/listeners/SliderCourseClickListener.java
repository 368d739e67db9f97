/*
 * Handles taps on the slider course screen's purchase sheet and demo dialog. Action 0 closes the
 * sheet and starts a purchase with both option arguments 0, leaving selectedOption as it was.
 * Action 2 closes the demo dialog. Any other action resets selectedOption to 0 before starting the
 * same purchase.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SliderCourseClickListener implements View.OnClickListener {
    public final int action;
    public final SliderCourseActivity activity;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SliderCourseActivity activity = this.activity;
                BottomSheetDialog dialog2 = this.dialog;
                activity.getClass();
                dialog2.dismiss();
                activity.startPurchase(0, 0, null);
                return;
            case 2:
                // The demo request dialog's cancel button (DemoRequestClickListener kind 1).
                ((com.tornevo.core.activity.FitAppSliderCourseActivity) this.activity).demoDialog.dismiss();
                return;
            default:
                SliderCourseActivity activity2 = this.activity;
                BottomSheetDialog dialog3 = this.dialog;
                activity2.selectedOption = 0;
                dialog3.dismiss();
                activity2.startPurchase(0, activity2.selectedOption, null);
                return;
        }
    }

    /**
     * Leaves the dialog null, so this constructor suits action 2 only; the other actions dismiss
     * the sheet and would throw a NullPointerException.
     */
    public SliderCourseClickListener(SliderCourseActivity activity2, int i) {
        this(activity2, null, i);
    }

    public SliderCourseClickListener(SliderCourseActivity activity2, BottomSheetDialog dialog2, int i) {
        action = i;
        activity = activity2;
        dialog = dialog2;
    }
}
