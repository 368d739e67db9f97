/*
 * Lists a quiz's top scorers in the order given. Each rank comes from the row's position in the
 * list, not from any field of the item. The list is kept as passed, not copied, so the owner's
 * edits show after the adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

/** The top scorers of a quiz: rank, name and score a row. */
public final class TopScorerAdapter extends RecyclerView.Adapter<TopScorerAdapter.ScorerViewHolder> {
    public final Context context;
    public final List<TopScorerItem> items;

    public TopScorerAdapter(Context context, List<TopScorerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ScorerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScorerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_leaderboard_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ScorerViewHolder holder, int position) {
        TopScorerItem item = items.get(position);
        // Position 0 shows rank 1. Ranks follow list order, so a list not sorted by score is still
        // numbered by position.
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(item.getName());
        holder.score.setText(item.getScore());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public static final class ScorerViewHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final TextView name;
        public final TextView score;

        public ScorerViewHolder(View itemView) {
            super(itemView);
            // The rank goes into the view with id no.
            rank = itemView.findViewById(R.id.no);
            name = itemView.findViewById(R.id.name);
            score = itemView.findViewById(R.id.score);
        }
    }
}
