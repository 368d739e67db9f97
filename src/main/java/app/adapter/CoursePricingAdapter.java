/*
 * Lists the pricing plans of one CourseModel as RecyclerView rows, reading the plan list from the
 * course on every count and every bind. Each row shows a rupee price chosen by
 * CourseUtils.pickPrice, a validity phrase and, when present, a struck-out MRP, on alternating
 * white and grey backgrounds. PricingPlanViewHolder resolves the three text views once per
 * inflated row. A click anywhere on the row goes to a listener built with the binding, the adapter
 * and that plan.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.course.util.CourseUtils;
import app.ui.binding.NoNetworkBinding;
import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePricingAdapter extends RecyclerView.Adapter {
    public final CourseModel course;
    /**
     * Supplied at construction; the constructor rejects both a null listener and a null course.
     */
    public OnPricingPlanClickListener listener;

    public interface OnPricingPlanClickListener {
        void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);
    }

    /** The screen that owns the plans sheet: it answers the plan picked. */
    public interface CoursePricingPlansOwner extends OnPricingPlanClickListener {
    }

    public final class PricingPlanViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;
        public final View root;

        public PricingPlanViewHolder(View root) {
            super(root);
            this.root = root;
            // i tracks the ID being looked up, so a failure names the first missing view. The root
            // must be a RelativeLayout for the binding cast to succeed.
            int i = R.id.mrp;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(root, R.id.mrp);
            if (tv1 != null) {
                i = R.id.price;
                TextView tv2 = (TextView) ViewBindings.findChildViewById(root, R.id.price);
                if (tv2 != null) {
                    i = R.id.validity;
                    TextView tv3 = (TextView) ViewBindings.findChildViewById(root, R.id.validity);
                    if (tv3 != null) {
                        this.binding = new NoNetworkBinding((RelativeLayout) root, tv1, tv2, tv3, 10);
                        return;
                    }
                }
            }
            String name = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    public CoursePricingAdapter(CourseModel courseModel, OnPricingPlanClickListener listener) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.course = courseModel;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_pricing_plan_item, parent, false);
        return new PricingPlanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the course's plan list. That list must therefore be
        // non-null, and RecyclerView must be notified of any change to it.
        return this.course.getPricingPlans().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PricingPlanViewHolder holder = (PricingPlanViewHolder) viewHolder;
        CoursePricingPlansModel plan = this.course.getPricingPlans().get(position);
        // The price text is "₹ " plus whatever CourseUtils.pickPrice picks from price and
        // price_without_gst. The validity text reads "for 6 months" for validity "6" with an empty
        // validity_type, or "for 6 days" when the type is "days".
        NoNetworkBinding binding = holder.binding;

        // Positions are never negative, so even rows get white and odd rows get grey: row 0 white,
        // row 1 grey, row 2 white. Every bind sets a colour, so a recycled row never keeps the
        // previous one.
        if (position % 2 == 0) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        } else if (position % 2 == 1) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
        }

        ((TextView) binding.priceView).setText(new StringBuilder("₹ ")
                .append(CourseUtils.pickPrice(plan.getPrice(), plan.getPrice_without_gst(), false)).toString());
        ((TextView) binding.validityView).setText(new StringBuilder("for ").append(plan.getValidity()).append(' ')
                .append(CourseUtils.isEmptyString(plan.getValidity_type()) ? "months" : plan.getValidity_type()).toString());

        // An empty or "0" MRP hides the MRP view. Otherwise the view shows "₹ " plus the raw MRP
        // string, struck through, with its existing paint flags kept.
        if (CourseUtils.isEmptyString(plan.getMrp()) || Intrinsics.areEqual(plan.getMrp(), "0")) {
            ((TextView) binding.mrpView).setVisibility(View.GONE);
        } else {
            ((TextView) binding.mrpView).setVisibility(View.VISIBLE);
            ((TextView) binding.mrpView).setText(new StringBuilder("₹ ").append(plan.getMrp()).toString());
            TextView mrp = (TextView) binding.mrpView;
            mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The whole row is the click target.
        binding.getRoot().setOnClickListener(new ActionClickListener(binding, this, plan, 15));
    }
}
