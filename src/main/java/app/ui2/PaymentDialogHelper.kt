/*
 * Chooses and shows the payment step for a DialogPaymentModel. showPaymentDialog tries the
 * following in order: the interested-payment dialog when that feature is on; the test-pass
 * checkout from showTestPassPaymentDialog with the pass marked compulsory, when the item or the
 * config demands it; a bottom sheet offering the test pass, whose skip and proceed buttons hand
 * all checkout inputs to listener objects; and otherwise the regular checkout. Both checkout paths
 * put the order models on the shared CustomPaymentViewModel, then either start PaymentFormActivity
 * or fill the PaymentsDialogBinding into a BottomSheetDialog. Most of the listeners they attach
 * take this helper and a flag that is 0 from showPaymentDialog and 1 from
 * showTestPassPaymentDialog. Config values are read into fields once, when the helper is built.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.course.util.CourseUtils
import app.ui.binding.PaymentsDialogBinding
import app.ui.view.CustomOrderView
import app.ui.view.DiscountView2
import co.april2019.sank.R
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.viewbinding.ViewBindings

class PaymentDialogHelper(@JvmField val context: Context, @JvmField val playBillingHelper: PlayBillingHelper) {
    @JvmField
    val preferences: SharedPreferences = CourseUtils.getAppPreferences(context)
    /**
     * These flags are read once at construction, so a helper keeps the values it was built with,
     * and an AppConfig change shows only in helpers built afterwards.
     */
    val testPassEnabled = AppConfig.isTestPassEnabled()
    val instantMojoEnabled = AppConfig.isInstantMojoEnabled()
    val subscribed = AppConfig.isSubscribed()
    /**
     * Falls back to "" when the test pass is not configured, testPass is null or its image is
     * blank; the null check runs before the field is read, so a missing testPass does not throw
     * here.
     */
    val testPassImageUrl = if (AppConfig.isTestPassConfigured() && AppConfig.getConfig().testPass != null && !CourseUtils.isEmptyString(
            AppConfig.getConfig().testPass.TEST_PASS_IMAGE)) AppConfig.getConfig().testPass.TEST_PASS_IMAGE else ""
    val testPassRequired = AppConfig.isTestPassRequired()

    /** The payment dialog, under the name the video course screen calls. */
    fun show(paymentsBinding: PaymentsDialogBinding, model: DialogPaymentModel, customPaymentViewModel: CustomPaymentViewModel, customPaymentListener: CustomOrderView, paymentDiscountListener: DiscountView2, storeOrderModel: StoreOrderModel?) =
        showPaymentDialog(paymentsBinding, model, customPaymentViewModel, customPaymentListener, paymentDiscountListener, storeOrderModel)

    @SuppressLint("SuspiciousIndentation")
    fun showPaymentDialog(paymentsBinding: PaymentsDialogBinding, model: DialogPaymentModel, customPaymentViewModel: CustomPaymentViewModel, customPaymentListener: CustomOrderView, paymentDiscountListener: DiscountView2, storeOrderModel: StoreOrderModel?) {
        // Both objects are built before the branching and shared by whichever path runs, including
        // the listeners.
        val paymentDetailsModel = PaymentDetailsModel(model.priceKicker, model.priceWithoutGst, model.uhsPrice, model.image, model.isBookSelected);
        // This one instance goes to the view model and to the listeners, so the compulsory marking
        // in showTestPassPaymentDialog reaches all of them.
        val customOrderModel = CustomOrderModel(model)
        // When enabled, this dialog replaces every other path: no test-pass check runs and the
        // view model is not updated.
        if(AppConfig.isInterestedPaymentEnabled()) {
            val interestedPaymentDialog = InterestedPaymentDialog(context)
            val iModel = if(storeOrderModel == null) InterestedPaymentModel(model) else InterestedPaymentModel(model, storeOrderModel)
            // The saved price plan id, or "-1" when none has been saved, is carried on the
            // interested-payment model.
            val pricePlanId = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            iModel.pricingPlanId = pricePlanId!!
            interestedPaymentDialog.showDialog(iModel)
        }
        else {
            // All three test-pass branches need testPassEnabled and the test-pass flow not already
            // on; this first one fires when the item marks the pass compulsory with "1", ahead of
            // the config-wide check below.
            if (testPassEnabled && !CourseUtils.isTestPassFlowOn() && model.isTestPassCompulsory.equals("1", false)) {
                showTestPassPaymentDialog(
                    customPaymentViewModel,
                    customOrderModel,
                    storeOrderModel,
                    paymentDetailsModel,
                    model,
                    paymentsBinding,
                    paymentDiscountListener,
                    customPaymentListener,
                    true
                )
            } else if (testPassEnabled && !CourseUtils.isTestPassFlowOn() && testPassRequired) {
                // Same compulsory checkout when the config requires the pass for every item, even
                // if this item does not mark it.
                showTestPassPaymentDialog(
                    customPaymentViewModel,
                    customOrderModel,
                    storeOrderModel,
                    paymentDetailsModel,
                    model,
                    paymentsBinding,
                    paymentDiscountListener,
                    customPaymentListener,
                    true
                )
            } else if (testPassEnabled && !CourseUtils.isTestPassSubscribed() && !CourseUtils.isTestPassFlowOn()) {
                // Offered only to users without a test-pass subscription; because the two branches
                // above catch the required cases, this sheet appears only when the pass is
                // optional. It is inflated with no parent so that its root can become the sheet's
                // content view.
                val view =
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.test_pass_selection_layout, null, false
                    )
                // Look up the sheet's views; the first one missing is reported by its id
                var missingId = R.id.comboBookImage
                val comboBookImage: ImageView? = ViewBindings.findChildViewById(view, R.id.comboBookImage)
                if (comboBookImage != null) {
                    missingId = R.id.comboBookProceed
                    val comboBookProceed: Button? = ViewBindings.findChildViewById(view, R.id.comboBookProceed)
                    if (comboBookProceed != null) {
                        missingId = R.id.comboBookSkip
                        val comboBookSkip: Button? = ViewBindings.findChildViewById(view, R.id.comboBookSkip)
                        if (comboBookSkip != null) {
                            missingId = R.id.header
                            val header: FrameLayout? = ViewBindings.findChildViewById(view, R.id.header)
                            if (header != null) {
                                // The layout's root must be a RelativeLayout for this cast to
                                // succeed.
                                val root = view as RelativeLayout
                                val bottomSheetDialog = BottomSheetDialog(context, R.style.SheetDialog)
                                bottomSheetDialog.setContentView(root)
                                bottomSheetDialog.setCanceledOnTouchOutside(true)
                                // Loads testPassImageUrl, showing the sample placeholder both
                                // while loading and on error.
                                Glide.with(context).load(testPassImageUrl)
                                    .placeholder(ResourcesCompat.getDrawable(context.resources, R.drawable.sample_image_placeholder, context.theme))
                                    .error(ResourcesCompat.getDrawable(context.resources, R.drawable.sample_image_placeholder, context.theme))
                                    .into(comboBookImage)

                                if(testPassRequired){
                                    comboBookSkip.visibility = View.GONE;
                                    comboBookProceed.text = "Continue"
                                }
                                // Skip and proceed receive the same sheet, helper, view model and
                                // checkout inputs, so either listener holds everything the
                                // checkout needs.
                                comboBookSkip.setOnClickListener(
                                    PaymentProceedListener(
                                        bottomSheetDialog,
                                        this,
                                        customPaymentViewModel,
                                        customOrderModel,
                                        storeOrderModel,
                                        paymentDetailsModel,
                                        model,
                                        paymentsBinding,
                                        paymentDiscountListener,
                                        customPaymentListener
                                    )
                                )
                                comboBookProceed.setOnClickListener(
                                    PaymentProceedAltListener(
                                        bottomSheetDialog,
                                        this,
                                        customPaymentViewModel,
                                        customOrderModel,
                                        storeOrderModel,
                                        paymentDetailsModel,
                                        model,
                                        paymentsBinding,
                                        paymentDiscountListener,
                                        customPaymentListener
                                    )
                                )
                                if (!bottomSheetDialog.isShowing) {
                                    bottomSheetDialog.show()
                                }
                                // Returning here leaves the lines below to run only when one of
                                // the lookups returned null.
                                return
                            }
                        }
                    }
                }
                // getResourceName gives the full "package:type/entry" name, so the message names
                // the view missing from the layout.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } else {
                // Regular checkout: the order models go on the view model before the form or
                // dialog opens; the form is started with an Intent that carries no extras.
                customPaymentViewModel.currentOrderModel = customOrderModel
                customPaymentViewModel.currentStoreOrderModel = storeOrderModel
                // With the payment form enabled, the activity takes the dialog's place and the
                // binding and listeners below are not touched.
                if (AppConfig.isPaymentFormEnabled()) {
                    customPaymentViewModel.paymentDetailsModel = paymentDetailsModel
                    context.startActivity(Intent(context, PaymentFormActivity::class.java))
                } else {
                    // The discount is reset before binding, and a discount the view model still
                    // reports as selected is requested again further down.
                    customPaymentViewModel.resetDiscountModel()
                    // Extended-validity purchases do not record a purchase notification.
                    if(!model.isExtended) {
                        CourseUtils.savePurchaseNotification(context, PurchaseNotificationModel(model))
                    }

                    CourseUtils.bindPaymentDetails(
                        paymentsBinding,
                        paymentDetailsModel,
                        model.title,
                        if(CourseUtils.isEmptyString(model.extendedValidityPrice)) model.price.toDouble() else model.extendedValidityPrice.toDouble(),
                        model.isTestPassSelected
                    )
                    // A new sheet is made on each call, with the binding's root as its content.
                    val paymentDialog = BottomSheetDialog(context)
                    paymentDialog.setContentView(paymentsBinding.root)
                    paymentDialog.setCanceledOnTouchOutside(true)
                    // Coupon entry appears only when discounts are on and the item's
                    // disableDiscountCode is not "1"; the message and input are cleared so text
                    // from an earlier coupon does not carry over.
                    if (customPaymentViewModel.isDiscountEnabled && "1" != model.disableDiscountCode) {
                        paymentsBinding.couponMessage.text = ""
                        paymentsBinding.couponText.setText("")
                        paymentsBinding.couponMessageLayout.visibility = View.GONE
                        paymentsBinding.applyCouponText.visibility = View.VISIBLE
                    } else {
                        paymentsBinding.applyCouponText.visibility = View.GONE
                    }
                    // The razorpay row follows the online-pay switch and the QR row hides for
                    // subscribed users, while the bharatx row is hidden in every case.
                    if (CourseUtils.isOnlinePayDisabled()) {
                        paymentsBinding.razorpayLayout.visibility = View.GONE
                    } else {
                        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
                    }
                    if (subscribed) {
                        paymentsBinding.scanQrLayout.visibility = View.GONE
                    } else {
                        paymentsBinding.scanQrLayout.visibility = View.VISIBLE
                    }
                    paymentsBinding.bharatxLayout.visibility = View.GONE

                    if (CourseUtils.isGooglePlayBilling()) {
                        paymentsBinding.playBillingLayout.visibility = View.VISIBLE
                    } else {
                        paymentsBinding.playBillingLayout.visibility = View.GONE
                    }
                    // The selected discount is copied into a DiscountModel and its coupon code is
                    // sent again for this item type and id, with the outcome going to
                    // paymentDiscountListener.
                    if (customPaymentViewModel.selectedDiscountModel != null) {
                        val discountModel =
                            DiscountModel(customPaymentViewModel.selectedDiscountModel)
                        customPaymentViewModel.applyDiscount(
                            paymentDiscountListener,
                            DiscountRequestModel(
                                discountModel.couponCode,
                                "",
                                model.itemType.key.toString(),
                                model.itemId
                            )
                        )
                    }

                    // Each listener taking a flag gets 0 here; showTestPassPaymentDialog builds
                    // the same set with 1.
                    paymentDialog.setOnDismissListener(
                        CheckoutDismissListener(
                            this, 0
                        )
                    )
                    paymentsBinding.applyCouponText.setOnClickListener(
                        PaymentVisibilityListener(
                            paymentsBinding,
                            0
                        )
                    )
                    paymentsBinding.submitCouponLayout.setOnClickListener(
                        CouponApplyListener(
                            paymentsBinding,
                            this,
                            customPaymentViewModel,
                            paymentDiscountListener,
                            model,
                            0
                        )
                    )

                    paymentsBinding.razorpayLayout.setOnClickListener(
                        InitiatePaymentListener(
                            paymentDialog,
                            customOrderModel,
                            this,
                            customPaymentViewModel,
                            customPaymentListener
                        )
                    )

                    // The QR and Play Billing rows receive the dialog as well as the flag.
                    paymentsBinding.scanQrLayout.setOnClickListener(
                        PaymentButtonClickListener(
                            customOrderModel,
                            this,
                            paymentDialog,
                            customPaymentViewModel,
                            customPaymentListener,
                            0
                        )
                    )

                    paymentsBinding.playBillingLayout.setOnClickListener(
                        BottomSheetDismissListener(
                            this, paymentDialog, 0
                        )
                    )

                    if (!paymentDialog.isShowing) {
                        paymentDialog.show()
                    }


                }
            }
        }
    }

    /**
     * Checkout for the test-pass path. It first asks the view model for featured discounts for
     * this item, handing FeaturedDiscountListener the binding and discount listener. When
     * compulsory is true, the pass is marked selected on both the order model ("1") and the dialog
     * model (1) before bindPaymentDetails reads model.isTestPassSelected; when it is false,
     * whatever selection the models already carry is kept. The rest follows the regular checkout
     * in showPaymentDialog, passing 1 to the listeners instead of 0.
     */
    fun showTestPassPaymentDialog(customPaymentViewModel: CustomPaymentViewModel, customOrderModel: CustomOrderModel, storeOrderModel: StoreOrderModel?, paymentDetailsModel: PaymentDetailsModel, model: DialogPaymentModel,
                                  paymentsBinding: PaymentsDialogBinding, paymentDiscountListener: DiscountView2, customPaymentListener: CustomOrderView, compulsory: Boolean) {
        customPaymentViewModel.currentOrderModel = customOrderModel
        customPaymentViewModel.currentStoreOrderModel = storeOrderModel
        // Requested before the form-or-dialog split, so featured discounts are fetched on both.
        customPaymentViewModel.getFeaturedDiscountsByItemId(FeaturedDiscountListener(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, model), model.itemId, model.itemType.key.toString())
        if(compulsory) {
            customOrderModel.testPassSelected = "1"
            model.testPassSelected = 1
        }
        // As in showPaymentDialog, the form takes the dialog's place when enabled, and gets
        // paymentDetailsModel through the view model.
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.paymentDetailsModel = paymentDetailsModel
            context.startActivity(Intent(context, PaymentFormActivity::class.java))
        }
        else {
            // This reset runs after the featured-discount request made at the top of the method.
            customPaymentViewModel.resetDiscountModel()
            if(!model.isExtended) {
                CourseUtils.savePurchaseNotification(context, PurchaseNotificationModel(model))
            }
            // Same price choice as in showPaymentDialog; isTestPassSelected already reflects the
            // compulsory marking above.
            CourseUtils.bindPaymentDetails(
                paymentsBinding,
                paymentDetailsModel,
                model.title,
                if(CourseUtils.isEmptyString(model.extendedValidityPrice)) model.price.toDouble() else model.extendedValidityPrice.toDouble(),
                model.isTestPassSelected
            )
            val paymentDialog = BottomSheetDialog(context)
            paymentDialog.setContentView(paymentsBinding.root)
            paymentDialog.setCanceledOnTouchOutside(true)
            // Same coupon, payment-row and discount setup as the regular checkout.
            if (customPaymentViewModel.isDiscountEnabled && "1"!= model.disableDiscountCode) {
                paymentsBinding.couponMessage.text = ""
                paymentsBinding.couponText.setText("")
                paymentsBinding.couponMessageLayout.visibility = View.GONE
                paymentsBinding.applyCouponText.visibility = View.VISIBLE
            }
            else {
                paymentsBinding.applyCouponText.visibility = View.GONE
            }
            if(CourseUtils.isOnlinePayDisabled()) {
                paymentsBinding.razorpayLayout.visibility = View.GONE
            }
            else {
                paymentsBinding.razorpayLayout.visibility = View.VISIBLE
            }
            if(subscribed) {
                paymentsBinding.scanQrLayout.visibility = View.GONE
            }
            else {
                paymentsBinding.scanQrLayout.visibility = View.VISIBLE
            }
            paymentsBinding.bharatxLayout.visibility = View.GONE

            if(CourseUtils.isGooglePlayBilling()) {
                paymentsBinding.playBillingLayout.visibility = View.VISIBLE
            }
            else {
                paymentsBinding.playBillingLayout.visibility = View.GONE
            }
            if(customPaymentViewModel.selectedDiscountModel != null) {
                val discountModel = DiscountModel(customPaymentViewModel.selectedDiscountModel)
                customPaymentViewModel.applyDiscount(paymentDiscountListener, DiscountRequestModel(discountModel.couponCode, "", model.itemType.key.toString(), model.itemId))
            }


            // CheckoutDismissListener, PaymentVisibilityListener, CouponApplyListener,
            // PaymentButtonClickListener and BottomSheetDismissListener get 1 here and 0 in
            // showPaymentDialog; InitiatePaymentListener takes no such flag.
            paymentDialog.setOnDismissListener(CheckoutDismissListener(this, 1))
            paymentsBinding.applyCouponText.setOnClickListener(PaymentVisibilityListener(paymentsBinding, 1))
            paymentsBinding.submitCouponLayout.setOnClickListener(CouponApplyListener(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, model, 1))


            paymentsBinding.razorpayLayout.setOnClickListener(InitiatePaymentListener(customOrderModel, this, paymentDialog, customPaymentViewModel, customPaymentListener))
            paymentsBinding.scanQrLayout.setOnClickListener(PaymentButtonClickListener(customOrderModel, this, paymentDialog, customPaymentViewModel,  customPaymentListener, 1))
            paymentsBinding.playBillingLayout.setOnClickListener(BottomSheetDismissListener(this, paymentDialog, 1))

            if(!paymentDialog.isShowing) {
                paymentDialog.show()
            }
        }

    }
}
