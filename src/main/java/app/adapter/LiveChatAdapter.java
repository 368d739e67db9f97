/*
 * Shows live chat messages as cards holding the poster's name, the comment and, when known, the
 * posting time. The view holder binds the browser_live_chat_item_layout children into a
 * PickerDialogBinding, and onBindViewHolder fills them by position from the chats list.
 * updateChats swaps in a new list and redraws every row.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.LiveChatModel;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.course.util.TimeFormatUtils;
import app.ui.binding.PickerDialogBinding;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    /**
     * Replaced whole by updateChats; getItemCount and onBindViewHolder always read the current
     * list.
     */
    public List<LiveChatModel> chats;

    public final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding binding;

        /**
         * The root must be a CardView holding the five ids comment, live_chat_layout, name, time
         * and user_image, or construction throws naming the first one missing.
         */
        public LiveChatViewHolder(View view) {
            super(view);
            // Looks up every child view; the id of the first missing one is reported.
            int i = R.id.comment;
            TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
            if (view1 != null) {
                i = R.id.live_chat_layout;
                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.live_chat_layout);
                if (layout != null) {
                    i = R.id.name;
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (view2 != null) {
                        i = R.id.time;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                        if (view3 != null) {
                            i = R.id.user_image;
                            CircularImageView view4 = (CircularImageView) ViewBindings.findChildViewById(view, R.id.user_image);
                            if (view4 != null) {
                                this.binding = new PickerDialogBinding((CardView) view, view1, layout, view2, view3, view4, 4);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final int getItemCount() {
        return this.chats.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) holder;
        LiveChatModel liveChatModel = this.chats.get(i);
        PickerDialogBinding pickerDialogBinding = liveChatViewHolder.binding;
        ((TextView) pickerDialogBinding.secondView).setText(liveChatModel.getUserName());
        ((TextView) pickerDialogBinding.titleView).setText(liveChatModel.getUserComment());
        // A null posting time hides the time view, so a recycled row never shows the previous
        // message's time. Otherwise the value's toString is passed to
        // TimeFormatUtils.formatPostedAt.
        if (liveChatModel.getPostedAt() != null) {
            ((TextView) pickerDialogBinding.thirdView).setVisibility(View.VISIBLE);
            ((TextView) pickerDialogBinding.thirdView).setText(TimeFormatUtils.formatPostedAt(liveChatModel.getPostedAt().toString()));
        } else {
            ((TextView) pickerDialogBinding.thirdView).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LiveChatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browser_live_chat_item_layout, viewGroup, false));
    }

    public LiveChatAdapter(List<LiveChatModel> list) {
        this.chats = list;
    }

    /**
     * Takes the given list as is instead of diffing it against the old one, so every row is
     * rebound.
     */
    public final void updateChats(List<LiveChatModel> list) {
        this.chats = list;
        notifyDataSetChanged();
    }
}
