/*
 * Binds the block by finding the unpurchased_indicator and unpurchased_slider children under the
 * given root and wrapping them with the root LinearLayout; if either is missing, bind throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/** The unpurchased-course block of the home screens: a slider of cards and its indicator. */
public final class UnpurchasedCourseBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardSliderIndicator indicator;
    public final CardSliderViewPager slider;

    public UnpurchasedCourseBinding(LinearLayout root, CardSliderIndicator indicator, CardSliderViewPager slider) {
        this.root = root;
        this.indicator = indicator;
        this.slider = slider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static UnpurchasedCourseBinding bind(View view) {
        // id holds the lookup being made, so the throw names unpurchased_indicator when the
        // indicator is absent and unpurchased_slider when only the slider is absent; the slider is
        // never searched for when the indicator is missing.
        int id = R.id.unpurchased_indicator;
        CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(view, id);
        if (indicator != null) {
            id = R.id.unpurchased_slider;
            CardSliderViewPager slider = (CardSliderViewPager) ViewBindings.findChildViewById(view, id);
            if (slider != null) {
                // Only this return leaves the nested checks; every other path falls through to the
                // throw below.
                return new UnpurchasedCourseBinding((LinearLayout) view, indicator, slider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
