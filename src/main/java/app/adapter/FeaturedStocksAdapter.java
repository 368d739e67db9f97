/*
 * Shows featured stocks as RecyclerView rows, where a null entry in homeCategories stands for a
 * loading row. getItemViewType maps each entry to view type 0 for a stock or 1 for null,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only stock rows.
 * FeaturedStockViewHolder resolves twenty child views of the stock layout once per inflated row
 * and fails at construction if any of them is missing.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.runnable.LoadingBinding;
import app.ui.binding.QuestionOptionsBinding;
import co.april2019.sank.R;
import com.tornevo.core.model.FeaturedStocksModel;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedStocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable, so the owner fills it directly. A null element becomes a loading row.
     * All three adapter callbacks read this list directly, so RecyclerView must be notified after
     * each change.
     */
    public List<FeaturedStocksModel> homeCategories = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // The view type depends on nullness alone: a model gives 0 and a null gives 1.
        return this.homeCategories.get(position) != null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0:
                viewHolder = new FeaturedStockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_stocks_finance, parent, false));
                return viewHolder;
            // Case 1 has no body and falls out of the switch, as any unknown type does, into the
            // loading-row inflation below.
            case 1:
        }
        // The loading layout is inflated with attachToRoot false because RecyclerView attaches
        // each row itself.
        viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class rather than on the view type, which keeps it in
        // step with whatever onCreateViewHolder built.
        if (holder instanceof FeaturedStockViewHolder) {
            Object model = this.homeCategories.get(position);
            // The null check passes because only non-null entries get view type 0 and therefore a
            // FeaturedStockViewHolder.
            Intrinsics.checkNotNull(model);
            FeaturedStocksModel featuredCategoriesModel = (FeaturedStocksModel) model;
            FeaturedStockViewHolder viewHolder = (FeaturedStockViewHolder) holder;
            // Only the name is set here; no other view in the row is touched during binding.
            viewHolder.binding.name.setText(featuredCategoriesModel.getName());
        } else if (holder instanceof LoadingViewHolder) {
            // Loading view holder
        }
    }

    @Override
    public int getItemCount() {
        // Loading rows are counted too, since they are null entries in the same list.
        return this.homeCategories.size();
    }

    /**
     * Keeps the binding that is built once for the row.
     */
    public final class FeaturedStockViewHolder extends RecyclerView.ViewHolder {
        public final QuestionOptionsBinding binding;

        public FeaturedStockViewHolder(View view) {
            super(view);
            // Every required child is looked up in a fixed order, with i set to its ID first, so
            // the exception below names the first missing view. The binding is assigned only when
            // all twenty lookups succeed.
            int i = R.id.buy;
            Button buy = (Button) ViewBindings.findChildViewById(view, i);
            if (buy != null) {
                // The inflated root itself becomes the binding's root card, so the stock layout's
                // root must be a CardView. This cast runs only after buy has been found.
                CardView root = (CardView) view;
                i = R.id.discount_range;
                TextView discountrange = (TextView) ViewBindings.findChildViewById(view, i);
                if (discountrange != null) {
                    i = R.id.free;
                    Button free = (Button) ViewBindings.findChildViewById(view, i);
                    if (free != null) {
                        // The image and title IDs are looked up in the inflated layout. The
                        // inflated layout must use those IDs for the lookups to succeed.
                        i = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (image != null) {
                            i = R.id.imgDown;
                            ImageView imgdown = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imgdown != null) {
                                i = R.id.imgUp;
                                ImageView imgup = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imgup != null) {
                                    i = R.id.installment;
                                    Button installment = (Button) ViewBindings.findChildViewById(view, i);
                                    if (installment != null) {
                                        i = R.id.mrp;
                                        TextView mrp = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (mrp != null) {
                                            i = R.id.new_batch_tag;
                                            ImageView newbatchtag = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (newbatchtag != null) {
                                                i = R.id.price;
                                                TextView price = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (price != null) {
                                                    i = R.id.price_layout;
                                                    LinearLayout pricelayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (pricelayout != null) {
                                                        i = R.id.share;
                                                        ImageView share = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (share != null) {
                                                            i = R.id.share_layout;
                                                            LinearLayout sharelayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (sharelayout != null) {
                                                                i = R.id.share_tv;
                                                                TextView sharetv = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (sharetv != null) {
                                                                    i = R.id.stock_price;
                                                                    TextView stockprice = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (stockprice != null) {
                                                                        i = R.id.title;
                                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (title != null) {
                                                                            i = R.id.up_or_down_title;
                                                                            TextView uporowndowntitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (uporowndowntitle != null) {
                                                                                i = R.id.view_course;
                                                                                Button viewcourse = (Button) ViewBindings.findChildViewById(view, i);
                                                                                if (viewcourse != null) {
                                                                                    i = R.id.view_demo;
                                                                                    Button viewdemo = (Button) ViewBindings.findChildViewById(view, i);
                                                                                    if (viewdemo != null) {
                                                                                        i = R.id.view_detail;
                                                                                        Button viewdetail = (Button) ViewBindings.findChildViewById(view, i);
                                                                                        if (viewdetail != null) {
                                                                                            // Arguments are positional, with buy ahead of the
                                                                                            // root, so their order must match
                                                                                            // QuestionOptionsBinding's constructor exactly.
                                                                                            this.binding = new QuestionOptionsBinding(buy, root, discountrange, free, image, imgdown, imgup, installment, mrp, newbatchtag, price, pricelayout, share, sharelayout, sharetv, stockprice, title, uporowndowntitle, viewcourse, viewdemo, viewdetail);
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
            // This point is reached only after a lookup returned null. getResourceName turns the
            // ID left in i into a readable name for the exception.
            String name = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    /**
     * Loading rows carry no data, and onBindViewHolder leaves them exactly as inflated.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }
}
