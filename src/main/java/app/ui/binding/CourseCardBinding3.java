/*
 * Holds the views of one folder course card as its caller finds and passes them. It is not a
 * ViewBinding: it has no root getter, no inflate or bind, and does no lookups of its own. Each
 * field is final and set once, so a new card means a new instance.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The folder course card: title, thumbnail, the price block (offer price, struck MRP, discount),
 * the new-batch tag, tags, likes, share, and the buy, free and view buttons.
 */
public final class CourseCardBinding3 {
    public final LinearLayout rootView;
    public final Button buyButton;
    public final TextView discountPercentage;
    public final TextView discountPrice;
    public final Button freeButton;
    public final ImageView image;
    /**
     * The like control is held as its own nested binding rather than as single views, so its parts
     * are reached through likeLayout.
     */
    public final LikeButtonBinding likeLayout;
    public final ImageView newBatchTag;
    public final TextView price;
    public final LinearLayout priceLayout;
    public final LinearLayout shareLayout;
    public final RecyclerView tags;
    public final TextView title;
    public final Button viewButton;

    /**
     * Arguments are stored as given, with no null checks, and are matched by position. Several
     * neighbouring parameters share a type, for example discountPercentage and discountPrice are
     * both TextView, so swapping them still compiles but binds the wrong views.
     */
    public CourseCardBinding3(LinearLayout rootView, Button buyButton, TextView discountPercentage, TextView discountPrice,
            Button freeButton, ImageView image, LikeButtonBinding likeLayout, ImageView newBatchTag, TextView price,
            LinearLayout priceLayout, ImageView share, LinearLayout shareLayout, RecyclerView tags,
            TextView title, Button viewButton) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.discountPercentage = discountPercentage;
        this.discountPrice = discountPrice;
        this.freeButton = freeButton;
        this.image = image;
        this.likeLayout = likeLayout;
        this.newBatchTag = newBatchTag;
        this.price = price;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.tags = tags;
        this.title = title;
        this.viewButton = viewButton;
    }
}
