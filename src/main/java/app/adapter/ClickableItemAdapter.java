/*
 * Shows a list of strings in the stock one-line layout, one string a row. Each holder registers
 * its click listener once, on the whole row view, when it is created, and binding only sets the
 * row's text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of text items whose rows act through their action view: a tap anywhere on a row is
 * handed to it (ClickDispatcher3 5).
 */
public final class ClickableItemAdapter extends RecyclerView.Adapter<ClickableItemAdapter.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the row's text1 TextView, which shows the string.
         */
        public final TextView actionView;

        public ViewHolder(View view) {
            super(view);
            actionView = view.findViewById(android.R.id.text1);
            // Registered once per holder, not on each bind; the listener is given the holder, not
            // any one string.
            view.setOnClickListener(new ClickDispatcher3(this, 5));
        }
    }

    /**
     * Kept by reference; a null list would fail in getItemCount.
     */
    public final List<String> items;

    public ClickableItemAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.actionView.setText(items.get(position));
    }
}
