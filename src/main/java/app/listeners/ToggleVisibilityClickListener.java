/*
 * Hides the test screen's popup and its backing overlay in one step, setting both to GONE so they
 * stop taking layout space. The visibility test looks at the popup alone, not the overlay.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

/**
 * Only hides things. A tap while the popup is hidden does nothing.
 */
public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.popupLayout.getVisibility() == View.VISIBLE) {
            activity.popupLayout.setVisibility(View.GONE);
            activity.popupOverlay.setVisibility(View.GONE);
        }
    }

    public ToggleVisibilityClickListener(TestActivity testActivity) {
        activity = testActivity;
    }
}
