/*
 * Forwards a click to the activity's submit button, so this view runs whatever that button's own
 * listener does.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class TestClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public TestClickListener(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitButton.performClick();
    }
}
