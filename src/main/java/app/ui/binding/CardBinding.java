/*
 * Holds a card layout's views in final fields set once by the constructor; getCard returns the
 * card field whatever variant was passed in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardBinding {

	public final CardView card;
	public final CardView footerCard;
	public final TextView title;
	public final int variant;
	public final ImageView image;


	public CardBinding(
		CardView card,
		ImageView image,
		CardView footerCard,
		TextView title,
		int variant
	)  {
		this.variant = variant;
		this.card = card;
		this.image = image;
		this.footerCard = footerCard;
		this.title = title;
	}


	/**
	 * Every case, including default, returns the same card field.
	 */
	public final CardView getCard() {
		switch (variant) {
			default:
				return card;
			case 1:
				return card;
			case 2:
				return card;
		}
	}
}
