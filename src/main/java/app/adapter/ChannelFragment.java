/*
 * Lists CaModel items as rows of element_current_affairs, each showing its title. The view holder
 * is an inner class that keeps a reference to this adapter and wires its button once, when it is
 * created, so the click listener receives the holder rather than an item. The listener field is
 * public and left unset by the constructor, for the host screen to assign.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener2;

import co.april2019.sank.R;

import com.tornevo.core.model.CaModel;

import java.util.List;

/**
 * The blog list adapter (despite its name): one row per CaModel with its title; the row's button
 * opens the blog through the listener screen (DispatchClickListener2 case 6).
 */
public final class ChannelFragment extends RecyclerView.Adapter<ChannelFragment.ChannelViewHolder> {
    public final Context context;
    public final List<CaModel> items;
    public final Activity activity;
    /**
     * Not set by the constructor; it stays null until a caller assigns it.
     */
    public Listener listener;

    /** The screen that shows the blogs (BlogFragment). */
    public interface Listener {
    }

    public ChannelFragment(Context context, List<CaModel> items, Activity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_current_affairs, parent, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, set on the inflated view so
        // each row spans the list's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; with no rows, onBindViewHolder is never called, so the null
        // list is never indexed.
        return items == null ? 0 : items.size();
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets whatever receives this holder, such as the button's click listener, reach the
         * enclosing adapter.
         */
        public final ChannelFragment adapter = ChannelFragment.this;
        public final TextView titleView;
        public final View submitButton;
        /** The same button, by the name the click handler uses. */
        public final View viewButton;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ca_item_name);
            submitButton = itemView.findViewById(R.id.btn_view_pdf);
            viewButton = submitButton;
            // Set once when the holder is made, not on each bind, and given only the holder, so
            // any item it acts on has to be looked up from the holder at tap time.
            submitButton.setOnClickListener(new DispatchClickListener2(this, 6));
        }
    }
}
