/*
 * Reacts to one of two options in a course bottom sheet, chosen by the int given at construction.
 * Both paths dismiss the sheet first. Value 0 marks a book as selected on the activity and shows a
 * BookOrderDetailFragment. Its arguments carry the course id, name, summed price, the course
 * object and the caller's name. Any other value goes straight to the activity's purchaseCourse
 * with fixed arguments.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.util.CourseUtils;
import app.ui.BookOrderDetailFragment;

public final class CourseOptionClickListener2 implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    public final int kind;

    public CourseOptionClickListener2(final ExampurStyleCourseActivity activity, final BottomSheetDialog dialog, final CourseModel course, final int n) {
        this.kind = n;
        this.activity = activity;
        this.dialog = dialog;
        this.course = course;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final ExampurStyleCourseActivity activity = this.activity;
                final BottomSheetDialog dialog = this.dialog;
                final CourseModel course = this.course;
                dialog.dismiss();
                // Buys the course with 1, 0 and null as the extra arguments, leaving
                // isBookSelected untouched.
                activity.purchaseCourse(course, 1, 0, null);
                return;
            }
            case 0: {
                final ExampurStyleCourseActivity activity2 = this.activity;
                final BottomSheetDialog bottomSheetDialog = this.dialog;
                final CourseModel courseModel = this.course;
                // Set before the bundle is built, so the "isBookSelected" argument below is always
                // 1.
                activity2.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                final Bundle bundle = new Bundle();
                // parseInt throws NumberFormatException when the id is not a plain decimal
                // integer: "42" becomes 42, while "12a" throws.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity2.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", CourseUtils.sumPrices(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "ExampurStyleCourseActivity");
                final BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                activity2.showFragment(bookOrderDetailFragment);
            }
        }
    }
}
