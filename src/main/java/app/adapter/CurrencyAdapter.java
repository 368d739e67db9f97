/*
 * Shows currency quotes, each row giving the name, the last price and the change with its
 * percentage, coloured green, red or white by the sign of the change. Null entries in the list
 * become loading rows: getItemViewType marks them type 1, onCreateViewHolder inflates item_loading
 * for every type other than 0, and onBindViewHolder fills only CurrencyViewHolder rows. The
 * Activity given at construction supplies the colours. Each quote row's views are looked up once
 * in CurrencyViewHolder and held in a MultiLayoutBinding2.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding2;

import co.april2019.sank.R;

import com.tornevo.core.model.CurrencyModel;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.runnable.LoadingBinding;

import app.util.StringBuilderFactory;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve colour resources through ContextCompat when binding.
     */
    public Activity activity;
    /**
     * Starts empty, and null entries stand for loading rows. The owner fills this list and must
     * notify the adapter after changing it.
     */
    public List<CurrencyModel> currencies;

    public CurrencyAdapter(@NonNull Activity activity) {
        this.activity = activity;
        this.currencies = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CurrencyViewHolder) {
            final CurrencyViewHolder viewHolder = (CurrencyViewHolder) holder;
            Object item = this.currencies.get(position);
            // Throws on a null item; null entries get type 1 and a loading holder, so they do not
            // reach this branch.
            Intrinsics.checkNotNull(item);
            CurrencyModel currencyModel = (CurrencyModel) item;

            final MultiLayoutBinding2 holderBinding = viewHolder.binding;

            ((TextView) holderBinding.titleView).setText(currencyModel.getName());
            ((TextView) holderBinding.textView).setText(String.valueOf(currencyModel.getLastPrice()));

            // getChange must be a numeric string, because parseDouble throws on text it cannot
            // read. Example: change "1.5" and percent "0.8" give "+1.5(0.8)" in green. Change
            // "-2.1" keeps its own minus sign, so no prefix is added, and it shows in red. A
            // change of zero, "0.00" included, takes the last branch: plain text, white, and both
            // images hidden.
            if (Double.parseDouble(currencyModel.getChange()) > 0.0D) {
                ((ImageView) holderBinding.actionButton).setVisibility(View.VISIBLE);
                ((ImageView) holderBinding.imageHolder).setVisibility(View.GONE);
                ((TextView) holderBinding.pager).setText(StringBuilderFactory.of('+')
                        .append(currencyModel.getChange()).append('(').append(currencyModel.getPercentChange())
                        .append(')').toString());
                ((TextView) holderBinding.pager).setTextColor(ContextCompat.getColor(activity, R.color.green));
                ((View) holderBinding.extraView).setBackgroundColor(ContextCompat.getColor(activity, R.color.green));
            } else if (Double.parseDouble(currencyModel.getChange()) < 0.0D) {
                ((ImageView) holderBinding.imageHolder).setVisibility(View.VISIBLE);
                ((ImageView) holderBinding.actionButton).setVisibility(View.GONE);
                ((TextView) holderBinding.pager).setText(currencyModel.getChange() + "(" + currencyModel.getPercentChange() + ")");
                ((TextView) holderBinding.pager).setTextColor(ContextCompat.getColor(activity, R.color.red));
                ((View) holderBinding.extraView).setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                ((ImageView) holderBinding.actionButton).setVisibility(View.GONE);
                ((ImageView) holderBinding.imageHolder).setVisibility(View.GONE);
                ((TextView) holderBinding.pager).setText(currencyModel.getChange());
                ((TextView) holderBinding.pager).setTextColor(ContextCompat.getColor(activity, R.color.white));
                ((View) holderBinding.extraView).setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Type 0 gets item_currencies_finance; every other type gets item_loading.
        if (viewType != 0) {
            if (viewType != 1) {
                viewHolder = (RecyclerView.ViewHolder) (new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false)));
            } else {
                viewHolder = (RecyclerView.ViewHolder) (new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false)));
            }
        } else {
            viewHolder = (RecyclerView.ViewHolder) (new CurrencyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currencies_finance, parent, false)));
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.currencies.size();
    }

    // null entries stand for the loading row
    @Override
    public int getItemViewType(int position) {
        // Example: a list of quote, null gives types 0 and 1.
        return this.currencies.get(position) == null ? 1 : 0;
    }

    /**
     * Binds the row's seven child views by id. The root must be a CardView, and it is passed to
     * the binding twice.
     */
    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding2 binding;

        public CurrencyViewHolder(@NonNull View itemView) {
            super(itemView);
            final CardView cardView = (CardView) itemView;
            // missingId holds the id about to be looked up, so when a lookup returns null the
            // chain falls through and the exception names that view. For example, if imgUp is
            // absent, the message ends with imgUp's resource name.
            int missingId = R.id.imgDown;
            ImageView imgDown = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imgDown);
            if (imgDown != null) {
                missingId = R.id.imgUp;
                ImageView imgUp = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imgUp);
                if (imgUp != null) {
                    missingId = R.id.price_cvr;
                    RelativeLayout priceCover = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.price_cvr);
                    if (priceCover != null) {
                        missingId = R.id.stock_price;
                        TextView stockPrice = (TextView) ViewBindings.findChildViewById(itemView, R.id.stock_price);
                        if (stockPrice != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                            if (title != null) {
                                missingId = R.id.up_or_down_title;
                                TextView upOrDownTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.up_or_down_title);
                                if (upOrDownTitle != null) {
                                    missingId = R.id.view1;
                                    View divider = ViewBindings.findChildViewById(itemView, R.id.view1);
                                    if (divider != null) {
                                        // Reached only when all seven lookups succeed; the return
                                        // skips the exception below.
                                        this.binding = new MultiLayoutBinding2(cardView, cardView, imgDown, imgUp,
                                                priceCover, stockPrice, title, upOrDownTitle, divider);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package, type and entry name of the first missing
            // view.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Loading rows bind their layout but keep no fields; onBindViewHolder leaves them untouched.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            LoadingBinding.bind(itemView);
        }
    }
}
