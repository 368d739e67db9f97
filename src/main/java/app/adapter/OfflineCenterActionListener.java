/*
 * Handles one tap on an offline centre course row, with mode choosing the action. Mode 0 starts
 * EmiActivity with the course id as itemId. Mode 1 hands the tap to a fresh
 * OfflineCenterClickListener with mode 1. Any other mode passes the course name to the adapter's
 * detailsListener.showLink.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

/**
 * An offline centre course row: mode 0 its EMI button, 1 the card (details, as the details button
 * does), 2 its share row.
 */
public final class OfflineCenterActionListener implements View.OnClickListener {
    public final OfflineCenterCourseAdapter adapter;
    public final OfflineCenterCourseModel course;
    public final int mode;

    public OfflineCenterActionListener(OfflineCenterCourseAdapter adapter, OfflineCenterCourseModel course, int mode) {
        this.adapter = adapter;
        this.course = course;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                adapter.activity.startActivity(new Intent(adapter.activity, EmiActivity.class).putExtra("itemId", course.getId()));
                break;
            case 1:
                // Forwards the same view to a new details listener, so the card runs the same code
                // as that listener.
                new OfflineCenterClickListener(adapter, course, 1).onClick(view);
                break;
            // Any mode other than 0 and 1 lands here, not only 2.
            default:
                adapter.detailsListener.showLink(course.getCourseName());
                break;
        }
    }
}
