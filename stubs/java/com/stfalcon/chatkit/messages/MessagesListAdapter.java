// Stand-in for ChatKit (com.stfalcon.chatkit), which the registry doesn't serve: the messages of a MessagesList, newest first, with a date header above each day's first
// message.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** An entry of the list: the message or date it holds, and whether it is selected. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        public Wrapper(DATA item) {
            this.item = item;
        }
    }

    /** Told when a view inside a message is clicked. */
    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(android.view.View view, MESSAGE message);
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<Object> items = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    /** Adds a message below the others (the newest end), scrolling to it when asked. */
    public void addToStart(MESSAGE message, boolean scroll) {
        Object newest = items.isEmpty() ? null : items.get(0);
        boolean sameDay = newest instanceof IMessage && sameDay(((IMessage) newest).getCreatedAt(), message.getCreatedAt());
        if (!sameDay) {
            items.add(0, message.getCreatedAt() == null ? new Date() : message.getCreatedAt());
            notifyItemInserted(0);
        }
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** Adds older messages after the others (reversed first when asked), keeping one date header below each day. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        if (reverse) {
            java.util.Collections.reverse(messages);
        }
        for (MESSAGE message : messages) {
            Date day = message.getCreatedAt() == null ? new Date() : message.getCreatedAt();
            int last = items.size() - 1;
            if (last >= 0 && items.get(last) instanceof Date && sameDay((Date) items.get(last), day)) {
                items.remove(last);
            }
            items.add(message);
            items.add(day);
        }
        // This stub redraws the whole list. ChatKit's adapter notifies only the range it inserted.
        notifyDataSetChanged();
    }

    /** Removes every message and date header. */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date a, Date b) {
        if (a == null || b == null) {
            return a == b;
        }
        return DateFormatter.format(a, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
                .equals(DateFormatter.format(b, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof Date ? MessageHolders.VIEW_TYPE_DATE_HEADER : holders.getViewType((MESSAGE) item, senderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof MessageHolders.DateHeaderViewHolder) {
            Date date = (Date) item;
            ((MessageHolders.DateHeaderViewHolder) holder).text.setText(dateHeadersFormatter != null
                    ? dateHeadersFormatter.format(date)
                    : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
        } else {
            ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind((MESSAGE) item);
        }
    }
}
