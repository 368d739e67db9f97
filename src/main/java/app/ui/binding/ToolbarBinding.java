/*
 * Wraps a view that is itself a Toolbar; bind looks up no children, and root and toolbar end up as
 * the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The included toolbar (toolbar.xml), whose root is the Toolbar itself. */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar root;
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public Toolbar getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View view) {
        // Without this check a null view would cast without error and yield a binding whose root
        // is null; a non-null view that is not a Toolbar still fails at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        Toolbar toolbar = (Toolbar) view;
        return new ToolbarBinding(toolbar, toolbar);
    }
}
