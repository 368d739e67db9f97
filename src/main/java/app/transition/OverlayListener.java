/*
 * Keeps a view in a ViewGroup's overlay while a visibility transition runs. addToOverlay adds
 * overlayView only when it has no parent, and otherwise cancels the animator. removeFromOverlay
 * and the end of the transition take the view back out through a CommentsAdapter wrapped around
 * overlayParent. At the end the listener also clears the save_overlay_view tag on tagView.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;

import co.april2019.sank.R;

import common.CommentsAdapter;

public final class OverlayListener extends TransitionListener {
    public final VisibilityTransition animator;
    public final ViewGroup overlayParent;
    public final View overlayView;
    public final View tagView;

    @Override
    public final void onTransitionEnd(@NonNull ProgressView2 transition) {
        tagView.setTag(R.id.save_overlay_view, null);

        CommentsAdapter wrapper = new CommentsAdapter(overlayParent);
        wrapper.remove(overlayView);
        // The listener unregisters itself, so it handles the end of this transition only once.
        transition.removeListener(this);
    }

    @Override
    public final void removeFromOverlay() {
        CommentsAdapter wrapper = new CommentsAdapter(overlayParent);
        wrapper.remove(overlayView);
    }

    @Override
    public final void addToOverlay() {
        // A view that already has a parent cannot be added to the overlay, so in that case the
        // animation is cancelled instead.
        if (overlayView.getParent() == null) {
            CommentsAdapter wrapper = new CommentsAdapter(overlayParent);
            ((ViewGroupOverlay) wrapper.overlay).add(overlayView);
        } else {
            animator.cancel();
        }
    }

    public OverlayListener(VisibilityTransition animator, ViewGroup overlayParent, View overlayView, View tagView) {
        this.animator = animator;
        this.overlayParent = overlayParent;
        this.overlayView = overlayView;
        this.tagView = tagView;
    }
}
