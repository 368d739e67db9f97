/*
 * Inflates the live class navigation layout and wraps its root, fragment container and toolbar.
 * inflate looks up the two required children in order and binds the toolbar view through
 * ToolbarBinding.bind. It tags the result with variant 2. If either child is missing, it throws
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class LiveClassActivityBinding {
    public final ToolbarBinding toolbarViews;
    public final FrameLayout fragmentContainer;
    public final LinearLayout root;
    public final int layoutVariant;

    public LiveClassActivityBinding(LinearLayout root, FrameLayout fragmentContainer, ToolbarBinding toolbarViews, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbarViews = toolbarViews;
    }

    /**
     * Every case returns root, so the result does not depend on layoutVariant.
     */
    public final LinearLayout getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            case 5:
                return this.root;
            case 6:
                return this.root;
            default:
                return this.root;
        }
    }

    public static LiveClassActivityBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root view, which is cast
        // to LinearLayout when the binding is built.
        final View inflate = layoutInflater.inflate(R.layout.activity_navigation_live_class, null, false);
        // Id of the view reported as missing if a lookup fails.
        int missingId = R.id.fragmentContainer;
        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer);
        if (frameLayout != null) {
            // Updated before each lookup: if the container is found but the toolbar is not, the
            // message names R.id.toolbar.
            missingId = R.id.toolbar;
            final View requiredView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (requiredView != null) {
                final ToolbarBinding toolbar = ToolbarBinding.bind(requiredView);
                return new LiveClassActivityBinding((LinearLayout) inflate, frameLayout, toolbar, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
