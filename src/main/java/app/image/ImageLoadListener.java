package app.image;

import com.stfalcon.chatkit.commons.ImageLoader;

/**
 * Loads a chat message's picture from its URL into an ImageView: the image loader the chat
 * screens hand to their MessagesListAdapter.
 */
public interface ImageLoadListener extends ImageLoader {
}
