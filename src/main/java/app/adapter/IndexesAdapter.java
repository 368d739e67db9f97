/*
 * Shows a list of index cards in which a null entry stands for a loading row. getItemViewType
 * reports 1 for null and 0 otherwise; onCreateViewHolder inflates finance_item_indexes for 0 and
 * item_loading for every other type, and onBindViewHolder fills only the card holders. A card
 * shows its model's title and icon resource, and a click on it goes to a ClickActionListener built
 * from the model and this adapter. indexes is public and replaceable, and nothing here calls a
 * notify method, so code that changes it must notify the adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.IndexesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.binding.NoNetworkBinding;
import app.runnable.LoadingBinding;
import app.ui.view.BaseAppView;
import androidx.viewbinding.ViewBindings;

public final class IndexesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<IndexesModel> indexes;
    public final IndexesListener listener;

    /**
     * Implementers supply the three callbacks; the default methods only forward to them, with
     * openThirdIndex and scrollToTopLosers both reaching onIndexRefreshed.
     */
    public interface IndexesListener extends BaseAppView {
        void onIndexClosed();

        void onIndexOpened();

        void onIndexRefreshed();

        // The index cards "2", "3" and "4" (ClickActionListener 11): top gainers, top losers and
        // news, whose sections onIndexOpened, onIndexRefreshed and onIndexClosed scroll to.
        default void openSecondIndex() {
            onIndexOpened();
        }

        default void openThirdIndex() {
            onIndexRefreshed();
        }

        default void openFourthIndex() {
            onIndexClosed();
        }

        // The same scroll to the top losers, by the name the market screen gives it.
        default void scrollToTopLosers() {
            onIndexRefreshed();
        }
    }

    public final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        /**
         * The root is cast to CardView before any lookup, so a layout with another root fails with
         * ClassCastException rather than the missing-view message; the card is passed to the
         * binding twice.
         */
        public IndexViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view;
            // Every child view is required; the id of the first missing one is reported
            int missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    this.binding = new NoNetworkBinding(cardView, cardView, icon, title, 14);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public IndexesAdapter(Activity activity, IndexesListener indexesListener) {
        super();
        this.listener = indexesListener;
        this.indexes = new ArrayList();
    }

    @Override
    public int getItemViewType(int i) {
        // Null entries get type 1, so a list like [A, null] shows a card and then a loading row,
        // and both count in getItemCount.
        return this.indexes.get(i) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof IndexViewHolder) {
            IndexesModel indexesModel = this.indexes.get(i);
            // Card holders are created only for type 0, meaning a non-null entry, so this check
            // fails only if the list changed without notifying the adapter.
            Objects.requireNonNull(indexesModel);
            IndexesModel indexesModel2 = indexesModel;
            NoNetworkBinding binding = ((IndexViewHolder) holder).binding;
            ((TextView) binding.no_internet_text).setText(indexesModel2.getTitle());
            ((ImageView) binding.refresh_img).setImageResource(indexesModel2.getIcon());
            ((CardView) binding.no_internet_layout).setOnClickListener(new ClickActionListener(indexesModel2, this, 11));
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows show their inflated layout as it is; there is nothing to fill.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is a card; type 1 and any other type fall through to the same loading layout.
        if (i != 0) {
            if (i != 1) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
                return new LoadingViewHolder(view);
            }
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.finance_item_indexes, viewGroup, false);
        return new IndexViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.indexes.size();
    }
}
