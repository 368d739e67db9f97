package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** A card of the social help links: the network's icon and its name. */
public final class SocialHelpItemBinding implements ViewBinding {
    public final CardView root;
    public final ImageView icon;
    public final TextView type;

    public SocialHelpItemBinding(CardView root, ImageView icon, TextView type) {
        this.root = root;
        this.icon = icon;
        this.type = type;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
