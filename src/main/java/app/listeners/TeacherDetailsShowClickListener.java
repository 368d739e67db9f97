/*
 * Click handler that makes the activity's hiddenView visible. It never hides the view again, so
 * repeated clicks have no further effect.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsShowClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;

    public TeacherDetailsShowClickListener(TeacherDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hiddenView.setVisibility(View.VISIBLE);
    }
}
