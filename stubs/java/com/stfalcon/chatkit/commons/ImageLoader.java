// Stand-in for ChatKit (com.stfalcon.chatkit), which the registry doesn't serve: loads a picture from its URL into an ImageView.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
