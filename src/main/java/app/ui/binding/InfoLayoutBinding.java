/*
 * Looks up the info strip's container and text under the given root and stores them, with the root
 * cast to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.april2019.sank.R;

/** The information strip of the finance home screen: its text. */
public final class InfoLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final TextView text;

    public InfoLayoutBinding(LinearLayout root, LinearLayout container, TextView text) {
        this.root = root;
        this.container = container;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Checks info_container first, then info_text, and throws a NullPointerException naming the
     * first ID that is missing. The casts require the root and the container to be LinearLayouts
     * and the text a TextView, so other view types fail with ClassCastException.
     */
    public static InfoLayoutBinding bind(View view) {
        int id = R.id.info_container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // id is reused so that the second message reports info_text, not info_container.
        id = R.id.info_text;
        TextView text = (TextView) ViewBindings.findChildViewById(view, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new InfoLayoutBinding((LinearLayout) view, container, text);
    }
}
