/*
 * Click handler for FitAppSliderCourseActivity's order sheet that closes the bottom sheet and
 * starts payment in one of two ways. Variant 0 clears the book flag and pays with option 0; any
 * other variant sets payment option 1 and keeps the activity's current book flag.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class CourseOrderClickListener implements View.OnClickListener {
    public final int variant;
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CourseOrderClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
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
                // Setting isBookSelected to 0 first means startPayment below always receives 0 on
                // this path.
                fitAppSliderCourseActivity.isBookSelected = 0;
                bottomSheetDialog.dismiss();
                // Id and name come from this listener's model but the price comes from the
                // activity's course field; price × 100 turns "250" into 25000. The final
                // PaymentDetailsModel argument is 0 here.
                fitAppSliderCourseActivity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity.course.getPrice()) * 100, 0, fitAppSliderCourseActivity.isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getUhsPrice(), courseModel.getCourseThumbnail(), 0));
                return;
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                CourseModel courseModel2 = this.model;
                int i = FitAppSliderCourseActivity.INIT_FLAG;
                Objects.requireNonNull(fitAppSliderCourseActivity2);
                bottomSheetDialog2.dismiss();
                // The option is stored on the activity before startPayment reads it back, and the
                // PaymentDetailsModel's last argument becomes 1 instead of 0. Id, name and price
                // all come from the activity's course.
                fitAppSliderCourseActivity2.paymentOption = 1;
                fitAppSliderCourseActivity2.startPayment(Integer.parseInt(fitAppSliderCourseActivity2.course.getId()), 1, fitAppSliderCourseActivity2.course.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity2.course.getPrice()) * 100, fitAppSliderCourseActivity2.paymentOption, fitAppSliderCourseActivity2.isBookSelected, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getUhsPrice(), courseModel2.getCourseThumbnail(), 1));
                return;
        }
    }
}
