/*
 * Handles clicks in the cart checkout, with the branch chosen by the action code given at
 * construction. Action 0 builds and shows the payment bottom sheet. Action 1 starts an EMI payment
 * through bharatXViewModel. Any other value submits the typed coupon for a discount. The sheet
 * built by action 0 attaches new instances of this class (actions 1 and 2), and of
 * CartPaymentClickListener, to its rows, so actions 1 and 2 read the paymentBinding and
 * paymentDialog that action 0 stored on the activity and can only fire after it. All shared state
 * lives on the CartActivity passed in.
 */
package app.listeners

import android.view.View
import android.widget.Toast

import app.course.util.CourseUtils
import app.ui.binding.PaymentsDialogBinding
import app.ui2.AppConfig

import co.april2019.sank.R

import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class CartClickListener(val activity: CartActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // apply makes the activity the receiver, so bare names such as sharedPreferences,
        // orderModel and paymentBinding are the activity's members, and this is the activity.
        activity.apply {
            when (action) {
                0 -> {
                    sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", Gson().toJson(upsellItems)).apply()
                    // Each action-0 click inflates a fresh binding and dialog and overwrites the
                    // activity's fields, which the listeners attached below read later.
                    paymentBinding = PaymentsDialogBinding.inflate(layoutInflater)
                    paymentDialog = BottomSheetDialog(this)
                    paymentDialog.setContentView(paymentBinding.root)
                    paymentDialog.setCanceledOnTouchOutside(true)
                    // The EMI row shows only when the course price string starts with "EMI - ":
                    // "EMI - 4999" shows it, while "4999" hides it.
                    paymentBinding.bharatxLayout.visibility =
                        if ((orderModel.item as CourseModel).getPrice()
                                .startsWith("EMI - ")
                        ) View.VISIBLE else View.GONE
                    paymentBinding.razorpayLayout.visibility =
                        if (CourseUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE
                    paymentBinding.scanQrLayout.visibility =
                        if (AppConfig.isPaymentDisabled()) View.GONE else View.VISIBLE
                    val paymentDetails = PaymentDetailsModel(
                        (orderModel.item as CourseModel).getPriceKicker(),
                        (orderModel.item as CourseModel).getPriceWithoutGst(),
                        "",
                        (orderModel.item as CourseModel).getCourseThumbnail()
                    )
                    val paymentName = (orderModel.item as CourseModel).getCourseName()
                    CourseUtils.bindPaymentDetails(
                        paymentBinding,
                        paymentDetails,
                        paymentName,
                        getTotalAmount(),
                        0
                    )
                    paymentBinding.razorpayLayout.setOnClickListener(
                        CartPaymentClickListener(
                            this,
                            0
                        )
                    )
                    paymentBinding.bharatxLayout.setOnClickListener(
                        CartClickListener(
                            this,
                            1
                        )
                    )

                    // With discounts on, any coupon text and message left from an earlier sheet
                    // are cleared; with them off, the apply-coupon entry is hidden, though its
                    // click listener is still attached below.
                    if (paymentViewModel.isDiscountEnabled()) {
                        paymentBinding.couponMessage.text = ""
                        paymentBinding.couponText.setText("")
                        paymentBinding.couponMessageLayout.visibility = View.GONE
                        paymentBinding.applyCouponText.visibility = View.VISIBLE
                    } else {
                        paymentBinding.applyCouponText.visibility = View.GONE
                    }
                    paymentBinding.applyCouponText.setOnClickListener(
                        CartPaymentClickListener(
                            this,
                            1
                        )
                    )
                    paymentBinding.submitCouponLayout.setOnClickListener(
                        CartClickListener(
                            this,
                            2
                        )
                    )
                    if (!paymentDialog.isShowing) {
                        paymentDialog.show()
                    }
                }
                1 -> {
                    // The sheet closes before the EMI flow starts. The amount comes from the price
                    // with its "EMI - " prefix removed, so "EMI - 4999" passes "4999" to
                    // getTransactionPrice, whose result is turned into a Long. The coupon goes as
                    // typed, empty if none was entered. bharatXViewModel must be non-null here, or
                    // !! throws NullPointerException.
                    paymentDialog.dismiss()
                    bharatXViewModel!!.initiatePayment(
                        this,
                        paymentViewModel.getTransactionPrice(
                            (orderModel.item as CourseModel).getPrice()
                                .replace("EMI - ", "")
                        )
                            .toLong(),
                        orderModel.getItemType(),
                        orderModel.getItemId(),
                        paymentBinding.couponText.text.toString()
                    )
                }
                else -> {
                    // Only zero-length text triggers the alert toast; a coupon of spaces counts as
                    // non-empty and is sent.
                    val isEmpty = paymentBinding.couponText.text.toString().length == 0
                    if (isEmpty) {
                        Toast.makeText(
                            this, resources.getString(R.string.coupon_alert),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The request carries the coupon text, an empty second field, and the
                        // order's item type and id converted to strings.
                        paymentViewModel.discount(
                            this, DiscountRequestModel(
                                paymentBinding.couponText.text.toString(),
                                "",
                                orderModel.getItemType().toString(),
                                orderModel.getItemId().toString()
                            )
                        )
                    }
                }
            }
        }
    }

}
