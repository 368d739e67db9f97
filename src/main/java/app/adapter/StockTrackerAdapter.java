/*
 * RecyclerView adapter for stock tracker companies. Its rows come from an AsyncListDiffer whose
 * diff callback StockDifferFactory supplies lazily. The list passed to the constructor is never
 * shown as rows; it only decides which bookmark icon a row shows. Rows appear only after a list is
 * submitted to the differ. Clicks are forwarded through listeners built per bind, and the view
 * holder looks up its views by id and throws if one is absent.
 */
package app.adapter;

import app.ui.binding.StockTrackerItemBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;

import co.april2019.sank.R;

import com.tornevo.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StockTrackerAdapter extends RecyclerView.Adapter {
    public final Lazy differConfigLazy;
    public final AsyncListDiffer<StockTrackerDataModel> differ;
    public final boolean bookmarkMode;
    public final StockTrackerListener listener;
    public final List<StockTrackerDataModel> items;

    public StockTrackerAdapter(StockTrackerListener stockTrackerListener, List<StockTrackerDataModel> list, boolean bookmarkMode) {
        this.listener = stockTrackerListener;
        this.items = list;
        this.bookmarkMode = bookmarkMode;
        this.differConfigLazy = LazyKt.lazy(StockDifferFactory.INSTANCE);
        // The lazy value is read at once, so one diff callback is created per adapter; the cast
        // holds because the factory always returns StockTrackerDiffCallback.
        this.differ = new AsyncListDiffer<>(this, (StockTrackerDiffCallback) differConfigLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        // Row count follows the differ, not items: three saved companies and ten submitted rows
        // give ten.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockTrackerDataModel stockTrackerDataModel;
        StockTrackerViewHolder stockTrackerViewHolder = (StockTrackerViewHolder) holder;
        stockTrackerDataModel = this.differ.getCurrentList().get(position);
        StockTrackerItemBinding the_binding = stockTrackerViewHolder.binding;
        the_binding.company.setText(stockTrackerDataModel.getTitle());
        // Bookmarked icon only when the saved list holds this company
        if (!CourseUtils.isListEmpty(this.items)) {
            List<StockTrackerDataModel> list = this.items;
            // contains compares with StockTrackerDataModel.equals, so a row counts as bookmarked
            // only if the model's equality matches it against a saved entry.
            if (list.contains(stockTrackerDataModel)) {
                Glide.with(the_binding.getRoot().getContext()).load(R.drawable.ic_bookmarked).into(the_binding.bookmark);
            } else {
                Glide.with(the_binding.getRoot().getContext()).load(R.drawable.ic_un_bookmark).into(the_binding.bookmark);
            }
        } else {
            // When CourseUtils reports the saved list empty, every row gets the unbookmarked icon.
            Glide.with(the_binding.getRoot().getContext()).load(R.drawable.ic_un_bookmark).into(the_binding.bookmark);
        }

        // Listeners are replaced on each bind so they hold the model and binding of the row
        // currently shown, not one from before recycling.
        the_binding.bookmark.setOnClickListener(new ActionClickListener(this, the_binding, stockTrackerDataModel, 27));
        the_binding.getRoot().setOnClickListener(new ClickHandler2(this, stockTrackerDataModel, 25));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StockTrackerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stock_tracker_company_item_layout, viewGroup, false));
    }

    /**
     * Callbacks the host supplies for bookmark toggles and for choosing a company.
     */
    public interface StockTrackerListener {
        void onBookmarkToggled(boolean isBookmarked, StockTrackerDataModel model, boolean fromList);
        void onCompanySelected(StockTrackerDataModel model);
    }

    public final class StockTrackerViewHolder extends RecyclerView.ViewHolder {
        public final StockTrackerItemBinding binding;

        public StockTrackerViewHolder(View view) {
            super(view);
            // missingId always names the view being looked up, so the exception reports the first
            // absent one: bookmark present but company missing names company.
            int missingId = R.id.bookmark;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bookmark);
            if (imageView != null) {
                missingId = R.id.company;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.company);
                if (textView != null) {
                    // The layout root is cast to RelativeLayout, so the item layout's root must be
                    // one.
                    this.binding = new StockTrackerItemBinding((RelativeLayout) view,
                            imageView,
                            textView);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
