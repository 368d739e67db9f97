/*
 * Shows a list of AllShareModel entries in a RecyclerView, where a null entry in items stands for
 * a loading row. getItemViewType maps each position to 0 for a model or 1 for null.
 * onCreateViewHolder inflates the search-share layout for 0 and the loading layout for anything
 * else, and onBindViewHolder fills only share rows, with the security name and a tap handler.
 * items is shared state that callers may replace or mutate, and clearItems empties it and
 * refreshes the whole list.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllShareModel;

import java.util.ArrayList;
import java.util.List;

import app.runnable.LoadingBinding;
import app.ui.view.BaseAppView;
import app.ui.binding.NoNetworkBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class AllShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnShareClickListener listener;
    /**
     * Public and mutable, so code that edits it directly has to call a notify method itself, as
     * clearItems does.
     */
    public List<AllShareModel> items;

    public interface OnShareClickListener extends BaseAppView {
        void onShareSelected(AllShareModel allShareModel);
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class ShareViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        public ShareViewHolder(View view) {
            super(view);
            // id always holds the view currently being looked up, so the exception below names the
            // first one that is missing.
            int id = R.id.bseOrNse;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bseOrNse);
            if (textView != null) {
                // The item root itself must be a CardView, and it is passed to the binding as both
                // root and card.
                CardView cardView = (CardView) view;
                id = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    this.binding = new NoNetworkBinding(cardView, textView, cardView, textView2, 21);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public AllShareAdapter(Activity activity, OnShareClickListener listener) {
        super();
        this.listener = listener;
        this.items = new ArrayList();
    }

    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: items [m1, null] gives types 0 and 1, so the trailing null shows a loading row.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShareViewHolder) {
            ShareViewHolder shareViewHolder = (ShareViewHolder) holder;
            Object obj = this.items.get(position);
            // Share holders are created only for type 0, which getItemViewType gives only to
            // non-null entries.
            AllShareModel allShareModel = (AllShareModel) obj;
            NoNetworkBinding binding = shareViewHolder.binding;
            ((CardView) binding.root).setOnClickListener(new ClickHandler2(this, allShareModel, 23));
            ((TextView) binding.title).setText(allShareModel.getSecurityName());
            return;
        }
        if (holder instanceof LoadingViewHolder) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType != 0 ? viewType != 1 ? new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false)) : new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false)) : new ShareViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_share, viewGroup, false));
    }
}
