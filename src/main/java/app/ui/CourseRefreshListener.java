/*
 * Pull-to-refresh handler for AllCoursesFragment. Mode 0 refetches subscription courses; any other
 * mode refetches courses with the fragment's filter. Both report to the fragment's callback.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final AllCoursesFragment owner;

    public CourseRefreshListener(AllCoursesFragment allCoursesFragment, int i) {
        this.mode = i;
        this.owner = allCoursesFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.mode) {
            case 0:
                AllCoursesFragment allCoursesFragment = this.owner;
                allCoursesFragment.viewModel.fetchSubscriptionCourses(allCoursesFragment.callback, false);
                return;
            default:
                AllCoursesFragment allCoursesFragment2 = this.owner;
                // The filter is read when the refresh happens, so the current value is used.
                allCoursesFragment2.viewModel.fetchFilteredCourses(allCoursesFragment2.callback, allCoursesFragment2.filter);
                return;
        }
    }
}
