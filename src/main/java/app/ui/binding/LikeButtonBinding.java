/*
 * Wraps a like-button layout: a RelativeLayout root and the like_button TextView, each exposed
 * under several names for different screens. bind finds like_button under the given view and uses
 * the root itself as the like container. Both constructors fill the same fields and differ only in
 * argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;


public final class LikeButtonBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout likeContainer;
    public final TextView likeButton;
    // The root under the name the quiz navigator's holder uses.
    public final RelativeLayout root;
    // The like-count text under the course lists' name: the like_button view.
    public TextView likeCount;
    // The same text under the folder course list's name.
    public TextView likesCount;

    /**
     * Argument order here is root, container, text; the second constructor takes the text before
     * the container.
     */
    public LikeButtonBinding(RelativeLayout rootView, RelativeLayout likeContainer, TextView likeButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.likeContainer = likeContainer;
        this.likeButton = likeButton;
        this.likeCount = likeButton;
        this.likesCount = likeButton;
    }

    public static LikeButtonBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.like_button);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.like_button)));
        }
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // This is the (root, text, container) constructor, so likeContainer, rootView and root are
        // all the given view.
        return new LikeButtonBinding(relativeLayout, textView, relativeLayout);
    }

    public LikeButtonBinding(RelativeLayout rootView, TextView likeButton, RelativeLayout likeContainer) {
        this.rootView = rootView;
        this.root = rootView;
        this.likeButton = likeButton;
        this.likeCount = likeButton;
        this.likesCount = likeButton;
        this.likeContainer = likeContainer;
    }
}
