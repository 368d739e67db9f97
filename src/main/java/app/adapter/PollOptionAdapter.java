/*
 * Keeps a live poll's options, the chosen indexes, the vote counts and a hide flag in mutable
 * fields that the poll's owner updates through setOptions, updateSelectedOptions, updateVotes and
 * hideVotes. Each of these updates replaces its field and redraws every row. Rows are built in
 * code: a horizontal line in portrait with the option text taking the spare width, and a vertical
 * stack in landscape. Binding reads all four fields, and a tap checks the current selection state
 * before reporting the option.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.PollView;

import com.tornevo.core.model.LivePollOptionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The options of a live poll (LivePollManager keeps one for single and one for multiple choice, in
 * portrait and landscape). Each row shows the option and, once votes come in and the poll is not
 * private, its share of the votes. selectedIds holds the chosen option indexes; -1 means polling
 * is open with nothing chosen, -2 that voting is off. A tap on an option that may still be chosen
 * reports it to the listener through LivePollOptionClickAction.
 */
public final class PollOptionAdapter extends RecyclerView.Adapter<PollOptionAdapter.PollOptionHolder> {
    public final PollView listener;
    public final boolean singleChoice;
    public final boolean landscape;
    public final List<LivePollOptionModel> options = new ArrayList<>();
    /**
     * Holds option positions, not server ids: binding tests it against the row position, alongside
     * the marker values -1 and -2.
     */
    public List<Long> selectedIds = new ArrayList<>();
    public long totalVotes;
    public List<Long> optionVotes = new ArrayList<>();
    public boolean votesHidden;

    public static final class PollOptionHolder extends RecyclerView.ViewHolder {
        public final TextView optionText;
        public final TextView votesText;

        public PollOptionHolder(LinearLayout row, TextView optionText, TextView votesText) {
            super(row);
            this.optionText = optionText;
            this.votesText = votesText;
        }
    }

    public PollOptionAdapter(PollView listener, boolean singleChoice, boolean landscape) {
        this.listener = listener;
        this.singleChoice = singleChoice;
        this.landscape = landscape;
    }

    public void setOptions(List<LivePollOptionModel> list, List<Long> selected) {
        options.clear();
        options.addAll(list);
        // Copies the given list, so a later change to the caller's list does not alter the
        // selection this adapter draws.
        selectedIds = new ArrayList<>(selected);
        notifyDataSetChanged();
    }

    public void updateSelectedOptions(List<Long> selected) {
        selectedIds = new ArrayList<>(selected);
        notifyDataSetChanged();
    }

    public void updateVotes(long total, List<Long> votes) {
        totalVotes = total;
        optionVotes = new ArrayList<>(votes);
        notifyDataSetChanged();
    }

    public void hideVotes() {
        votesHidden = true;
        notifyDataSetChanged();
    }

    // Voting is off (-2), or a single-choice poll already has its answer.
    private boolean isClosed() {
        if (selectedIds.contains(-2L)) {
            return true;
        }
        if (singleChoice) {
            for (Long id : selectedIds) {
                // Only a non-negative index counts as an answer, so the -1 marker leaves a
                // single-choice poll open.
                if (id != null && id >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public PollOptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(landscape ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 8 dp to pixels; at density 2.0 the padding is 16 px on each side.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView optionText = new TextView(parent.getContext());
        // In portrait the option text has width 0 and weight 1, so it fills whatever the vote
        // label leaves; in landscape both labels wrap their content.
        row.addView(optionText, new LinearLayout.LayoutParams(landscape ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT, landscape ? 0f : 1f));
        TextView votesText = new TextView(parent.getContext());
        row.addView(votesText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PollOptionHolder(row, optionText, votesText);
    }

    @Override
    public void onBindViewHolder(PollOptionHolder holder, int position) {
        LivePollOptionModel option = options.get(position);
        boolean selected = selectedIds.contains((long) position);
        holder.optionText.setText(String.valueOf(option.getOption()));
        holder.optionText.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setActivated(selected);
        // Percentages show only when votes are not hidden, at least one vote exists (which also
        // keeps the division below off zero), and this row has a count.
        if (!votesHidden && totalVotes > 0 && position < optionVotes.size()) {
            long votes = optionVotes.get(position);
            // Integer division rounds down: 1 vote of 3 gives 100 / 3 = 33%, so the rows can add
            // up to less than 100.
            holder.votesText.setText(String.format(Locale.ROOT, "%d%%", votes * 100 / totalVotes));
            holder.votesText.setVisibility(View.VISIBLE);
        } else {
            holder.votesText.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            // Taps are ignored once the poll is closed or on an option already chosen, so a repeat
            // tap reports nothing. In a multiple-choice poll the other options stay selectable.
            if (!isClosed() && !selectedIds.contains((long) position)) {
                new LivePollOptionClickAction(this, position, option).invoke();
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
