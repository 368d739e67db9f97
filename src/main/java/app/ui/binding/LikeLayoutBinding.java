/*
 * Finds the like button, the count text and the details layout under an included layout's root,
 * and keeps them with the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/** The like block of the course screens (an included layout): the like button and the count. */
public final class LikeLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnLike;
    public final TextView textLike;
    public final LinearLayout likeDetailsParent;

    public LikeLayoutBinding(LinearLayout root, ImageView btnLike, TextView textLike, LinearLayout likeDetailsParent) {
        this.root = root;
        this.btnLike = btnLike;
        this.textLike = textLike;
        this.likeDetailsParent = likeDetailsParent;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The nested checks share one throw: id holds the last ID tried, so the message names the
     * first missing view, for example text_like when btn_like exists but text_like does not.
     */
    public static LikeLayoutBinding bind(View view) {
        int id = R.id.btn_like;
        ImageView btnLike = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnLike != null) {
            id = R.id.text_like;
            TextView textLike = (TextView) ViewBindings.findChildViewById(view, id);
            if (textLike != null) {
                id = R.id.like_details_parent;
                LinearLayout details = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (details != null) {
                    // Reached only when all three children were found; the root itself is only
                    // cast, never checked.
                    return new LikeLayoutBinding((LinearLayout) view, btnLike, textLike, details);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
