/*
 * Shows a list of strings in item_selection rows, bolding at most one, and gives each row an
 * ItemClickListener holding this adapter, the option, its position and kind 0. Since options,
 * selectedIndex and markSelected are final, the bold row only moves when a new adapter is made.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import java.util.List;

/**
 * A list of options to pick one from (the player's qualities or playback speeds). With
 * markSelected, the option at selectedIndex is shown in bold. A tap hands the option and its
 * position to the listener.
 */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.OptionViewHolder> {
    public final List<String> options;
    public final int selectedIndex;
    public final boolean markSelected;
    public final SelectionListener listener;

    public interface SelectionListener {
        /** userPicked is true when the user tapped the option. */
        void onItemSelected(boolean userPicked, String option, int position);
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public OptionViewHolder(View itemView) {
            super(itemView);
            // If item_selection lacks selection_text, the holder throws at creation with that id's
            // resource name, rather than failing later on a null view.
            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.selection_text);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.selection_text)));
            }
            this.text = textView;
        }
    }

    public SelectionAdapter(List<String> options, int selectedIndex, boolean markSelected, SelectionListener listener) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.markSelected = markSelected;
        this.listener = listener;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        String option = this.options.get(position);
        holder.text.setText(option);
        // Typeface is set on every bind, so a recycled row loses any old bolding. Example:
        // selectedIndex 2 with markSelected bolds only row 2; with markSelected false no row is
        // bold, and an index outside the list bolds none.
        boolean selected = markSelected && position == selectedIndex;
        holder.text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(new ItemClickListener(this, option, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }
}
