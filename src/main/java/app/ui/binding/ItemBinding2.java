package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

/**
 * A course or exam card: its category chip, price, thumbnail, title and view button. The card
 * is the root; each view is also reachable under the other names the callers use.
 */
public final class ItemBinding2 {
    public final CardView root;
    public final CardView card;
    public final CardView cardView;
    public final CardView courseCard;
    public final Chip category;
    public final Chip categoryChip;
    public final TextView price;
    public final TextView priceText;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;

    /** The course card: the root is also the card. */
    public ItemBinding2(CardView root, Chip category, TextView price, CardView card, ImageView thumbnail,
                        TextView title, Button viewButton) {
        this.root = root;
        this.card = card;
        this.cardView = card;
        this.courseCard = card;
        this.category = category;
        this.categoryChip = category;
        this.price = price;
        this.priceText = price;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    /** The exam card, whose views come in the layout's order. */
    public ItemBinding2(CardView root, Chip category, CardView card, TextView price, ImageView thumbnail,
                        TextView title, Button viewButton) {
        this(root, category, price, card, thumbnail, title, viewButton);
    }

    public CardView getRoot() {
        return root;
    }
}
