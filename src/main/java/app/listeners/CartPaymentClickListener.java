package app.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * The cart's payment sheet buttons. Kind 0 (the online payment row) closes the sheet and has the
 * server create the cart's order with the typed coupon; kind 1 (apply coupon) shows the coupon
 * entry.
 */
public final class CartPaymentClickListener implements View.OnClickListener {
    public final CartActivity activity;
    public final int kind;

    public CartPaymentClickListener(CartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.paymentDialog.dismiss();
            new ViewModelProvider(activity).get(CustomPaymentViewModel.class)
                    .createOrderForCart(activity, activity.paymentBinding.couponText.getText().toString());
        } else {
            activity.paymentBinding.applyCouponText.setVisibility(View.GONE);
            activity.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
        }
    }
}
