/*
 * Pairs a LinearLayout container with one TextView and records a caller-supplied variant number;
 * the constructor only stores its three arguments.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SimpleTextBinding {
    public final int variant;

    public final TextView textView;
    public final LinearLayout container;

    public SimpleTextBinding(
            @NonNull LinearLayout container,
            @NonNull TextView textView,
            int variant
    ) {
        this.variant = variant;
        this.container = container;
        this.textView = textView;
    }
}
