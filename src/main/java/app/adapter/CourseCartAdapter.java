/*
 * Lists a course's upsell offers with a checkbox each, in one of two looks chosen by whether
 * selectedItems is empty: upsell_item_layout with UpsellItemViewHolder when it is,
 * cart_item_layout with CartItemViewHolder when it is not. Items live only in differ, which diffs
 * each submitted list with UpsellDiffCallback and updates this adapter, so getItemCount and
 * onBindViewHolder both read its current list. Each bind fills the title, the image, the
 * discounted price and the struck-through full price, ticks the box when the offer's id is a key
 * of selectedItems, and attaches a checkbox listener that carries this adapter and the offer.
 */
package app.adapter;

import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;

import java.util.Map;
import java.util.Objects;

import app.course.util.CourseUtils;
import app.listeners.UpsellCheckedListener;
import app.ui.binding.PickerDialogBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getItemViewType is not overridden, so every row has view type 0 and the holder is picked from
 * selectedItems instead; onBindViewHolder casts by the same test, so selectedItems must not switch
 * between empty and non-empty while holders built under the other state are still bound, or the
 * cast throws ClassCastException.
 */
public final class CourseCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CartItemListener listener;
    public final CourseModel courseModel;
    /**
     * Stored as passed in; keys are offer ids, and both the layout choice and each checkbox state
     * are read from it on every create and bind.
     */
    public final Map<String, String> selectedItems;
    /**
     * Holds the current offers; each list submitted to it is compared off the main thread, and the
     * resulting inserts, moves and changes are dispatched to this adapter.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ;

    public final class UpsellItemViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding binding;

        /**
         * The root view must be a RelativeLayout, or the cast throws ClassCastException even after
         * all five children were found.
         */
        public UpsellItemViewHolder(View view) {
            super(view);
            // Every child view is required; the id of the first missing one is reported
            int missingId = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        missingId = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (price != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                this.binding = new PickerDialogBinding((RelativeLayout) view, checkBox, discountPrice,
                                        image, price, title);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class CartItemViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding binding;

        /**
         * Same five children as UpsellItemViewHolder, but the cart layout's root must be a
         * CardView.
         */
        public CartItemViewHolder(View view) {
            super(view);
            // Every child view is required; the id of the first missing one is reported
            int missingId = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        missingId = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (price != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                this.binding = new PickerDialogBinding((CardView) view, checkBox, discountPrice,
                                        image, price, title);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Offers are the same row when their ids match by Objects.equals, so two null ids also match;
     * a matched row counts as unchanged only when CourseUpSellModel.equals holds, otherwise it is
     * rebound in place.
     */
    public static final class UpsellDiffCallback extends DiffUtil.ItemCallback<CourseUpSellModel> {
        @Override
        public boolean areContentsTheSame(CourseUpSellModel courseUpSellModel, CourseUpSellModel courseUpSellModel2) {
            return courseUpSellModel.equals(courseUpSellModel2);
        }

        @Override
        public boolean areItemsTheSame(CourseUpSellModel courseUpSellModel, CourseUpSellModel courseUpSellModel2) {
            return Objects.equals(courseUpSellModel.getId(), courseUpSellModel2.getId());
        }
    }

    public interface CartItemListener {
        void onUpsellChecked(CourseUpSellModel courseUpSellModel, boolean z, CourseModel courseModel);
    }

    public CourseCartAdapter(CartItemListener cartItemListener, CourseModel courseModel, Map<String, String> map) {
        super();
        this.listener = cartItemListener;
        this.courseModel = courseModel;
        this.selectedItems = map;
        new ArrayMap<>();
        this.differ = new AsyncListDiffer<>(this, new UpsellDiffCallback());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Position i indexes the differ's current list, the same list whose size getItemCount
        // reports.
        CourseUpSellModel courseUpSellModel = this.differ.getCurrentList().get(i);
        // Same emptiness test as onCreateViewHolder, so this holder is the one created for the
        // upsell layout.
        if (CourseUtils.isMapEmpty(this.selectedItems)) {
            UpsellItemViewHolder upsellItemViewHolder = (UpsellItemViewHolder) holder;
            // A null offer fails here with NullPointerException before any view is touched.
            Objects.requireNonNull(courseUpSellModel);
            PickerDialogBinding binding = upsellItemViewHolder.binding;
            ((TextView) binding.tvCondition).setText(courseUpSellModel.getTitle());
            Glide.with(binding.getRelativeLayout().getContext()).load(courseUpSellModel.getImage()).into((ImageView) binding.ivIcon);
            ((TextView) binding.tvTitle).setText("₹ " + courseUpSellModel.getDiscountPrice());
            ((TextView) binding.container).setText("₹ " + courseUpSellModel.getPrice());
            // Prices are plain concatenations: a discount price of 499 reads "₹ 499", and a null
            // value would read "₹ null".
            TextView textView = (TextView) binding.container;
            // OR-ing the flag keeps the view's other paint flags and
            // strikes through the full price shown next to the discounted one.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((CheckBox) binding.checkBox).setChecked(this.selectedItems.containsKey(courseUpSellModel.getId()));
            ((CheckBox) binding.checkBox).setOnCheckedChangeListener(new UpsellCheckedListener(this, courseUpSellModel, 1));
            return;
        }
        // Non-empty selectedItems means onCreateViewHolder built a CartItemViewHolder, whose card
        // root supplies the context for Glide.
        CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
        Objects.requireNonNull(courseUpSellModel);
        PickerDialogBinding binding2 = cartItemViewHolder.binding;
        ((TextView) binding2.tvCondition).setText(courseUpSellModel.getTitle());
        Glide.with(binding2.getCard().getContext()).load(courseUpSellModel.getImage()).into((ImageView) binding2.ivIcon);
        ((TextView) binding2.tvTitle).setText("₹ " + courseUpSellModel.getDiscountPrice());
        ((TextView) binding2.tvPrice).setText("₹ " + courseUpSellModel.getPrice());
        TextView textView2 = (TextView) binding2.tvPrice;
        // As in the upsell branch, the full price is struck through; the checkbox below is then
        // ticked from selectedItems and given a new listener for this offer, replacing the one a
        // recycled holder still carries.
        textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((CheckBox) binding2.container).setChecked(this.selectedItems.containsKey(courseUpSellModel.getId()));
        ((CheckBox) binding2.container).setOnCheckedChangeListener(new UpSellCheckListener(this, courseUpSellModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Empty selectedItems, as CourseUtils.isMapEmpty decides, gives the upsell layout, and
        // anything else gives the cart layout; the view type i is ignored.
        if (CourseUtils.isMapEmpty(this.selectedItems)) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.upsell_item_layout, viewGroup, false);
            return new UpsellItemViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cart_item_layout, viewGroup, false);
        return new CartItemViewHolder(view);
    }
}
