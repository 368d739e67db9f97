/*
 * Handles a tap on a teacher's course row. When the course is flagged paid it opens the course on
 * the adapter's activity; otherwise it builds a fresh payment bottom sheet on that activity,
 * stores its coupon views in the activity's fields, wires the pay, apply-coupon and submit-coupon
 * actions with the course id, and shows the sheet. The activity owns the dialog, the discount view
 * model and the coupon views, so this listener only sets that state up.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.april2019.sank.R;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.CourseAmountClickListener;
import app.listeners.TeacherDetailsShowClickListener;
import app.listeners.TeacherDiscountClickListener;
import timber.log.Timber;

public final class TeacherCourseClickListener implements View.OnClickListener {
    public final TeacherCoursesAdapter adapter;

    public final TeacherPaidCourseModel course;

    @Override
    public final void onClick(View view) {
        // isPaid is compared through its string form, so only a value printing as "1" takes the
        // open-course path.
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            this.adapter.activity.openCourse(this.course.getId(), this.course.getTestSeriesId());
        } else {
            TeacherDetailsActivity teacherDetailsActivity = this.adapter.activity;
            // The course id must be numeric; parseInt throws NumberFormatException otherwise,
            // before any dialog is built.
            int parseInt = Integer.parseInt(this.course.getId());
            String courseName = this.course.getCourseName();
            TeacherPaidCourseModel course = this.course;
            TeacherDetailsActivity teacherDetailsActivity1 = this.adapter.activity;
            // Discount state is reset before the new sheet is built, so a coupon applied on an
            // earlier sheet does not carry over to this course.
            teacherDetailsActivity.discountViewModel.resetDiscountModel();
            // A new BottomSheetDialog replaces the activity's previous one on every tap, and the
            // layout is set before any findViewById on it.
            teacherDetailsActivity.paymentDialog = new BottomSheetDialog(teacherDetailsActivity);
            teacherDetailsActivity.paymentDialog.setContentView(R.layout.dialog_payments);
            teacherDetailsActivity.paymentDialog.setCanceledOnTouchOutside(true);
            Timber.d("ItemType: %s", 1);
            // The activity's itemType is set to 1 for this payment flow.
            teacherDetailsActivity.itemType = 1;
            LinearLayout linearLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.razorpay_layout);
            // The pay row gets the course id, name and model; findViewById returns null if
            // dialog_payments has no razorpay_layout, and this line then throws
            // NullPointerException.
            linearLayout.setOnClickListener(new CourseAmountClickListener(teacherDetailsActivity, parseInt, courseName, course, teacherDetailsActivity1));
            // These views are stored in the activity's fields, not locals, so they stay reachable
            // after this method returns, for as long as this sheet is the current one.
            teacherDetailsActivity.applyCouponText = (TextView) teacherDetailsActivity.paymentDialog.findViewById(R.id.apply_coupon);
            teacherDetailsActivity.couponLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_layout);
            teacherDetailsActivity.couponText = (EditText) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_text);
            teacherDetailsActivity.submitCouponLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.submit_coupon);
            teacherDetailsActivity.couponMessageLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
            teacherDetailsActivity.couponIcon = (ImageView) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_icon);
            teacherDetailsActivity.couponMessageText = (TextView) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_message);
            // The coupon entry is VISIBLE only when discounts are enabled, otherwise GONE.
            if (teacherDetailsActivity.discountViewModel.isDiscountEnabled()) {
                // With discounts disabled the apply-coupon text is hidden, but its click listener
                // is still set below.
                teacherDetailsActivity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                teacherDetailsActivity.applyCouponText.setVisibility(View.GONE);
            }
            teacherDetailsActivity.applyCouponText.setOnClickListener(new TeacherDetailsShowClickListener(teacherDetailsActivity));
            // The submit action receives the same numeric course id used for payment.
            teacherDetailsActivity.submitCouponLayout.setOnClickListener(new TeacherDiscountClickListener(teacherDetailsActivity, parseInt));
            // The sheet was just created, so this check passes and the dialog is shown.
            if (!teacherDetailsActivity.paymentDialog.isShowing()) {
                teacherDetailsActivity.paymentDialog.show();
            }
        }
    }

    /**
     * Keeps the adapter, whose activity field is used on click, and the row's course.
     */
    public TeacherCourseClickListener(TeacherCoursesAdapter teacherDetailsAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.adapter = teacherDetailsAdapter;
        this.course = teacherPaidCourseModel;
    }
}
