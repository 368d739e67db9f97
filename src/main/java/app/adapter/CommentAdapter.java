/*
 * Shows recorded comments in a RecyclerView, one row per entry, each built from
 * recorded_comment_item_layout. Each entry is a map of which only the first key and first value
 * are read: the value is the comment and the key decides whether the extra reply controls appear.
 * setComments or updateList swaps the whole list and redraws every row. CommentViewHolder resolves
 * the row's child views once, and onBindViewHolder fills them for a position, sets visibility from
 * the listener, key and replies, and attaches two click listeners that capture that position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.RecordedCommentModel;

import app.util.CollectionUtils2;
import app.course.util.CourseUtils;
import app.course.util.TimeFormatUtils;
import app.listeners.IndexClickListener;
import app.listeners.TestGridClickListener;
import app.ui.binding.PlayerLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, not copied, and must be non-null because getItemCount and onBindViewHolder
     * read it directly.
     */
    public List<Map<String, RecordedCommentModel>> comments;
    /**
     * May be null; when it is, onBindViewHolder hides spinner, watermarkBinding and playerView on
     * every row.
     */
    public final CommentListener listener;

    public CommentAdapter(CommentListener listener) {
        this.listener = listener;
        this.comments = new ArrayList<>();
    }

    /**
     * Keeps a reference to the caller's list, so later edits to it appear only after another
     * notify call; notifyDataSetChanged rebinds every visible row rather than diffing.
     */
    public void setComments(List<Map<String, RecordedCommentModel>> newList) {
        this.comments = newList;
        notifyDataSetChanged();
    }

    /** The same as setComments. */
    public void updateList(List<Map<String, RecordedCommentModel>> newList) {
        setComments(newList);
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the item layout's layout params are applied.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recorded_comment_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        // Needs at least one entry in the map; which entry counts as first follows the map's
        // iteration order, and the key test below reads the first key of that same map.
        RecordedCommentModel comment = CollectionUtils2.toList(this.comments.get(position).values()).get(0);
        PlayerLayoutBinding binding = commentHolder.binding;

        ((TextView) binding.settingsButton).setText(comment.getUserName());
        ((TextView) binding.resolutionText).setText(comment.getUserComment());
        ((TextView) binding.toolbarBinding).setText(TimeFormatUtils.formatPostedAt(comment.getPostedAt().toString()));

        // Without a listener every optional view is hidden, whatever the key or replies hold.
        if (this.listener != null) {
            // A non-empty first key shows both spinner and watermarkBinding; the reply check below
            // can hide watermarkBinding again, so these two blocks must stay in this order.
            if (((CharSequence) CollectionUtils2.firstKey(this.comments.get(position).keySet())).length() > 0) {
                ((TextView) binding.spinner).setVisibility(View.VISIBLE);
                ((TextView) binding.watermarkBinding).setVisibility(View.VISIBLE);
            } else {
                ((TextView) binding.spinner).setVisibility(View.GONE);
                ((TextView) binding.watermarkBinding).setVisibility(View.GONE);
            }

            // With replies, playerView shows the first reply's name and text, and watermarkBinding
            // stays visible only when there are two or more. Example: key "k" with one reply
            // leaves spinner visible, watermarkBinding gone and playerView visible; with no
            // replies both playerView and watermarkBinding are gone.
            if (!CourseUtils.isListEmpty(comment.getReplies())) {
                if (comment.getReplies().size() > 1) {
                    ((TextView) binding.watermarkBinding).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) binding.watermarkBinding).setVisibility(View.GONE);
                }
                ((LinearLayout) binding.playerView).setVisibility(View.VISIBLE);
                ((TextView) binding.timeLeftLayout).setText(CollectionUtils2.firstElement(comment.getReplies()).getUserName());
                ((TextView) binding.timeLeftText).setText(CollectionUtils2.firstElement(comment.getReplies()).getUserComment());
            } else {
                ((LinearLayout) binding.playerView).setVisibility(View.GONE);
                ((TextView) binding.watermarkBinding).setVisibility(View.GONE);
            }
        } else {
            ((TextView) binding.spinner).setVisibility(View.GONE);
            ((TextView) binding.watermarkBinding).setVisibility(View.GONE);
            ((LinearLayout) binding.playerView).setVisibility(View.GONE);
        }

        ((TextView) binding.spinner).setOnClickListener(new TestGridClickListener(this, position, 6));
        ((TextView) binding.watermarkBinding).setOnClickListener(new IndexClickListener(this, position, 11));
    }

    /**
     * Receives the whole map entry, key and comment together, rather than the comment alone.
     */
    public interface CommentListener {
        void onCommentSelected(Map<String, ? extends RecordedCommentModel> map);
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final PlayerLayoutBinding binding;

        /**
         * Looks up eight child views in a fixed order and builds the binding only when every one
         * exists. i always holds the ID last tried, so when a lookup returns null the exception
         * names that view; for example, a missing reply_layout stops the chain there and its
         * resource name goes into the message.
         */
        public CommentViewHolder(View view) {
            super(view);
            int i = R.id.comment;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.reply;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.reply_comment;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.reply_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.reply_name;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.time;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        i = R.id.view_all_replies;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView7 != null) {
                                            // The root view itself is cast to LinearLayout, so the
                                            // item layout's root must be one.
                                            this.binding = new PlayerLayoutBinding((LinearLayout) view, textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
