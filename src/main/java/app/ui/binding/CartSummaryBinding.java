/*
 * Binds cart_summary_layout in two stages. bind requires total_price and coupon_input and throws
 * on whichever is missing first. The constructor then looks up each other row itself with no
 * check, so any of them missing from the layout is simply null. inflate builds the layout with no
 * parent and passes it through bind. totalText is the same view as totalPrice under a second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/** The cart's summary sheet (cart_summary_layout.xml): the total to pay and the coupon input. */
public final class CartSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView totalPrice;
    public final EditText couponInput;
    // The price details and the coupon rows of the sheet, as the cart's summary click fills them.
    public final LinearLayout summaryLayout;
    public final LinearLayout chargesLayout;
    public final LinearLayout platformFeeLayout;
    public final TextView platformFeeText;
    public final LinearLayout extraChargeLayout;
    public final TextView extraChargeText;
    public final TextView priceText;
    /** The total to pay: the same view as totalPrice. */
    public final TextView totalText;
    public final LinearLayout discountLayout;
    public final LinearLayout couponAppliedLayout;
    public final TextView couponMessage;
    public final LinearLayout couponErrorLayout;
    public final TextView applyCouponButton;
    public final ImageView couponCloseButton;
    public final LinearLayout couponSuccessLayout;
    public final Button payButton;

    public CartSummaryBinding(LinearLayout rootView, TextView totalPrice, EditText couponInput) {
        this.rootView = rootView;
        this.totalPrice = totalPrice;
        this.couponInput = couponInput;
        // findChildViewById gives null for an id not in the layout, and nothing checks these
        // lookups, so callers must allow for null on these optional fields.
        this.summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.summary_layout);
        this.chargesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.charges_layout);
        this.platformFeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.platform_fee_layout);
        this.platformFeeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.platform_fee_text);
        this.extraChargeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.extra_charge_layout);
        this.extraChargeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.extra_charge_text);
        this.priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text);
        // This is not a second lookup; setting text through either field changes the same view.
        this.totalText = totalPrice;
        this.discountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.discount_layout);
        this.couponAppliedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_applied_layout);
        this.couponMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.coupon_message);
        this.couponErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_error_layout);
        this.applyCouponButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.apply_coupon);
        this.couponCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.coupon_close);
        this.couponSuccessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_success_layout);
        this.payButton = (Button) ViewBindings.findChildViewById(rootView, R.id.pay_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartSummaryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied; whoever adds
        // the root to a container must supply them.
        return bind(inflater.inflate(R.layout.cart_summary_layout, null, false));
    }

    public static CartSummaryBinding bind(View view) {
        // id always holds the last id looked up, so the error names the view that was missing. For
        // example, if total_price exists and coupon_input does not, id is coupon_input when the
        // throw is reached.
        int id = R.id.total_price;
        TextView totalPrice = (TextView) ViewBindings.findChildViewById(view, id);
        if (totalPrice != null) {
            id = R.id.coupon_input;
            EditText couponInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (couponInput != null) {
                // The root must be a LinearLayout, since getRoot returns that type; the cast fails
                // on any other root.
                return new CartSummaryBinding((LinearLayout) view, totalPrice, couponInput);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
