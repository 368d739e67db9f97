package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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

    public CartSummaryBinding(LinearLayout rootView, TextView totalPrice, EditText couponInput) {
        this.rootView = rootView;
        this.totalPrice = totalPrice;
        this.couponInput = couponInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartSummaryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cart_summary_layout, null, false));
    }

    public static CartSummaryBinding bind(View view) {
        int id = R.id.total_price;
        TextView totalPrice = (TextView) ViewBindings.findChildViewById(view, id);
        if (totalPrice != null) {
            id = R.id.coupon_input;
            EditText couponInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (couponInput != null) {
                return new CartSummaryBinding((LinearLayout) view, totalPrice, couponInput);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
