/*
 * Closes a bottom-sheet dialog on the course screen and starts a purchase through the activity's
 * buyCourse. The mode fixed at construction picks the path: mode 0 first resets the activity's
 * shared isBookSelected flag to 0 and passes that flag on, while every other mode passes 0
 * directly and leaves the flag untouched.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseSheetClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int mode;
    public final CourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    public CourseSheetClickListener(CourseActivity courseActivity, BottomSheetDialog dialog, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.activity = courseActivity;
        this.dialog = dialog;
        this.courseModel = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The flag is written before the call, so the activity's field and the argument
                // passed to buyCourse hold the same value, 0.
                this.activity.isBookSelected = 0;
                this.dialog.dismiss();
                this.activity.buyCourse(this.courseModel, 0, this.activity.isBookSelected, null);
                return;
            default:
                this.dialog.dismiss();
                this.activity.buyCourse(this.courseModel, 0, 0, null);
                return;
        }
    }
}
