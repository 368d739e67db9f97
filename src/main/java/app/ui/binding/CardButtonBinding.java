package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Plain holder for two cards, an image, a text and a button. The caller supplies variant, and
 * nothing in this class reads it.
 */
public final class CardButtonBinding {
  // Tells which of the shared layouts the fields below were bound from.
  public final int variant;

  public final CardView card_one;

  public final CardView card_two;

  public final ImageView image;

  public final TextView text;

  public final Button button;

  // The same views under the names the adapters read: the card as rootView/card, the second card
  // as cardTwo, the image as thumbnail, the text as title and the button as viewButton.
  public final CardView rootView;
  public final CardView card;
  public final CardView cardTwo;
  public final ImageView thumbnail;
  public final TextView title;
  public final Button viewButton;

  public CardButtonBinding(CardView card_one, CardView card_two, ImageView image, TextView text, Button button,
      int variant) {
    this.variant = variant;
    this.card_one = card_one;
    this.card_two = card_two;
    this.image = image;
    this.text = text;
    this.button = button;
    this.rootView = card_one;
    this.card = card_one;
    this.cardTwo = card_two;
    this.thumbnail = image;
    this.title = text;
    this.viewButton = button;
  }
}
