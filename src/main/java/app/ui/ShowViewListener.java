/*
 * Click handler that makes the owner's couponInputLayout visible; nothing here hides it again.
 */
package app.ui;

import android.view.View;

public final class ShowViewListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment owner;

    public ShowViewListener(GoogleDriveCourseDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.couponInputLayout.setVisibility(View.VISIBLE);
    }
}
