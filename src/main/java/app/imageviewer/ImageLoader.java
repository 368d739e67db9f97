package app.imageviewer;

/**
 * Loads a picture from its URL into an ImageView, as the chat screens' message list asks for it
 * (ChatKit's image loader).
 */
public interface ImageLoader extends com.stfalcon.chatkit.commons.ImageLoader {
}
