// Stand-in for ChatKit (com.stfalcon.chatkit), which the registry doesn't serve: which holder class and layout show each kind of message (incoming or outgoing, text or
// picture), and the plain holders used when the app names none.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;
import java.lang.reflect.Constructor;

public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    private static final int VIEW_TYPE_TEXT = 131;
    private static final int VIEW_TYPE_IMAGE = 132;

    private Class<? extends BaseMessageViewHolder> incomingTextHolder = IncomingTextMessageViewHolder.class;
    private int incomingTextLayout;
    private Class<? extends BaseMessageViewHolder> incomingImageHolder = IncomingImageMessageViewHolder.class;
    private int incomingImageLayout;
    private final Class<? extends BaseMessageViewHolder> outgoingTextHolder = OutgoingTextMessageViewHolder.class;
    private final Class<? extends BaseMessageViewHolder> outgoingImageHolder = OutgoingImageMessageViewHolder.class;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        this.incomingTextHolder = holder;
        this.incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        this.incomingImageHolder = holder;
        this.incomingImageLayout = layout;
        return this;
    }

    int getViewType(IMessage message, String senderId) {
        boolean outgoing = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        boolean image = message instanceof MessageContentType.Image && ((MessageContentType.Image) message).getImageUrl() != null;
        int type = image ? VIEW_TYPE_IMAGE : VIEW_TYPE_TEXT;
        return outgoing ? -type : type;
    }

    RecyclerView.ViewHolder create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            return new DateHeaderViewHolder(new TextView(parent.getContext()));
        }
        boolean image = Math.abs(viewType) == VIEW_TYPE_IMAGE;
        Class<? extends BaseMessageViewHolder> holderClass;
        int layout;
        if (viewType > 0) {
            holderClass = image ? incomingImageHolder : incomingTextHolder;
            layout = image ? incomingImageLayout : incomingTextLayout;
        } else {
            holderClass = image ? outgoingImageHolder : outgoingTextHolder;
            layout = 0;
        }
        View view;
        // When no layout was set, which is always so for outgoing messages here, a bare TextView
        // or ImageView is made, where ChatKit inflates its own default bubble layouts.
        if (layout != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        } else if (image) {
            view = new ImageView(parent.getContext());
        } else {
            view = new TextView(parent.getContext());
        }
        BaseMessageViewHolder holder = instantiate(holderClass, view);
        holder.imageLoader = imageLoader;
        return holder;
    }

    private static BaseMessageViewHolder instantiate(Class<? extends BaseMessageViewHolder> holderClass, View view) {
        try {
            try {
                Constructor<? extends BaseMessageViewHolder> c = holderClass.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                return c.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                Constructor<? extends BaseMessageViewHolder> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass, e);
        }
    }

    static View findView(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** A message's holder; subclasses fill its views from the message. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }

        public abstract void onBind(MESSAGE message);
    }

    /** Shows a message's text and time in the views named messageText and messageTime. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;
        protected TextView time;

        public IncomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            View found = findView(itemView, "messageText");
            text = found instanceof TextView ? (TextView) found : itemView instanceof TextView ? (TextView) itemView : null;
            View foundTime = findView(itemView, "messageTime");
            time = foundTime instanceof TextView ? (TextView) foundTime : null;
        }

        /**
         * Fills only the text and time; ChatKit's incoming holders also load the sender's avatar
         * through the image loader and style the bubble.
         */
        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
        }
    }

    /**
     * Behaves just like the incoming holder in this stub; ChatKit's outgoing holders have their
     * own layout and styling.
     */
    public static class OutgoingTextMessageViewHolder<MESSAGE extends IMessage> extends IncomingTextMessageViewHolder<MESSAGE> {
        public OutgoingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** Loads a picture message's image into the view named image. */
    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        protected ImageView image;
        protected TextView time;

        public IncomingImageMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            View found = findView(itemView, "image");
            image = found instanceof ImageView ? (ImageView) found : itemView instanceof ImageView ? (ImageView) itemView : null;
            View foundTime = findView(itemView, "messageTime");
            time = foundTime instanceof TextView ? (TextView) foundTime : null;
        }

        @Override
        public void onBind(MESSAGE message) {
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl());
            }
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
        }
    }

    public static class OutgoingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends IncomingImageMessageViewHolder<MESSAGE> {
        public OutgoingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    static class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        DateHeaderViewHolder(TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
