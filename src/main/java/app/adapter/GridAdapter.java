/*
 * Shows a grid of GridModel cards from the list handed to the constructor. Each cell inflates
 * study_pass_item_layout, and its holder resolves the icon and text views into a CardBinding. Each
 * bind sets the name, loads the image with Glide, and attaches a ClickDispatcher built from this
 * adapter and the item. The list is kept as given rather than copied, so the caller's later
 * changes to it show on the next notify.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;

import app.ui.card.CardBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class GridAdapter extends RecyclerView.Adapter {
    public final List<GridModel> gridItems;
    public final OnGridClickListener listener;

    public interface OnGridClickListener {
        void onItemClick(int i);
    }

    public GridAdapter(OnGridClickListener listener, List<? extends GridModel> gridItems) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Unchecked cast of the caller's list; no copy is made.
        this.gridItems = (List<GridModel>) gridItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_pass_item_layout, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return gridItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder gridHolder = (GridViewHolder) holder;
        GridModel item = this.gridItems.get(position);

        CardBinding binding = gridHolder.binding;
        ((TextView) binding.name).setText(item.getName());
        // Glide.with(view) ties the load to the lifecycle around that view, and into() drops any
        // load still pending for the recycled ImageView.
        Glide.with(binding.getRoot()).load(item.getImage()).into((ImageView) binding.image);
        // A fresh listener is made on every bind, so a recycled holder clicks through to the item
        // it now shows.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, item, 1));
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public GridViewHolder(View view) {
            super(view);
            int i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                if (textView != null) {
                    this.binding = new CardBinding((CardView) view, imageView, textView, 12);
                    return;
                }
                // Reached only when the icon was found but the text view was not, so the exception
                // names the text ID.
                i = R.id.text;
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
