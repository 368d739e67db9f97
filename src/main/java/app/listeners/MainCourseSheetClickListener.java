/*
 * Opens a course from a bottom sheet: both modes dismiss the sheet and then call openCourse on
 * MainActivity with the held CourseModel. Mode 0 passes 0 directly. Any other mode first resets
 * the activity's selectedPosition to 0 and then passes that field, so the activity's stored
 * position is also cleared.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class MainCourseSheetClickListener implements View.OnClickListener {

    public final int mode;

    public final MainActivity activity;

    public final BottomSheetDialog dialog;

    public final CourseModel model;

    public MainCourseSheetClickListener(MainActivity activity, BottomSheetDialog dialog, CourseModel model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int stable = MainActivity.$stable;
                // Throws NullPointerException before the dialog is touched if no activity was
                // supplied.
                Objects.requireNonNull(activity);
                dialog.dismiss();
                activity.openCourse(model, 0, 0, null);
                break;
            default:
                activity.selectedPosition = 0;
                dialog.dismiss();
                activity.openCourse(model, 0, activity.selectedPosition, null);
        }
    }
}
