/*
 * Binds card_slider_layout, whose root is a LinearLayout, to its single required child, the card
 * slider. bind looks that child up and fails at once if it is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import com.github.islamkhsh.CardSliderViewPager;

/** The card slider block of the home screens (card_slider_layout): the slider of cards. */
public final class CardSliderLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardSliderViewPager cardSlider;

    public CardSliderLayoutBinding(LinearLayout root, CardSliderViewPager cardSlider) {
        this.root = root;
        this.cardSlider = cardSlider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view passed in must be the layout's root LinearLayout; the cast throws
     * ClassCastException on any other view type.
     */
    public static CardSliderLayoutBinding bind(View view) {
        int id = R.id.card_slider;
        CardSliderViewPager cardSlider = (CardSliderViewPager) ViewBindings.findChildViewById(view, id);
        if (cardSlider == null) {
            // Fails with a message naming the missing id's resource, so a layout without
            // card_slider breaks here rather than later on use.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new CardSliderLayoutBinding((LinearLayout) view, cardSlider);
    }
}
