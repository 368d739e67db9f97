/*
 * Handles pull-to-refresh for a course list: mode 0 fetches the subscription courses of the
 * owner's category and hands them to showCourseSelection, while any other mode fetches the
 * category's courses into showCourseUpdates.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final CourseListFragment owner;

    public CourseRefreshListener2(CourseListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        // mode is final and set in the constructor, so a given listener always takes the same
        // branch on every refresh.
        switch (mode) {
            case 0: {
                CourseListFragment owner = this.owner;
                owner.showCourseSelection(owner.viewModel.getSubcriptionCategoryCourses(owner.categoryName));
                return;
            }

            default: {
                CourseListFragment owner = this.owner;
                owner.showCourseUpdates(owner.viewModel.getCategoryCourses(owner.categoryName));
            }
        }
    }
}
