/*
 * Handles clicks on the instructor course screen for one InstructorFragment, choosing its work by
 * the action code given at construction. Code 0 runs the fragment's course search. Any other code
 * empties the search box, asks the view model to reload the teacher's courses, shows the search
 * bar and list again and hides the empty state.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class InstructorCoursesClickListener implements View.OnClickListener {

    /**
     * 0 selects the search branch; every other value selects the reset branch.
     */
    public final int action;

    public final InstructorFragment fragment;

    public InstructorCoursesClickListener(InstructorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                int initFlag = InstructorFragment.INIT_FLAG;
                fragment.searchCourses();
                return;
            }
            default: {
                // Clears the search and reloads all of the instructor's courses
                ((EditText) fragment.binding.searchBox).setText("");
                fragment.courseViewModel.getInstructorCourses(fragment, fragment.teacherId);
                ((FrameLayout) fragment.binding.searchLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) fragment.binding.emptyLayout).setVisibility(View.GONE);
                fragment.courseRecycler.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
