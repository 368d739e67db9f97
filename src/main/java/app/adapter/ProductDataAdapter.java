/*
 * Lists products in a RecyclerView with two row kinds. A null entry in items stands for a loading
 * row, and any other entry is a product card. getItemViewType maps null to type 1 and non-null to
 * type 0, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only product
 * rows, setting the title text and loading the image through CourseUtils.loadImage. items starts
 * empty and is public, so callers fill it and notify the adapter themselves.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.runnable.LoadingBinding;
import app.ui.binding.OverviewScoreBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.ProductDataItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ProductDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<ProductDataItem> items;

    /**
     * Row shown for null entries; onBindViewHolder sets nothing on it.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned only when every lookup succeeds; on any other path the constructor throws, so a
         * built holder always has a binding.
         */
        public final OverviewScoreBinding binding;

        public ProductViewHolder(View view) {
            super(view);
            // id always holds the id being looked up, so the exception below names the first
            // required view that is absent.
            int id = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (imageView != null) {
                id = R.id.mrpCutTV;
                TextView mrpCutView = (TextView) ViewBindings.findChildViewById(view, R.id.mrpCutTV);
                if (mrpCutView != null) {
                    id = R.id.priceTV;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTV);
                    if (priceView != null) {
                        id = R.id.text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                        if (textView != null) {
                            id = R.id.title_ll;
                            LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_ll);
                            if (titleLayout != null) {
                                id = R.id.validityTextTV;
                                TextView validityView = (TextView) ViewBindings.findChildViewById(view, R.id.validityTextTV);
                                if (validityView != null) {
                                    id = R.id.videoplayerRL;
                                    RelativeLayout videoPlayerLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.videoplayerRL);
                                    if (videoPlayerLayout != null) {
                                        // The layout's root view must be a LinearLayout, or this
                                        // cast throws ClassCastException.
                                        this.binding = new OverviewScoreBinding((LinearLayout) view, imageView, mrpCutView,
                                                priceView, textView, titleLayout, validityView, videoPlayerLayout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public ProductDataAdapter(Activity activity) {
        this.activity = activity;
        // Starts empty, so getItemCount returns 0 until a caller adds entries.
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [p1, null, p2] gives the view types 0, 1, 0.
        return (this.items.get(position)) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
            ProductDataItem product = this.items.get(position);
            // Type 0 comes only from non-null entries, so this check fails only if the entry at
            // position became null without the adapter being notified.
            Intrinsics.checkNotNull(product);
            ((TextView) productViewHolder.binding.extraView).setText(product.getTitle());
            Activity activity = this.activity;
            String image = product.getImage();
            // A product with a null image throws NullPointerException here, before any load
            // starts.
            Intrinsics.checkNotNullExpressionValue(image, "getImage(...)");
            CourseUtils.loadImage(activity, (ImageView) productViewHolder.binding.listView, image);
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any unknown view type falls through to a loading row below.
        if (viewType == 0) {
            return new ProductViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_data_item_adapter, viewGroup, false));
        }
        if (viewType == 1) {
            return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
        }
        return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }
}
