/*
 * Feeds a card slider with marketing notifications, one card per entry in items, each showing an
 * image, a title, optional pricing, a buy button and a delete icon. onCreateViewHolder inflates
 * the card, and SliderViewHolder resolves every child view once into a MultiLayoutBinding. bindVH
 * then fills that binding for the item at the given position and attaches click listeners that
 * receive this adapter and the notification. The items list is read on every bind and count, so
 * after replacing or changing it the slider must be told the data changed.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.MarketingNotification;

import java.util.List;

import app.ui.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

import com.github.islamkhsh.CardSliderAdapter;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class CourseSliderAdapter extends CardSliderAdapter {
    /**
     * Host callback for a picked notification; the click listeners bound in bindVH receive this
     * adapter and can reach it through this field.
     */
    public final SliderListener listener;
    public List<MarketingNotification> items;
    public final boolean showPrices;

    public interface SliderListener {
        void onItemSelected(MarketingNotification marketingNotification);
    }

    public CourseSliderAdapter(SliderListener sliderListener, List<MarketingNotification> list) {
        this.listener = sliderListener;
        this.items = list;
        this.showPrices = AppConfig.isNewLayoutEnabled();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each card is inflated from the unpurchased-course slider item layout with attachToRoot
        // false, because the recycler adds the view itself and the parent is only used for layout
        // params.
        return new SliderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.unpurchased_course_slider_item_layout, viewGroup, false));
    }

    @Override
    public final void bindVH(RecyclerView.ViewHolder viewHolder, int position) {
        // bindVH is the superclass binding hook and casts straight to SliderViewHolder, so it only
        // works with holders built by onCreateViewHolder, and position must be a valid index into
        // items.
        SliderViewHolder sliderViewHolder = (SliderViewHolder) viewHolder;
        MarketingNotification notification = this.items.get(position);
        MultiLayoutBinding binding = sliderViewHolder.binding;
        // The image loads through the card view's own context, since the adapter keeps no context
        // of its own.
        CourseUtils.loadImage(binding.getCardView().getContext(), binding.image, notification.getImage());
        binding.title.setText(notification.getTitle());
        // The price row appears only when both MRP and price are non-empty; otherwise the whole
        // row is hidden and nothing is parsed, so parseDouble never sees an empty string here.
        if (!CourseUtils.isEmptyString(notification.getMrp()) && !CourseUtils.isEmptyString(notification.getPrice())) {
            ((LinearLayout) binding.priceLayout).setVisibility(View.VISIBLE);
            String mrp = notification.getMrp();
            // Both values are parsed as doubles, so a non-numeric string makes binding throw
            // NumberFormatException.
            double mrpValue = Double.parseDouble(mrp);
            String price = notification.getPrice();
            // The struck-through MRP and the discount appear only when MRP exceeds price and both
            // are positive: MRP "999" with price "499" shows both, MRP "500" with price "500"
            // hides them, and MRP "100" with price "0" hides them while the price itself still
            // shows.
            if (mrpValue > Double.parseDouble(price)) {
                String mrp1 = notification.getMrp();
                if (Double.parseDouble(mrp1) > 0.0) {
                    String price1 = notification.getPrice();
                    if (Double.parseDouble(price1) > 0.0 && !Intrinsics.areEqual(notification.getMrp(), notification.getPrice())) {
                        ((TextView) binding.mrp).setVisibility(View.VISIBLE);
                        ((TextView) binding.discountRange).setVisibility(View.VISIBLE);
                        ((TextView) binding.mrp).setText(CourseUtils.prefixRupee(notification.getMrp()));
                        TextView mrpView = (TextView) binding.mrp;
                        // strike through the original price
                        mrpView.setPaintFlags(mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((TextView) binding.discountRange).setText(CourseUtils.calculateDiscount(notification.getMrp(), notification.getPrice()));
                    } else {
                        ((TextView) binding.mrp).setVisibility(View.GONE);
                        ((TextView) binding.discountRange).setVisibility(View.GONE);
                    }
                } else {
                    ((TextView) binding.mrp).setVisibility(View.GONE);
                    ((TextView) binding.discountRange).setVisibility(View.GONE);
                }
            } else {
                ((TextView) binding.mrp).setVisibility(View.GONE);
                ((TextView) binding.discountRange).setVisibility(View.GONE);
            }
            // The selling price is written in all three outcomes of the comparison, so only the
            // MRP and discount views depend on it.
            binding.price.setText(CourseUtils.prefixRupee(notification.getPrice()));
        } else {
            ((LinearLayout) binding.priceLayout).setVisibility(View.GONE);
        }
        ((Button) binding.buy).setText(AppConfig.getBuyButtonText());
        ((Button) binding.buy).setOnClickListener(new ActionClickListener(notification, binding, this, 28));
        ((ImageView) binding.delete).setOnClickListener(new QuestionPdfClickListener(this, notification, 6));
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from items, the same list bindVH reads from.
        return this.items.size();
    }

    /**
     * Resolves the ten required children once, when the holder is created, so binds never search
     * the view tree. Before each lookup the holder stores that lookup's ID in id. On the first
     * null the nesting falls through, and that stored ID names the missing view in the thrown
     * NullPointerException; for example, a layout without R.id.price fails with that resource
     * name. The root view must be a CardView for the cast.
     */
    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public SliderViewHolder(View view) {
            super(view);
            int id = R.id.buy;
            Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
            if (buy != null) {
                id = R.id.delete;
                ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                if (delete != null) {
                    id = R.id.discount_range;
                    TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                    if (discountRange != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(view, R.id.divider);
                        if (divider != null) {
                            id = R.id.image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                            if (image != null) {
                                id = R.id.main;
                                LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main);
                                if (main != null) {
                                    id = R.id.mrp;
                                    TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                    if (mrp != null) {
                                        id = R.id.price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                        if (price != null) {
                                            id = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    R.id.price_layout);
                                            if (priceLayout != null) {
                                                id = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.title);
                                                if (title != null) {
                                                    binding = new MultiLayoutBinding((CardView) view, buy, delete, discountRange, divider, image,
                                                            main, mrp, price, priceLayout, title);
                                                    // Returning here skips the error path below, which
                                                    // is reached only when some lookup returned null.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the last attempted ID into its full resource name for the
            // error message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
