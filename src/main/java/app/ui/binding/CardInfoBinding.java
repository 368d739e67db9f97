package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a card and its info text view.
 */
public final class CardInfoBinding {
    public final CardView rootView;
    public final TextView infoText;
    /** The card itself, under the name the home screens show or hide it by. */
    public final CardView infoLayout;
    public final CardView root;

    public CardInfoBinding(final CardView rootView, final TextView infoText) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.infoLayout = rootView;
        this.root = rootView;
    }

    public static CardInfoBinding bind(final View view) {
        // R here is the app's R, so the id must exist in the app's
        // layouts.
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.info);
        if (textView != null) {
            // The root view itself must be a CardView, or this cast throws ClassCastException.
            return new CardInfoBinding((CardView) view, textView);
        }
        // The message gives the resource name of the info id, so the missing view can be found in
        // the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.info)));
    }
}
