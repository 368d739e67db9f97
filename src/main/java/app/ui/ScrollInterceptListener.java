/*
 * Stops the fragment's outer NestedScrollView from intercepting touches while a view scrolls
 * sideways, and lifts that block when a change is vertical only.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollInterceptListener implements View.OnScrollChangeListener {
    public final FullSolutionFragment holder;

    public ScrollInterceptListener(FullSolutionFragment fullSolutionFragment) {
        this.holder = fullSolutionFragment;
    }

    /**
     * Runs on each scroll change: scrollX moving from 5 to 12 blocks interception, while equal X
     * values release it.
     */
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // While scrolling sideways, keep the outer scroll view from taking the touch
        if (scrollX != oldScrollX) {
            ((NestedScrollView) this.holder.binding.nestedScrollView).requestDisallowInterceptTouchEvent(true);
        } else {
            ((NestedScrollView) this.holder.binding.nestedScrollView).requestDisallowInterceptTouchEvent(false);
        }
    }
}
