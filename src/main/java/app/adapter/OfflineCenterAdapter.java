/*
 * Shows offline centers as a list of cards with their names, each card passing its
 * OfflineCenterModel and this adapter to a click handler. Unlike adapters that bind inside the
 * holder, onCreateViewHolder here inflates the item layout, resolves the logo, card and name views
 * itself, and wraps them in a NoNetworkBinding before building the holder.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.NoNetworkBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {
    /**
     * Fields are public and non-final, so callers can replace the activity or list; the list is
     * read directly on every count and bind.
     */
    public Activity activity;
    public List<OfflineCenterModel> offlineCenters;

    public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
        public NoNetworkBinding binding;

        public OfflineCenterViewHolder(NoNetworkBinding noNetworkBinding) {
            super(noNetworkBinding.getRoot());
            this.binding = noNetworkBinding;
        }
    }

    public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> list) {
        this.offlineCenters = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.offlineCenters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfflineCenterViewHolder offlineCenterViewHolder = (OfflineCenterViewHolder) viewHolder;
        OfflineCenterModel offlineCenterModel = this.offlineCenters.get(position);
        ((TextView) offlineCenterViewHolder.binding.offlineCenterName).setText(offlineCenterModel.getOfflineCenter());
        ((CardView) offlineCenterViewHolder.binding.offlineCenterCard).setOnClickListener(new ClickActionListener(this, offlineCenterModel, 18));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates from the stored activity rather than the parent's context, with attachToRoot
        // false.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.offline_center_item, viewGroup, false);
        // id tracks the lookup in progress, so a missing view throws with the first absent ID's
        // resource name; a missing card, for example, reports offlineCenterCard.
        int id = R.id.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
        if (logo != null) {
            id = R.id.offlineCenterCard;
            CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.offlineCenterCard);
            if (card != null) {
                id = R.id.offlineCenterName;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterName);
                if (name != null) {
                    // The layout root itself must be a LinearLayout, or this cast throws.
                    LinearLayout layout = (LinearLayout) view;
                    NoNetworkBinding binding = new NoNetworkBinding(layout, logo, card, name, 25);
                    return new OfflineCenterViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
