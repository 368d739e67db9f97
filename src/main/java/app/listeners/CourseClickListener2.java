/*
 * Acts on a click in a bottom sheet offered for one course, dismissing the sheet first in both
 * branches. Mode 0 marks a book as selected and opens an order-detail fragment filled from the
 * course model. Any other mode goes straight to the activity's payment flow.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.course.util.CourseUtils;
import app.ui.BookOrderDetailFragment;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class CourseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final CourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CourseClickListener2(CourseActivity courseActivity, BottomSheetDialog dialog, CourseModel courseModel, int i) {
        this.mode = i;
        this.activity = courseActivity;
        this.dialog = dialog;
        this.model = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CourseActivity courseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.model;
                // Set before the bundle is built, so the isBookSelected argument below is always
                // 1.
                courseActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                // getId yields a string; a non-numeric id throws NumberFormatException here, after
                // the sheet has already been dismissed.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", courseActivity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", CourseUtils.sumPrices(courseModel));
                bundle.putString("activity", "CourseActivity");
                // The whole model is passed as a Serializable, so CourseModel has to keep
                // implementing Serializable for this call to compile.
                bundle.putSerializable("courseModel", courseModel);
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                courseActivity.loadFragment(bookOrderDetailFragment);
                break;
            default:
                CourseActivity courseActivity2 = this.activity;
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                CourseModel courseModel2 = this.model;
                Objects.requireNonNull(courseActivity2);
                bottomSheetDialog2.dismiss();
                // Unlike mode 0, isBookSelected is not touched here, so it keeps whatever value
                // the activity already held.
                courseActivity2.startPayment(courseModel2, 1, 0, null);
                break;
        }
    }
}
