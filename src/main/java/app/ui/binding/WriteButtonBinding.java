/*
 * Wraps a LinearLayout root and its Button with id write. bind finds the button, throws a
 * NullPointerException naming the id when it is absent, and otherwise stores both with variant 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class WriteButtonBinding {
    // Tells which layout this binding was created for
    public final int variant;
    public final LinearLayout containerView;
    public final Button writeButton;

    /**
     * Stores variant as given; containerText becomes the root and containerTop the button.
     */
    public WriteButtonBinding(LinearLayout containerText, Button containerTop, int variant) {
        this.variant = variant;
        this.containerView = containerText;
        this.writeButton = containerTop;
    }


    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return containerView;
            default:
                return containerView;
        }
    }

    public static WriteButtonBinding bind(View rootView) {
        Button write = (Button) ViewBindings.findChildViewById(rootView, R.id.write);
        if (write != null) {
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new WriteButtonBinding((LinearLayout) rootView, write, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.write)));
    }
}
