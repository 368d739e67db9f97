/*
 * Click handler for a course purchase sheet in FitAppSliderCourseActivity, with two behaviours
 * chosen by variant. Variant 0 marks a book as selected and opens BookOrderDetailFragment with the
 * course details in its arguments. Any other variant starts payment directly with payment option
 * 0. Both close the bottom sheet first.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.course.util.CourseUtils;
import app.ui.BookOrderDetailFragment;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class CourseBuyClickListener implements View.OnClickListener {
    public final int variant;
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CourseBuyClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
        this.variant = i;
        this.activity = fitAppSliderCourseActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.model;
                // The flag is set before the bundle is built, so the isBookSelected argument below
                // is always 1 on this path.
                fitAppSliderCourseActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                // Integer.parseInt throws NumberFormatException if the course id is not a plain
                // integer string, before the fragment is opened.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount argument is the String returned by CourseUtils.sumPrices for this
                // model.
                bundle.putString("amount", CourseUtils.sumPrices(courseModel));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                bundle.putInt("isBookSelected", fitAppSliderCourseActivity.isBookSelected);
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                fitAppSliderCourseActivity.openFragment(bookOrderDetailFragment);
                return;
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                CourseModel courseModel2 = this.model;
                int i = FitAppSliderCourseActivity.INIT_FLAG;
                Objects.requireNonNull(fitAppSliderCourseActivity2);
                bottomSheetDialog2.dismiss();
                fitAppSliderCourseActivity2.paymentOption = 0;
                // Id, name and price come from the activity's course field, while the
                // PaymentDetailsModel fields come from this listener's model. The price string is
                // multiplied by 100, so "499" becomes 49900. isBookSelected is passed as it
                // currently stands on the activity.
                fitAppSliderCourseActivity2.startPayment(Integer.parseInt(fitAppSliderCourseActivity2.course.getId()), 1, fitAppSliderCourseActivity2.course.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity2.course.getPrice()) * 100, fitAppSliderCourseActivity2.paymentOption, fitAppSliderCourseActivity2.isBookSelected, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getUhsPrice(), courseModel2.getCourseThumbnail(), 0));
                return;
        }
    }
}
