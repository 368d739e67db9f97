/*
 * Shows top-gaining stocks as vertical rows or as horizontal cards, with null entries as loading
 * rows. getItemViewType returns 1 for null; otherwise it returns 2 or 0 from the horizontal flag,
 * which is fixed at construction. onCreateViewHolder inflates the layout that matches the type.
 * onBindViewHolder parses the percent and absolute change, then sets the arrows, the text and its
 * colour from the sign of the percent. setTopGainers and setItems replace the whole list.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TopGainerX;

import app.course.util.CourseUtils;
import app.runnable.LoadingBinding;
import app.ui.binding.StockItemBinding;
import app.ui.binding.StudyItemBinding;
import app.ui.view.BaseAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * The market's top gainers, drawn like the top losers: a null entry is a loading row, and the
 * horizontal flag picks the horizontal card over the vertical row. A tap hands the stock to the
 * listener.
 */
public final class TopGainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final boolean horizontal;
    public final TopGainerListener listener;
    /**
     * setTopGainers replaces this with a copy of the caller's list. Later edits to the caller's
     * list do not reach the rows.
     */
    public List<TopGainerX> topGainers = new ArrayList<>();

    public interface TopGainerListener extends BaseAppView {
        void onTopGainerClick(TopGainerX gainer);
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

    public TopGainerAdapter(Activity activity, TopGainerListener listener, boolean horizontal) {
        this.activity = activity;
        this.listener = listener;
        this.horizontal = horizontal;
    }

    @Override
    public int getItemCount() {
        return this.topGainers.size();
    }

    /** 1 is a loading row, 2 a horizontal card and 0 a vertical row. */
    @Override
    public int getItemViewType(int position) {
        // Example: with horizontal true, the list [stock, null] gives type 2 and then type 1.
        return this.topGainers.get(position) == null ? 1 : this.horizontal ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new GainerViewHolder(inflater.inflate(R.layout.item_top_gainers_or_loosers, parent, false));
            case 2:
                return new HorizontalViewHolder(inflater.inflate(R.layout.item_top_gainer_looser_horizontal, parent, false));
            // Covers type 1, the loading row, and any other unexpected type.
            default:
                return new LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopGainerX gainer = this.topGainers.get(position);
        // Loading rows carry no stock to show.
        if (gainer == null) {
            return;
        }
        double percentChange = CourseUtils.parseAmount(gainer.getPChange());
        // Example: if the parsed values are 1.5 and 3.0, the text reads "1.5% (3.0)".
        String changeText = percentChange + "% (" + CourseUtils.parseAmount(gainer.getChange()) + ')';
        // Positive is green, negative is red and exactly zero is white. The same sign picks the
        // arrow, so at zero neither arrow shows.
        int colour = percentChange > 0.0 ? R.color.green : percentChange < 0.0 ? R.color.red : R.color.white;
        if (holder instanceof GainerViewHolder) {
            // In this binding, stockPrice shows the title, priceLayout the last traded price,
            // price the up arrow, image the down arrow and bseOrNse the tappable card.
            StudyItemBinding binding = ((GainerViewHolder) holder).binding;
            ((TextView) binding.stockPrice).setText(gainer.getTitle());
            ((TextView) binding.priceLayout).setText(gainer.getLTP());
            ((ImageView) binding.price).setVisibility(percentChange > 0.0 ? View.VISIBLE : View.GONE);
            ((ImageView) binding.image).setVisibility(percentChange < 0.0 ? View.VISIBLE : View.GONE);
            ((TextView) binding.upOrDownTitle).setText(changeText);
            ((TextView) binding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, colour));
            ((CardView) binding.bseOrNse).setOnClickListener(view -> listener.onTopGainerClick(gainer));
        } else if (holder instanceof HorizontalViewHolder) {
            // The horizontal card's binding: title and stockPrice hold the name and price, imgUp
            // and imgDown the arrows, and mainView is the tap target.
            StockItemBinding binding = ((HorizontalViewHolder) holder).binding;
            ((TextView) binding.title).setText(gainer.getTitle());
            ((TextView) binding.stockPrice).setText(gainer.getLTP());
            ((ImageView) binding.imgUp).setVisibility(percentChange > 0.0 ? View.VISIBLE : View.GONE);
            ((ImageView) binding.imgDown).setVisibility(percentChange < 0.0 ? View.VISIBLE : View.GONE);
            ((TextView) binding.upOrDownTitle).setText(changeText);
            ((TextView) binding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, colour));
            ((CardView) binding.mainView).setOnClickListener(view -> listener.onTopGainerClick(gainer));
        }
    }

    /** Replaces the whole list and rebinds every row. */
    public void setTopGainers(List<TopGainerX> gainers) {
        // Copies the list and rebinds every row. Null entries pass through and become loading
        // rows.
        this.topGainers = new ArrayList<>(gainers);
        notifyDataSetChanged();
    }

    public void setItems(List<TopGainerX> gainers) {
        setTopGainers(gainers);
    }
}
