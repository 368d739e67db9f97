// Stand-in for ChatKit (com.stfalcon.chatkit), which the registry doesn't serve: a message that carries more than text.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    /** A message that shows a picture. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
