/*
 * Builds each row in code as a vertical LinearLayout holding a title TextView and a text TextView,
 * filled from two parallel lists by position. The title's click listener is attached once, when
 * the holder is made, and receives the holder itself rather than a position. Every bind sets the
 * text back to GONE, so a recycled row always returns collapsed, whatever state it was left in.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import java.util.List;

/**
 * Titles with a text under each that a tap on the title shows or hides (ClickDispatcher3 6), as
 * in a list of questions and answers. Rows start collapsed.
 */
public final class ExpandableItemAdapter extends RecyclerView.Adapter<ExpandableItemAdapter.ExpandableViewHolder> {

    public static final class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView expandableLayout;

        public ExpandableViewHolder(LinearLayout row) {
            super(row);
            titleView = new TextView(row.getContext());
            expandableLayout = new TextView(row.getContext());
            row.addView(titleView);
            row.addView(expandableLayout);
            // Attached once per holder; because the listener receives the holder, no per-position
            // rebinding is needed.
            titleView.setOnClickListener(new ClickDispatcher3(this, 6));
        }
    }

    public final List<String> titles;
    public final List<String> texts;

    public ExpandableItemAdapter(List<String> titles, List<String> texts) {
        this.titles = titles;
        this.texts = texts;
    }

    @Override
    public int getItemCount() {
        // The count follows titles, so texts needs at least as many entries or texts.get throws
        // IndexOutOfBoundsException during binding.
        return titles.size();
    }

    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ExpandableViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        holder.titleView.setText(titles.get(position));
        // The drop-down arrow is set again on each bind, at the end of the title.
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        holder.expandableLayout.setText(texts.get(position));
        holder.expandableLayout.setVisibility(android.view.View.GONE);
    }
}
