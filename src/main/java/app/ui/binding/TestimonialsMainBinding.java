/*
 * Wraps a testimonials root in a binding without looking up any child views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** The testimonials block of the market dashboard. */
public final class TestimonialsMainBinding implements ViewBinding {
    public final LinearLayout root;

    public TestimonialsMainBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TestimonialsMainBinding bind(View view) {
        // With no lookups, a wrong root type fails here with ClassCastException rather than a
        // missing-view message.
        return new TestimonialsMainBinding((LinearLayout) view);
    }
}
