/*
 * Shows a list of strings in a RecyclerView, each string in a simple_list_item_1 row wrapped in an
 * IncludedBinding. The adapter keeps the caller's list reference rather than a copy, so the
 * caller's changes appear only after the caller notifies this adapter. OnRefreshListener is
 * declared here for screens to implement; nothing in this adapter calls it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IncludedBinding;

import java.util.List;

/** A list of text items, a line a row. */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /** Told to load the list again (the pull-to-refresh of the screen that shows it). */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final IncludedBinding binding;

        public ItemViewHolder(IncludedBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public final List<String> items;

    public ItemAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps only the binding, and text1 is looked up through binding.rootView on
        // each bind.
        return new ItemViewHolder(new IncludedBinding(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((TextView) holder.binding.rootView.findViewById(android.R.id.text1)).setText(items.get(position));
    }
}
