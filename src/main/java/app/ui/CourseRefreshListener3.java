/*
 * Reloads a course list on swipe-to-refresh, choosing the source by the type code fixed at
 * construction. Type 0 asks the owner's view model for all courses, and any other value asks for
 * the owner's category courses.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    public final CourseListFragment owner;

    public CourseRefreshListener3(CourseListFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        switch (type) {
            case 0: {
                owner.showCourseUpdates(owner.viewModel.getAllCourse());
                break;
            }
            default:
                owner.showCourseUpdates(owner.viewModel.getStudyPassCategoryCourses(owner.categoryName));
        }
    }
}
