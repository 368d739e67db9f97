/*
 * Handles three clicks around CourseDetailFragment2's paid course, chosen by the action code given
 * at construction. Code 0 builds and shows the payment bottom sheet, 1 checks the phone number for
 * a demo request, and any other value applies a coupon. The fragment's fields carry state between
 * them. The coupon views found in case 0 are the ones the coupon branch later reads, so the coupon
 * can only be applied once the sheet exists.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.PaymentsDialogBinding;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment2 fragment;

    public PaymentClickListener(final CourseDetailFragment2 fragment, final int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {

            case 0: {
                final CourseDetailFragment2 fragment = this.fragment;
                // The view model's discount state is reset each time the sheet is opened, before
                // the new sheet is built.
                fragment.paymentViewModel4.resetDiscountModel();
                // Each click builds a new dialog and binding and overwrites the fragment's
                // previous references to them.
                fragment.bottomSheetDialog = new BottomSheetDialog(fragment.getActivity());
                // The sheet shows the course's title and price as the other payment sheets do.
                fragment.bottomSheetDialog.setContentView((fragment.paymentsBinding = PaymentsDialogBinding.inflate(fragment.getLayoutInflater())).root);
                // The price string is parsed with Double.parseDouble, so a price that is not a
                // number throws NumberFormatException here.
                CourseUtils.bindPaymentDetails(fragment.paymentsBinding, new PaymentDetailsModel("", "", "", fragment.teacherPaidCourse.getCourseThumbnail()),
                        fragment.teacherPaidCourse.getCourseName(), Double.parseDouble(fragment.teacherPaidCourse.getPrice()), 0);
                fragment.bottomSheetDialog.setCanceledOnTouchOutside(true);
                // These lookups go through the new dialog, and the results are kept on the
                // fragment so later listeners read this sheet's views.
                fragment.couponTitleText = (TextView)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.apply_coupon);
                fragment.couponInputLayout = (LinearLayout)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.coupon_layout);
                fragment.couponEditText = (EditText)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.coupon_text);
                fragment.couponLayout = (LinearLayout)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.submit_coupon);
                fragment.couponResultLayout = (LinearLayout)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.coupon_message_layout);
                fragment.couponIcon = (ImageView)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.coupon_icon);
                fragment.couponMessageText = (TextView)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.coupon_message);
                // The coupon entry is offered only when
                // discounts are enabled.
                if (fragment.paymentViewModel4.isDiscountEnabled()) {
                    fragment.couponTitleText.setVisibility(View.VISIBLE);
                }
                else {
                    fragment.couponTitleText.setVisibility(View.GONE);
                }
                // The coupon heading, coupon submit and payment row each get their own listener.
                // The submit row uses this class with action 2, which lands in the default branch
                // below.
                fragment.couponTitleText.setOnClickListener((View.OnClickListener)new RequestDemoClickListener(fragment, 2));
                fragment.couponLayout.setOnClickListener((View.OnClickListener)new PaymentClickListener(fragment, 2));
                ((LinearLayout)fragment.bottomSheetDialog.findViewById(co.april2019.sank.R.id.razorpay_layout)).setOnClickListener((View.OnClickListener)new RequestDemoClickListener(fragment, 3));
                // The sheet is shown only if it is not already on screen.
                if (!fragment.bottomSheetDialog.isShowing()) {
                    fragment.bottomSheetDialog.show();
                }
                return;
            }
            case 1: {
                final CourseDetailFragment2 fragment2 = this.fragment;
                // An empty field gets the "enter your phone number" toast first. Otherwise the
                // text length must be exactly 10, so 9 digits give the 10-digit toast and no
                // request is sent.
                if (fragment2.otpEditText.getText().toString().isEmpty()) {
                    final AppCompatActivity activity = fragment2.mainActivity;
                    Toast.makeText((Context)activity, (CharSequence)activity.getResources().getString(co.april2019.sank.R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                }
                else if (MiscUtils.getTextLength(fragment2.otpEditText) == 10) {
                    // The demo dialog is dismissed before the request is sent, whatever the
                    // request's outcome.
                    fragment2.demoDialog.dismiss();
                    // The demo is requested for this course with the number as typed.
                    fragment2.courseViewModel.requestDemo(fragment2.selfFragment, fragment2.teacherPaidCourse.getId(), fragment2.otpEditText.getText().toString());
                }
                else {
                    final AppCompatActivity activity2 = fragment2.mainActivity;
                    Toast.makeText((Context)activity2, (CharSequence)activity2.getResources().getString(co.april2019.sank.R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                final CourseDetailFragment2 fragment3 = this.fragment;
                // An empty coupon field only shows the coupon alert toast, and no discount request
                // is made.
                if (fragment3.couponEditText.getText().toString().isEmpty()) {
                    Toast.makeText((Context)fragment3.getActivity(), (CharSequence)fragment3.getActivity().getResources().getString(co.april2019.sank.R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }
                else if (!fragment3.teacherMode) {
                    fragment3.couponEditText.getText().toString();
                    // The same course's coupon, sent as in teacher mode below.
                    fragment3.paymentViewModel4.discount(fragment3.selfFragment, new DiscountRequestModel(fragment3.couponEditText.getText().toString(), "", "1", fragment3.teacherPaidCourse.getId()));
                }
                else {
                    // The discount request is made of the coupon text, an
                    // empty string, "1" and the teacher course id.
                    fragment3.paymentViewModel4.discount(fragment3.selfFragment, new DiscountRequestModel(fragment3.couponEditText.getText().toString(), "", "1", fragment3.teacherPaidCourse.getId()));
                }
                return;
            }
        }
    }
}
