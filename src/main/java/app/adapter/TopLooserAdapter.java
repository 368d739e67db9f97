/*
 * Shows a list of stock movers in one of three row layouts. A null entry becomes a loading row
 * (type 1). A non-null entry becomes a horizontal row (type 2) when the horizontal flag is set, or
 * a vertical row (type 0) when it is not. Binding first sets the title, the last price and a click
 * listener. It then parses the percent change and the absolute change as doubles to choose the
 * arrow and the text color. A positive value gets green text and one arrow, a negative value gets
 * red text and the other arrow, and zero gets white text and no arrow. setTopLoosers replaces the
 * whole list and redraws every row.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TopLooser;

import app.runnable.LoadingBinding;
import app.ui.binding.StockItemBinding;
import app.ui.binding.StudyItemBinding;
import app.ui.view.BaseAppView;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class TopLooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only as the Context for looking up the green, red and white text colors.
     */
    public Activity activity;
    /**
     * getItemViewType reads this flag. Changing it only takes effect for rows that are created
     * after a full refresh.
     */
    public boolean horizontal;
    public final TopLooserListener listener;
    /**
     * Null entries are loading placeholders, as in getItemViewType.
     */
    public List<TopLooser> topLoosers;

    public interface TopLooserListener extends BaseAppView {
        void onLooserClicked(TopLooser looser);
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class GainerViewHolder extends RecyclerView.ViewHolder {
        public final StudyItemBinding binding;

        public GainerViewHolder(View view) {
            super(view);
            this.binding = StudyItemBinding.bind(view);
        }
    }

    public final class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public final StockItemBinding binding;

        public HorizontalViewHolder(View view) {
            super(view);
            this.binding = StockItemBinding.bind(view);
        }
    }

    public TopLooserAdapter(Activity activity, TopLooserListener topLooserListener, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(topLooserListener, "listener");
        this.activity = activity;
        this.listener = topLooserListener;
        this.horizontal = z;
        this.topLoosers = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.topLoosers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a non-null item with horizontal true gives 2, the same item with horizontal
        // false gives 0, and a null item gives 1 either way.
        return this.topLoosers.get(position) == null ? 1 : this.horizontal ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the horizontal branch writes to this.
        String valueOf;
        if (holder instanceof GainerViewHolder) {
            // An exception stops this row's binding partway and is swallowed, for example a
            // NumberFormatException when the change value is not numeric. The horizontal branch
            // below leaves the change values unset in the same case.
            try {
                GainerViewHolder gainerViewHolder = (GainerViewHolder) holder;
                TopLooser topLooser = this.topLoosers.get(position);
                // This check always passes here, because a GainerViewHolder is only created for
                // view type 0, which comes from a non-null entry.
                Intrinsics.checkNotNull(topLooser);
                TopLooser looser = topLooser;
                // Rows are recycled, so both arrows are hidden and the change text is cleared
                // before any parsing. A row whose numbers are good later only shows what the
                // branch below turns back on.
                StudyItemBinding binding = gainerViewHolder.binding;
                ((TextView) binding.stockPrice).setText(looser.getTitle());
                ((TextView) binding.priceLayout).setText(looser.getLTP());
                ((ImageView) binding.price).setVisibility(View.GONE);
                ((ImageView) binding.image).setVisibility(View.GONE);
                ((TextView) binding.upOrDownTitle).setText("");
                ((CardView) binding.bseOrNse).setOnClickListener(new ImageDialogClickListener(this, looser, 4));
                // For example, a percent change of "1.25" and a change of "3.4" give "1.25% (3.4)"
                // in green with the up-side arrow shown. Double.toString formats whole numbers
                // with a fraction, so "2" shows as "2.0".
                if (Double.parseDouble(looser.getPChange()) > 0.0) {
                    ((ImageView) binding.price).setVisibility(View.VISIBLE);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(Double.parseDouble(looser.getPChange()));
                    sb2.append("% (");
                    sb2.append(Double.parseDouble(looser.getChange()));
                    sb2.append(')');
                    ((TextView) binding.upOrDownTitle).setText(sb2.toString());
                    ((TextView) binding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.green));
                } else if (Double.parseDouble(looser.getPChange()) < 0.0) {
                    ((ImageView) binding.image).setVisibility(View.VISIBLE);
                    // For example, "-2" and "-15" give "-2.0% (-15.0)" in red with the other arrow
                    // shown.
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(Double.parseDouble(looser.getPChange()));
                    sb3.append("% (");
                    sb3.append(Double.parseDouble(looser.getChange()));
                    sb3.append(')');
                    ((TextView) binding.upOrDownTitle).setText(sb3.toString());
                    ((TextView) binding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                } else {
                    // Reached when the percent change parses to zero, for example "0", which gives
                    // text such as "0.0% (0.0)" in white with both arrows left hidden.
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(Double.parseDouble(looser.getPChange()));
                    sb4.append("% (");
                    sb4.append(Double.parseDouble(looser.getChange()));
                    sb4.append(')');
                    ((TextView) binding.upOrDownTitle).setText(sb4.toString());
                    ((TextView) binding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                }
            } catch (Exception unused) {
            }
        } else if (holder instanceof HorizontalViewHolder) {
            HorizontalViewHolder horizontalViewHolder = (HorizontalViewHolder) holder;
            TopLooser topLooser2 = this.topLoosers.get(position);
            // This check always passes here, because a HorizontalViewHolder is only created for
            // view type 2, which comes from a non-null entry.
            Intrinsics.checkNotNull(topLooser2);
            TopLooser looser2 = topLooser2;
            StockItemBinding binding2 = horizontalViewHolder.binding;
            ((TextView) binding2.title).setText(looser2.getTitle());
            ((TextView) binding2.mrp).setText(looser2.getLTP().toString());
            ((ImageView) binding2.image).setVisibility(View.GONE);
            ((ImageView) binding2.discountRange).setVisibility(View.GONE);
            ((TextView) binding2.upOrDownTitle).setText("");
            ((CardView) binding2.card).setOnClickListener(new ClickDispatcher(this, looser2, 10));
            // Both values are parsed once up front. If either one fails, the method returns here,
            // so the repeated parses below cannot throw.
            try {
                Double.parseDouble(looser2.getPChange());
                Double.parseDouble(looser2.getChange());
            } catch (Exception unused) {
                return;
            }
            if (Double.parseDouble(looser2.getPChange()) > 0.0) {
                ((ImageView) binding2.image).setVisibility(View.VISIBLE);
                // Unlike the vertical layout, there is no space before the parenthesis. For
                // example, "1.25" and "3.4" give "1.25%(3.4)".
                valueOf = Double.parseDouble(looser2.getPChange()) + "%(" + Double.parseDouble(looser2.getChange()) + ')';
                ((TextView) binding2.upOrDownTitle).setText(valueOf);
                ((TextView) binding2.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.green));
            } else if (Double.parseDouble(looser2.getPChange()) < 0.0) {
                ((ImageView) binding2.discountRange).setVisibility(View.VISIBLE);
                valueOf = Double.parseDouble(looser2.getPChange()) + "%(" + Double.parseDouble(looser2.getChange()) + ')';
                ((TextView) binding2.upOrDownTitle).setText(valueOf);
                ((TextView) binding2.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.red));
            } else {
                // The zero case builds the same "%(" format with white text and shows no arrow.
                StringBuilder sb5 = new StringBuilder();
                sb5.append(Double.parseDouble(looser2.getPChange()));
                sb5.append("%(");
                sb5.append(Double.parseDouble(looser2.getChange()));
                sb5.append(')');
                valueOf = sb5.toString();
                ((TextView) binding2.upOrDownTitle).setText(valueOf);
                ((TextView) binding2.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View types 1 and any unknown value both inflate the loading layout.
        switch (viewType) {
            case 0:
                View viewG = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_gainers_or_loosers, parent, false);
                return new GainerViewHolder(viewG);
            case 1:
                View viewG2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(viewG2);
            case 2:
                View viewG3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_gainer_looser_horizontal, parent, false);
                return new HorizontalViewHolder(viewG3);
            default:
                View viewG4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(viewG4);
        }
    }

    public final void setTopLoosers(List<TopLooser> list) {
        // Replaces the current list rather than adding to it. notifyDataSetChanged then makes the
        // RecyclerView ask for the view types again and rebind every row.
        this.topLoosers = TypeIntrinsics.asMutableList(list);
        notifyDataSetChanged();
    }
}
