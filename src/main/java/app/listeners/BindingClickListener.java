package app.listeners;

import android.view.View;

import app.ui.binding.CartSummaryBinding;

/**
 * The cart summary's "apply coupon" link: it opens the coupon entry (the input and the row with
 * its submit button, which DispatchClickListener kind 9 handles) in place of the link.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final CartSummaryBinding binding;
    public final int kind;

    public BindingClickListener(CartSummaryBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        binding.applyCouponButton.setVisibility(View.GONE);
        binding.couponInput.setVisibility(View.VISIBLE);
        binding.couponAppliedLayout.setVisibility(View.VISIBLE);
    }
}
