/*
 * Shows a list of course entries in a RecyclerView, all inflated from one layout and bound through
 * a MultiLayoutBinding2 that the view holder builds by hand. setItems copies the caller's list and
 * redraws everything, then onBindViewHolder reads each entry by position. An entry whose type is
 * "folder", in any letter case, hides its price, discount and badge views and only gets a button
 * listener. Every other entry shows a thumbnail, name and price, an MRP and discount when
 * CourseUtils reports a valid discount, and an optional GIF badge. Each button click goes to a
 * listener object built from this adapter, the item and a numeric code.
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

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.ui.binding.MultiLayoutBinding2;
import app.listeners.DispatchClickListener;
import app.listeners.MultiClickListener;
import app.course.util.CourseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

public final class CourseListAdapter2 extends RecyclerView.Adapter {
    /**
     * Set once in the constructor and never replaced, so it receives the actions of every row for
     * the adapter's lifetime.
     */
    public final CourseClickListener listener;
    /**
     * Raw list that must hold CourseModel entries, because onBindViewHolder casts each element.
     * setItems replaces the whole list rather than editing it.
     */
    public ArrayList items;

    /**
     * Implementers supply the two abstract methods, and the two default methods forward to them.
     */
    public interface CourseClickListener {
        void onCourseAction(CourseModel course);

        void onCourseClick2(CourseModel course);

        // The row buttons: a folder row (MultiClickListener 28) opens the folder's courses, a
        // course row (DispatchClickListener 26) opens the course.
        default void onCourseClicked(CourseModel course) {
            onCourseAction(course);
        }

        /**
         * Forwards unchanged, so overriding onCourseClick2 is enough to handle both names.
         */
        default void onCourseClick(CourseModel course) {
            onCourseClick2(course);
        }
    }

    public CourseListAdapter2(CourseClickListener listener) {
        this.listener = listener;
        // Starting with an empty list makes getItemCount return 0 until setItems is called.
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.featured_folder_level_course_item_layout, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        CourseModel item = (CourseModel) this.items.get(position);
        MultiLayoutBinding2 binding = viewHolder.binding;
        CourseUtils.loadImage(binding.getCardContainer().getContext(), (ImageView) binding.imageHolder, item.getCourseThumbnail());
        ((TextView) binding.pager).setText(item.getCourseName());
        String type = item.getType();
        // Locale.ROOT keeps the comparison independent of the device language, so "FOLDER" and
        // "Folder" both become "folder". getType must not return null, or toLowerCase throws.
        String lowerCase = type.toLowerCase(Locale.ROOT);
        if (Intrinsics.areEqual(lowerCase, "folder")) {
            ((LinearLayout) binding.container).setVisibility(View.GONE);
            ((Button) binding.extraView).setOnClickListener(new MultiClickListener(this, item, 28));
            ((TextView) binding.titleView).setVisibility(View.GONE);
            ((TextView) binding.textView).setVisibility(View.GONE);
            ((ImageView) binding.firstView).setVisibility(View.GONE);
            // Folder rows skip all remaining binding. Because holders are reused, each course-row
            // branch below sets the visibility of container, titleView, textView and firstView
            // explicitly, which undoes what a folder row hid.
            return;
        }
        // A price of "-3" or "-10", or isPaid "1", hides the price container. The positive-price
        // check further down sets the container again, so its result is the one that stays.
        if (Intrinsics.areEqual("-3", item.getPrice()) || Intrinsics.areEqual("-10", item.getPrice()) || Intrinsics.areEqual("1", item.getIsPaid())) {
            ((LinearLayout) binding.container).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
        }
        // When there is a discount, the MRP and the discount text from calculateDiscount are
        // shown. Otherwise both labels are hidden, so a reused row does not keep old values on
        // screen.
        if (CourseUtils.hasValidDiscount(item)) {
            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
            ((TextView) binding.textView).setVisibility(View.VISIBLE);
            ((TextView) binding.titleView).setText(CourseUtils.prefixRupee(item.getMrp()));
            TextView titleView = (TextView) binding.titleView;
            // The MRP shows struck through next to the
            // discount. OR-ing keeps the existing paint flags.
            titleView.setPaintFlags(titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) binding.textView).setText(CourseUtils.calculateDiscount(item.getMrp(), item.getPrice()));
        } else {
            ((TextView) binding.titleView).setVisibility(View.GONE);
            ((TextView) binding.textView).setVisibility(View.GONE);
        }
        ((TextView) binding.actionButton).setText(CourseUtils.prefixRupee(CourseUtils.pickPrice(item.getPrice(), item.getPriceWithoutGst(), false)));
        // A price that is not a positive number, such as "" or "0", hides the container, as do
        // "-3", "-10" and isPaid "1".
        if (Intrinsics.areEqual("1", item.getIsPaid()) || !isPositivePrice(item.getPrice())) {
            ((LinearLayout) binding.container).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
        }
        // The badge shows only when gifdisplay is exactly "1". An empty value or any other value
        // hides it. isEmptyString is checked before equals is called.
        if (CourseUtils.isEmptyString(item.getGifdisplay())) {
            ((ImageView) binding.firstView).setVisibility(View.GONE);
        } else if (item.getGifdisplay().equals("1")) {
            // Glide loads the bundled newbatch drawable as an animated GIF, using the card's
            // context.
            Glide.with(binding.getCardContainer().getContext()).asGif().load(R.drawable.newbatch).into((ImageView) binding.firstView);
            ((ImageView) binding.firstView).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.firstView).setVisibility(View.GONE);
        }
        ((Button) binding.extraView).setOnClickListener(new DispatchClickListener(this, item, 26));
    }

    public final void setItems(List<? extends CourseModel> items) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter. notifyDataSetChanged then rebinds every visible row.
        this.items = (ArrayList) CollectionsKt.toMutableList(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Parses the price as a double. For example "499" gives true, while "0", "-10" and "abc" give
     * false, the last one through the caught NumberFormatException.
     */
    private static boolean isPositivePrice(String price) {
        try {
            return Double.parseDouble(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding2 binding;

        public CourseViewHolder(View view) {
            super(view);
            // id always holds the child currently being looked up. When a lookup fails, the
            // exception below names the first missing view.
            int id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
            if (discountRange != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    id = R.id.mrp;
                    TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                    if (mrp != null) {
                        id = R.id.new_batch_tag;
                        ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                        if (newBatchTag != null) {
                            id = R.id.price;
                            TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                            if (price != null) {
                                id = R.id.price_layout;
                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                if (priceLayout != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        id = R.id.view;
                                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.view);
                                        if (button != null) {
                                            // The root view must be a CardView, or this cast
                                            // throws.
                                            this.binding = new MultiLayoutBinding2((CardView) view, discountRange, image, mrp, newBatchTag, price,
                                                    priceLayout, title, button);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if the layout has no mrp child, id still holds R.id.mrp and the message
            // names that resource.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
