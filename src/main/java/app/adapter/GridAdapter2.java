/*
 * Shows home grid tiles from GridModel items, each with a title, a Glide-loaded image, a
 * background drawable and horizontal image padding. GridViewHolder resolves the tile's views once
 * and throws if any is missing; onBindViewHolder fills them for a position and attaches a click
 * listener to footerCard carrying the position and code 6. GridClickListener is the interface a
 * host implements to receive clicks by item index.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.util.InputUtils;
import app.listeners.IndexClickListener;
import app.ui.binding.CardBinding;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class GridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied; read directly for the count and each bind.
     */
    public final List<GridModel> items;
    public final GridClickListener listener;

    public GridAdapter2(Context context, List<GridModel> items, GridClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(InputUtils.inflate(parent, R.layout.element_home_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only GridViewHolder is ever created by onCreateViewHolder, so this check always passes
        // for holders from this adapter.
        if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            viewHolder.binding.title.setText(this.items.get(position).getName());
            // The Glide request is tied to this row's itemView rather than the whole screen.
            Glide.with(viewHolder.itemView).load(this.items.get(position).getImage()).into(viewHolder.binding.image);
            // getBackgroundColor() is used as a drawable resource ID, not a colour value, because
            // it is passed to ContextCompat.getDrawable.
            viewHolder.binding.footerCard.setBackground(ContextCompat.getDrawable(
                    this.context,
                    this.items.get(position).getBackgroundColor()
            ));
            // Padding is applied in pixels to left and right only, same amount on each side; e.g.
            // a padding of 12 gives 12 px left, 12 px right, 0 top and bottom.
            viewHolder.binding.image.setPadding(this.items.get(position).getPadding(), 0, this.items.get(position).getPadding(), 0);
            viewHolder.binding.footerCard.setOnClickListener(new IndexClickListener(this, position, 6));
        }
    }

    public interface GridClickListener {
        void onItemClick(int i);
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        /**
         * The root is cast to CardView and passed in two binding slots; home_layout is only
         * checked for presence and not handed to the binding. i holds the ID last tried, so the
         * exception names the view that was missing.
         */
        public GridViewHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        this.binding = new CardBinding(cardView, imageView, cardView, textView, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
