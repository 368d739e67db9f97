/*
 * Binds a home tile rooted at a CardView that has an image and a title, and checks that a
 * home_layout child exists. bind() throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class HomeCardBinding {
    /**
     * bind() passes 2, and getRoot returns listItemView for every value, so variant never changes
     * the result.
     */
    public final int variant;
    public final CardView listItemView;
    public final ImageView image;
    public final CardView cardView;
    // The root card, the view the tile's click goes to.
    public final CardView card;
    public final TextView title;

    public static HomeCardBinding bind(View view) {
        int missingId = R.id.home_layout;
        // home_layout is only checked for presence and cast; it is not kept.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
            missingId = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (imageView != null) {
                // The root is cast only after the image is found, so a root that is not a CardView
                // fails here with ClassCastException.
                CardView root = (CardView) view;
                missingId = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    // The root card goes in as both listItemView and cardView, and the constructor
                    // copies cardView into card, so all three fields hold one CardView.
                    return new HomeCardBinding(root, imageView, root, textView, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final CardView getRoot() {
        switch (variant) {
            case 0:
                return listItemView;
            case 1:
                return listItemView;
            default:
                return listItemView;
        }
    }

    public HomeCardBinding(CardView listItemView, ImageView image, CardView cardView, TextView title, int variant) {
        this.variant = variant;
        this.listItemView = listItemView;
        this.image = image;
        this.cardView = cardView;
        this.card = cardView;
        this.title = title;
    }
}
