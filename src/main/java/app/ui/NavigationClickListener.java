/*
 * Click handler that opens one of three activities from a HomeFragment5, chosen by an int code
 * fixed at construction: 1 opens FreeClassActivity, 0 opens PDFNotesDynamicActivity and any other
 * value opens CategorizedCourseActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final HomeFragment5 fragment;
    /**
     * Only 0 and 1 have their own case; every other value takes the default branch.
     */
    public final int destination;

    public NavigationClickListener(HomeFragment5 fragment, int destination) {
        super();
        this.destination = destination;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (destination) {
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), FreeClassActivity.class));
                return;
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), PDFNotesDynamicActivity.class));
                return;
            // For example, a destination of 2 or -1 reaches this branch and opens
            // CategorizedCourseActivity.
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), CategorizedCourseActivity.class));
        }
    }
}
