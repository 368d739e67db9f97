/*
 * Binds the max-test-attempt dialog layout. bind wraps a root that is already inflated, while
 * inflate builds one from R.layout.dialog_max_test_attempt. Both look up one TextView and pass it,
 * with the root, to the constructor. A missing view ends either path with a NullPointerException
 * that names the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class MaxTestAttemptBinding {
    public final RelativeLayout root;
    public final TextView emailWatermark;

    /**
     * The root must be a RelativeLayout, or the cast throws ClassCastException. The lookup
     * searches the root's children, so the root itself never matches.
     */
    public static MaxTestAttemptBinding bind(View rootView) {
        TextView emailWatermark = (TextView) ViewBindings.findChildViewById(rootView, R.id.email_watermark);
        if (emailWatermark != null) {
            return new MaxTestAttemptBinding((RelativeLayout) rootView, emailWatermark);
        }
        // Reached only when the lookup returned null; getResourceName supplies the full resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(R.id.email_watermark);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MaxTestAttemptBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller must add the returned root to
        // a window or container itself.
        View root = inflater.inflate(R.layout.dialog_max_test_attempt, null, false);
        TextView emailWatermark = (TextView) ViewBindings.findChildViewById(root, R.id.view_result);
        if (emailWatermark != null) {
            return new MaxTestAttemptBinding((RelativeLayout) root, emailWatermark);
        }
        final String missingId = root.getResources().getResourceName(R.id.view_result);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public MaxTestAttemptBinding(RelativeLayout root, TextView emailWatermark) {
        this.root = root;
        this.emailWatermark = emailWatermark;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
