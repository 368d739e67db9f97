/*
 * Handles a click in a bottom-sheet dialog on the main screen. Mode 0 closes the dialog and calls
 * purchaseCourse with 1 and 0 as its middle arguments. Any other mode sets the activity's
 * isBookSelected flag to 1, closes the dialog and opens a BookOrderDetailFragment. That fragment's
 * argument bundle carries the course id, name, summed price, the flag, the name of the opening
 * screen and the course model itself.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.BookOrderDetailFragment;
import app.course.util.CourseUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainCourseClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int mode;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    public MainCourseClickListener(MainActivity mainActivity, BottomSheetDialog dialog, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.dialog = dialog;
        this.courseModel = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                this.activity.purchaseCourse(this.courseModel, 1, 0, null);
                return;
            default:
                this.activity.isBookSelected = 1;
                this.dialog.dismiss();
                Bundle bundle = new Bundle();
                // Integer.parseInt throws NumberFormatException when the model's id is not a
                // decimal integer, and by then the dialog is already dismissed.
                bundle.putInt("id", Integer.parseInt(this.courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", this.activity.isBookSelected);
                bundle.putString("courseName", this.courseModel.getCourseName());
                bundle.putString("amount", CourseUtils.sumPrices(this.courseModel));
                bundle.putString("activity", "MainActivity");
                // putSerializable takes a Serializable, so CourseModel must implement it for this
                // call to compile.
                bundle.putSerializable("courseModel", this.courseModel);
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                this.activity.openFragment(fragment);
                return;
        }
    }
}
