/*
 * Fills the payment dialog's strip of featured offers and applies the offer that is picked.
 * showDiscounts shows or hides a horizontal RecyclerView and fills it with a CouponAdapter that is
 * given this object as its DiscountView. showDiscount turns a chosen offer's coupon code into a
 * discount request for the view model. The result goes to the separate DiscountView2, not back to
 * this object.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

import app.adapter.CouponAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView;
import app.ui.view.DiscountView2;

public final class FeaturedDiscountListener implements DiscountView {
    public final PaymentsDialogBinding paymentsBinding;
    public final PaymentDialogHelper controller;
    public final CustomPaymentViewModel viewModel;
    public final DiscountView2 discountListener;
    public final DialogPaymentModel dialogPaymentModel;

    public FeaturedDiscountListener(
                    PaymentsDialogBinding paymentsBinding,
                    PaymentDialogHelper controller,
                    CustomPaymentViewModel viewModel,
                    DiscountView2 discountListener,
                    DialogPaymentModel dialogPaymentModel
    ) {
        this.paymentsBinding = paymentsBinding;
        this.controller = controller;
        this.viewModel = viewModel;
        this.discountListener = discountListener;
        this.dialogPaymentModel = dialogPaymentModel;
    }

    @Override
    public void showDiscounts(List<FeaturedDiscountDataModel> list) {
        // CourseUtils.isListEmpty decides the branch. An empty list sets the strip to GONE, so it
        // takes no layout space.
        if (!CourseUtils.isListEmpty(list)) {
            paymentsBinding.offersList.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every call, replacing whatever the
            // strip showed before.
            CouponAdapter couponAdapter = new CouponAdapter(this, list);
            // The layout is horizontal and not reversed, so offers run left to right in list
            // order.
            paymentsBinding.offersList.setLayoutManager(
                    new LinearLayoutManager(controller.context, RecyclerView.HORIZONTAL, false)
            );
            paymentsBinding.offersList.setAdapter(couponAdapter);
        } else {
            paymentsBinding.offersList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDiscount(FeaturedDiscountDataModel model) {
        // The request has the same shape as the typed-coupon path: code, empty second field, item
        // type key as a string, item id. Only the source of the code differs.
        viewModel.applyDiscount(
                discountListener,
                new DiscountRequestModel(
                        model.getCouponCode(),
                        "", String.valueOf(dialogPaymentModel.getItemType().getKey()),
                        dialogPaymentModel.getItemId()
                )
        );
    }
}
