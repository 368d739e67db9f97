/*
 * Handles two clicks on the Google Drive course detail screen, chosen by the action number given
 * at construction. Action 0 builds a new payment bottom sheet and fills it with the course title
 * and price. It wires up the coupon and checkout buttons and stores the sheet's views on the
 * owning fragment. Any other action checks the demo phone number and, if it is valid, dismisses
 * the demo dialog and asks the course view model for a demo.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.april2019.sank.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.PaymentDetailsModel;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.PaymentsDialogBinding;

public final class PaymentDialogClickListener implements View.OnClickListener {
    /**
     * 0 opens the payment sheet; any other value runs the demo request check.
     */
    public final int action;
    public final GoogleDriveCourseDetailFragment owner;

    public PaymentDialogClickListener(GoogleDriveCourseDetailFragment object, int i) {
        this.action = i;
        this.owner = object;
    }

    @Override
    public final void onClick(final View view) {

        final GoogleDriveCourseDetailFragment detail_fragment;

        switch (this.action) {
            case 0:
                detail_fragment = this.owner;
                detail_fragment.bottomSheet = new BottomSheetDialog(detail_fragment.getActivity());
                detail_fragment.paymentBinding = PaymentsDialogBinding.inflate(detail_fragment.getLayoutInflater());
                detail_fragment.bottomSheet.setContentView(detail_fragment.paymentBinding.root);
                // The course price must parse as a double, or Double.parseDouble throws
                // NumberFormatException before the sheet is shown.
                CourseUtils.bindPaymentDetails(detail_fragment.paymentBinding, new PaymentDetailsModel("", "", "", ""), detail_fragment.courseModel.getTitle(), Double.parseDouble(detail_fragment.courseModel.getPrice()), 0);
                detail_fragment.bottomSheet.setCanceledOnTouchOutside(true);

                // The coupon views are looked up only after setContentView, because the sheet has
                // no views to find before that. They are stored on the fragment so the listeners
                // attached below can reach them.
                detail_fragment.couponLabel = (TextView) detail_fragment.bottomSheet.findViewById(R.id.apply_coupon);
                detail_fragment.couponInputLayout = (LinearLayout) detail_fragment.bottomSheet.findViewById(R.id.coupon_layout);
                detail_fragment.couponInput = (EditText) detail_fragment.bottomSheet.findViewById(R.id.coupon_text);
                detail_fragment.couponContainer = (LinearLayout) detail_fragment.bottomSheet.findViewById(R.id.submit_coupon);
                detail_fragment.couponResultLayout = (LinearLayout) detail_fragment.bottomSheet.findViewById(R.id.coupon_message_layout);
                detail_fragment.couponIcon = (ImageView) detail_fragment.bottomSheet.findViewById(R.id.coupon_icon);
                detail_fragment.couponStatusView = (TextView) detail_fragment.bottomSheet.findViewById(R.id.coupon_message);

                // The coupon entry is offered only when the payment view model has discounts
                // enabled.
                if (detail_fragment.paymentViewModel2.isDiscountEnabled()) detail_fragment.couponLabel.setVisibility(View.VISIBLE);
                else detail_fragment.couponLabel.setVisibility(View.GONE);

                detail_fragment.couponLabel.setOnClickListener(new ShowViewListener(detail_fragment));
                detail_fragment.couponContainer.setOnClickListener(new CouponApplyListener(detail_fragment));
                ((LinearLayout) detail_fragment.bottomSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new ActionClickListener(detail_fragment,1));

                if (!detail_fragment.bottomSheet.isShowing())
                    detail_fragment.bottomSheet.show();
                return;
            default:
                detail_fragment = this.owner;
                // An empty field and a wrong length give different messages. E.g. 9 digits shows
                // the 10-digit message, and only exactly 10, as MiscUtils.getTextLength counts it,
                // dismisses the dialog and sends the number with the course ID.
                if (detail_fragment.demoNumberInput.getText().toString().isEmpty()) {
                    Toast.makeText(detail_fragment.getActivity(), detail_fragment.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (MiscUtils.getTextLength(detail_fragment.demoNumberInput) == 10) {
                    detail_fragment.demoDialog.dismiss();
                    detail_fragment.courseViewModel.requestDemo(detail_fragment.self, detail_fragment.courseModel.getId(), detail_fragment.demoNumberInput.getText().toString());
                } else {
                    Toast.makeText(detail_fragment.getActivity(), detail_fragment.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
