/*
 * Binds the testimonials block by finding its CardSliderViewPager under the given root and
 * wrapping both; bind throws a NullPointerException naming view_pager if the pager is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.april2019.sank.R;
import com.github.islamkhsh.CardSliderViewPager;

/** The testimonials block of the finance home screen: the slider of testimonials. */
public final class TestimonialsLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardSliderViewPager viewPager;

    public TestimonialsLayoutBinding(LinearLayout root, CardSliderViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TestimonialsLayoutBinding bind(View view) {
        int id = R.id.view_pager;
        CardSliderViewPager viewPager = (CardSliderViewPager) ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast rather than searched, so it must be a LinearLayout or this line throws
        // ClassCastException; the pager's adapter is left to the caller.
        return new TestimonialsLayoutBinding((LinearLayout) view, viewPager);
    }
}
