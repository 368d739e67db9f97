/*
 * Lists commodity quotes, with placeholder loading rows, in a RecyclerView backed by a mutable
 * items list that starts empty. getItemViewType maps a null entry to type 1 and any other entry to
 * type 0. onCreateViewHolder inflates item_commodities for type 0 and item_loading for everything
 * else, and onBindViewHolder picks its branch by holder class. Quote rows show the name, last
 * price and change, with arrow icons and text colour chosen from the sign of the change. Callers
 * fill items directly and must notify the adapter; the activity is used to resolve colours.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CommoditiesModel;

import app.runnable.LoadingBinding;
import app.ui.binding.YoutubeBinding;
import app.util.StringBuilderFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class CommoditiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<CommoditiesModel> items;

    /**
     * Holder for the placeholder row; the result of LoadingBinding.bind is not kept, because
     * nothing on this row is updated at bind time.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    /**
     * Looks up each required child of the quote card in a fixed order. Every step assigns i before
     * searching, so when a lookup returns null, i still holds that view's id and the throw at the
     * end reports its resource name. Example: if R.id.price is missing, the chain stops right
     * after the mrp check and the message names the price id.
     */
    public final class CommodityViewHolder extends RecyclerView.ViewHolder {
        public final YoutubeBinding binding;

        public CommodityViewHolder(View view) {
            super(view);
            int i = R.id.bseOrNse;
            // ViewBindings.findChildViewById searches the descendants of view, so these views may
            // sit at any depth inside the card.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The inflated root itself must be a CardView, or this cast throws; it fills both
                // the first and third slots of the binding.
                androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) view;
                i = R.id.discount_range;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.imgDown;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.imgUp;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.mrp;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.price;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.price_cvr;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.price_layout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = R.id.stock_price;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = R.id.title;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = R.id.up_or_down_title;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            // Returning here skips the throw below, which is
                                                            // reached only when some lookup yields null.
                                                            binding = new YoutubeBinding(cardView, textView, cardView, textView2, imageView, imageView2, imageView3, textView3, textView4, linearLayout, linearLayout2, textView5, textView6, textView7);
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
            // i names the first id that was not found; getResourceName turns it into a readable
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * The list starts empty, so getItemCount is 0 until items is filled.
     */
    public CommoditiesAdapter(Activity activity) {
        super();
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CommoditiesAdapter.CommodityViewHolder) {
            CommoditiesAdapter.CommodityViewHolder holderOpinion = (CommoditiesAdapter.CommodityViewHolder) holder;
            // getItemViewType sends null entries to the loading type, so a quote holder should
            // always get a non-null entry here; checkNotNull throws NullPointerException
            // otherwise.
            Object obj = items.get(position);
            Intrinsics.checkNotNull(obj);
            CommoditiesModel opinion = (CommoditiesModel) obj;

            ((TextView) holderOpinion.binding.title).setText(opinion.getName());
            ((TextView) holderOpinion.binding.price).setText(opinion.getLast_price().toString());
            // The change string is parsed at each comparison, and a non-numeric value makes
            // parseDouble throw NumberFormatException, which is not caught here. A positive value
            // shows the up arrow, a "+" prefix and green, so "1.25" becomes "+1.25". A negative
            // value keeps its own minus sign and uses red. Zero, including "0.00" or "-0" (which
            // parses to -0.0 and is not below 0), hides both arrows and uses white. Each branch
            // sets both arrows because holders are recycled.
            if (Double.parseDouble(opinion.getChange()) > 0) {
                ((ImageView) holderOpinion.binding.imgUp).setVisibility(View.VISIBLE);
                ((ImageView) holderOpinion.binding.imgDown).setVisibility(View.GONE);
                ((TextView) holderOpinion.binding.upOrDownTitle).setText(StringBuilderFactory.of('+').append(opinion.getChange()).toString());
                ((TextView) holderOpinion.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity, R.color.green));


            } else if (Double.parseDouble(opinion.getChange()) < 0) {
                ((ImageView) holderOpinion.binding.imgDown).setVisibility(View.VISIBLE);
                ((ImageView) holderOpinion.binding.imgUp).setVisibility(View.GONE);
                ((TextView) holderOpinion.binding.upOrDownTitle).setText(opinion.getChange());
                ((TextView) holderOpinion.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity, R.color.red));


            } else {
                ((ImageView) holderOpinion.binding.imgUp).setVisibility(View.GONE);
                ((ImageView) holderOpinion.binding.imgDown).setVisibility(View.GONE);
                ((TextView) holderOpinion.binding.upOrDownTitle).setText(opinion.getChange());
                ((TextView) holderOpinion.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity, R.color.white));


            }

        } else if (holder instanceof CommoditiesAdapter.LoadingViewHolder) {
            // Placeholder rows have nothing to bind.
            CommoditiesAdapter.LoadingViewHolder loadingViewHolder = (CommoditiesAdapter.LoadingViewHolder) holder;


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws NullPointerException naming "parent" if the parent is null.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 is what getItemViewType returns for a non-null entry.
        if (viewType == 0) {

            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodities, parent, false);

            return new CommoditiesAdapter.CommodityViewHolder(view);

        } else if (viewType == 1) {
            //loading
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new CommoditiesAdapter.LoadingViewHolder(view);
        } else {
            //loading
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            // Any viewType other than 0 or 1 also falls back to the loading row, so this method
            // always returns a holder.
            return new CommoditiesAdapter.LoadingViewHolder(view);
        }

    }

    @Override
    public final int getItemCount() {
        // The count includes null placeholder entries as well as quotes.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only null entries become loading rows; every non-null entry is treated as a quote.
        return this.items.get(position) == null ? 1 : 0;
    }
}
