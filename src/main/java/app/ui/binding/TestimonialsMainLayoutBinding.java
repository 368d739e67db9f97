/*
 * Binds the block by finding its one required Button, action_button, under the given root and
 * wrapping both, so callers reach the button through actionButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.april2019.sank.R;

/** The "write a testimonial" block of the finance home screen: its button. */
public final class TestimonialsMainLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button actionButton;

    public TestimonialsMainLayoutBinding(LinearLayout root, Button actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing action_button throws a NullPointerException carrying its resource name; a root
     * that is not a LinearLayout throws ClassCastException at the final cast instead.
     */
    public static TestimonialsMainLayoutBinding bind(View view) {
        int id = R.id.action_button;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new TestimonialsMainLayoutBinding((LinearLayout) view, actionButton);
    }
}
