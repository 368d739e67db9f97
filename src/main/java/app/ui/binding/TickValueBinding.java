/*
 * Binds a LinearLayout that holds a tick image and a value text. bind finds the two children and
 * builds variant 1, or throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class TickValueBinding {
    public final int variant;
    public final LinearLayout root;
    public final ImageView tick;
    public final TextView value;

    public static TickValueBinding bind(View rootView) {
        // Example: if tick is found but value is missing, id is left at R.id.value, so the message
        // names value.
        int id = R.id.tick;
        ImageView tick = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tick);
        if (tick != null) {
            id = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
            if (value != null) {
                return new TickValueBinding((LinearLayout) rootView, tick, value, 1);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both branches return root.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * variant comes from the caller; bind passes 1.
     */
    public TickValueBinding(LinearLayout root, ImageView tick, TextView value, int variant) {
        this.variant = variant;
        this.root = root;
        this.tick = tick;
        this.value = value;
    }
}
