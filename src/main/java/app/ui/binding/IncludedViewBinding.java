package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/** An included layout that shows one text (the question text, a row's label). */
public final class IncludedViewBinding {
    public final View root;
    public final Object textView;
    public final Object button;
    public final Object tv;
    public final int variant;

    /** textView, button and tv are the layout's one child, under the names callers use. */
    public IncludedViewBinding(View root, Object textView, int variant) {
        this.root = root;
        this.textView = textView;
        this.button = textView;
        this.tv = textView;
        this.variant = variant;
    }

    public View getRoot() {
        return root;
    }

    public static IncludedViewBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
        }
        return new IncludedViewBinding(view, textView, 0);
    }
}
