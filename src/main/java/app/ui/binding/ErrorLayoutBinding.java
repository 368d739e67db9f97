package app.ui.binding;

import android.view.View;

/** The error block a screen shows instead of its content when loading fails. */
public final class ErrorLayoutBinding {
    public final View root;

    public ErrorLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
