/*
 * Shows a fixed ten-row poll leaderboard laid out as two columns. Each holder finds its divider,
 * rank, name and score views once when it is created, and each bind fills them from the item at
 * that position. Empty slots, held as null entries, show "-" instead of a name and score. Even
 * positions get a right margin and odd positions a left margin, and the last two positions hide
 * their divider, so rows pair up as left and right cells.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.List;

import app.course.util.CourseUtils;
import app.ui.binding.CommentDialogBinding;

public final class PollLeaderboardAdapter extends RecyclerView.Adapter {
    /**
     * Must hold at least ten entries, because getItemCount is always 10 and bind reads
     * items.get(position); null entries are allowed and stand for empty slots.
     */
    public final List<PollLeaderboardModel> items;

    public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final CommentDialogBinding binding;

        public LeaderboardViewHolder(View view) {
            super(view);
            // i always holds the id being looked up, so the exception below can name the first
            // required view that is missing.
            int i = R.id.divider;
            View view2 = ViewBindings.findChildViewById(view, R.id.divider);
            if (view2 != null) {
                i = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (textView != null) {
                    i = R.id.no;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.no);
                    if (textView2 != null) {
                        i = R.id.score;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                        if (textView3 != null) {
                            // The root is cast to LinearLayout, so the item layout's root must be
                            // one; the views are handed over in the order divider, name, rank,
                            // score.
                            this.binding = new CommentDialogBinding((LinearLayout) view, view2, textView, textView2, textView3, 16);
                            return;
                        }
                    }
                }
            }
            // Raised when any of the four children is absent, naming that child's resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public PollLeaderboardAdapter(List<PollLeaderboardModel> list) {
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder) holder;
        // Throws IndexOutOfBoundsException when the list has fewer entries than the position being
        // bound.
        PollLeaderboardModel pollLeaderboardModel = this.items.get(i);
        CommentDialogBinding commentDialogBinding = leaderboardViewHolder.binding;
        // The last row of the two-column grid has no divider.
        if (i == 8 || i == 9) {
            ((View) commentDialogBinding.commentBox).setVisibility(View.GONE);
        } else {
            ((View) commentDialogBinding.commentBox).setVisibility(View.VISIBLE);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the params are created fresh on each bind
        // so a recycled row never keeps the other column's margin.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Even positions (0, 2, 4…) get a 40 px right margin and odd positions a 40 px left
        // margin, spacing the two cells of each row apart.
        if (i % 2 != 1) {
            layoutParams.setMargins(0, 0, 40, 0);
        } else {
            layoutParams.setMargins(40, 0, 0, 0);
        }
        commentDialogBinding.getRootLayout().setLayoutParams(layoutParams);
        ((TextView) commentDialogBinding.recycler).setText((i + 1) + ".");
        // Rank text is set before this check, so an empty slot still shows its number, for example
        // "3.", alongside "-" for name and score.
        if (pollLeaderboardModel == null) {
            ((TextView) commentDialogBinding.editText).setText("-");
            ((TextView) commentDialogBinding.sendButton).setText("-");
            return;
        }
        TextView textView = (TextView) commentDialogBinding.editText;
        // The name is title-cased and split on spaces: exactly two words gives the first name plus
        // an initial ("john smith" becomes "John S."), while one word or three or more keeps only
        // the first word ("Ann Marie Lee" becomes "Ann").
        String[] split = CourseUtils.toTitleCase(pollLeaderboardModel.getName()).split(" ");
        String displayName = split.length == 2 ? split[0] + " " + split[1].substring(0, 1) + "." : split[0];
        textView.setText(displayName);
        TextView textView2 = (TextView) commentDialogBinding.sendButton;
        // Scores below 10 get a leading zero and only 1 is singular: 1 shows "01 Point", 7 shows
        // "07 Points", 0 shows "00 Points" and 12 shows "12 Points".
        textView2.setText(pollLeaderboardModel.getScore() == 1
                ? new StringBuilder().append('0').append(pollLeaderboardModel.getScore()).append(" Point").toString()
                : pollLeaderboardModel.getScore() < 10
                ? new StringBuilder().append('0').append(pollLeaderboardModel.getScore()).append(" Points").toString()
                : pollLeaderboardModel.getScore() + " Points");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poll_leaderboard_item_layout, viewGroup, false);
        return new LeaderboardViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // The row count is fixed at 10 whatever the list size.
        return 10;
    }
}
