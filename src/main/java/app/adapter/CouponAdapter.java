/*
 * Shows featured discount coupons in a RecyclerView, one card per FeaturedDiscountDataModel. The
 * constructor reads the app configuration once to decide whether expiry dates are hidden, and that
 * flag then applies to every bound row. onCreateViewHolder inflates the offer layout, and
 * CouponViewHolder resolves its four child views into a binding. onBindViewHolder fills that
 * binding from the list item at the given position and wires a tap on the row layout to the
 * DiscountView listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.ui.binding.CommentDialogBinding;
import app.ui.view.DiscountView;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final List<FeaturedDiscountDataModel> adapterList;
    /**
     * Set only in the constructor: true only when coupon hiding is enabled and the configured
     * expiry flag is exactly "1".
     */
    public boolean hideExpiry;
    public final DiscountView listener;

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final CommentDialogBinding binding;

        /**
         * Looks up each required child in order, updating id before each lookup so the exception
         * names the first view that is missing; on success the constructor returns before reaching
         * the throw.
         */
        public CouponViewHolder(View view) {
            super(view);
            int id = R.id.coupon;
            TextView coupon = (TextView) ViewBindings.findChildViewById(view, R.id.coupon);
            if (coupon != null) {
                id = R.id.ends_on;
                TextView endsOn = (TextView) ViewBindings.findChildViewById(view, R.id.ends_on);
                if (endsOn != null) {
                    id = R.id.layout;
                    RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout);
                    if (layout != null) {
                        id = R.id.offer_type;
                        TextView offerType = (TextView) ViewBindings.findChildViewById(view, R.id.offer_type);
                        if (offerType != null) {
                            this.binding = new CommentDialogBinding((CardView) view, coupon, endsOn, layout, offerType);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public CouponAdapter(DiscountView discountView, List<FeaturedDiscountDataModel> adapterList) {
        Intrinsics.checkNotNullParameter(discountView, "listener");
        Intrinsics.checkNotNullParameter(adapterList, "adapterList");
        this.listener = discountView;
        this.adapterList = adapterList;
        AppConfig appConfig = AppConfig.INSTANCE;
        // Example: hiding enabled with a flag of "1" gives true, while "0" gives false; an empty
        // flag, or hiding disabled, falls through to false.
        if (appConfig.isCouponHideEnabled()) {
            if (!CourseUtils.isEmptyString(appConfig.getConfig().getCourse().getHIDE_COUPON_EXPIRY())) {
                this.hideExpiry = Intrinsics.areEqual("1", appConfig.getConfig().getCourse().getHIDE_COUPON_EXPIRY());
                return;
            }
        }
        this.hideExpiry = false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.adapterList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
        // Offer text: an empty or "0" percentOff shows the flat amount in rupees, so flatPrice 50
        // gives "₹ 50 off"; otherwise percentOff 20 gives "Flat 20% off". The expiry text is
        // always filled in, even when hideExpiry then hides it. The click lambda captures this
        // item, so a tap reports the model this holder was last bound to.
        FeaturedDiscountDataModel featuredDiscountDataModel = this.adapterList.get(position);
        ((TextView) couponViewHolder.binding.offerType).setText((CourseUtils.isEmptyString(featuredDiscountDataModel.getPercentOff()) || Intrinsics.areEqual(featuredDiscountDataModel.getPercentOff(), "0")) ? "\u20b9 " + featuredDiscountDataModel.getFlatPrice() + " off" : "Flat " + featuredDiscountDataModel.getPercentOff() + "% off");
        ((TextView) couponViewHolder.binding.coupon).setText(featuredDiscountDataModel.getCouponCode());
        ((TextView) couponViewHolder.binding.endsOn).setText("Coupon Expires on : " + CourseUtils.formatShortDate(featuredDiscountDataModel.getExpiryDate()));
        ((TextView) couponViewHolder.binding.endsOn).setVisibility(this.hideExpiry ? View.GONE : View.VISIBLE);
        ((RelativeLayout) couponViewHolder.binding.layout).setOnClickListener(view -> this.listener.showDiscount(featuredDiscountDataModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offer_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CouponViewHolder(inflate);
    }
}
