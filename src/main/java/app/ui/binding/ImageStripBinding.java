/*
 * Holds a LinearLayout, five ImageViews and an int kind, all stored unchanged by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageStripBinding {
    /**
     * Taken from the last constructor argument; nothing in this class reads it.
     */
    public final int kind;
    public final LinearLayout container;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;

    public ImageStripBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, int i) {
        this.kind = i;
        this.container = linearLayout;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
    }
}
