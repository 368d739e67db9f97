/*
 * Refreshes one row of the owner fragment's course list adapter when run, with the kind given at
 * construction choosing the notified position; as a Runnable it can be posted to run later.
 */
package app.ui;

import app.adapter.CourseListAdapter;

public final class AdapterRefreshRunnable implements Runnable {
    public final int kind;
    public final CourseHomeFragment owner;

    public AdapterRefreshRunnable(CourseHomeFragment courseHomeFragment, int kind) {
        this.kind = kind;
        this.owner = courseHomeFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CourseListAdapter adapter = this.owner.courseAdapter;
                // Kind 0 notifies count minus one, the last row: with three items that is position
                // 2.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                return;
            }
            default: {
                CourseListAdapter adapter = this.owner.courseAdapter;
                adapter.notifyItemChanged(adapter.getItemCount());
                return;
            }
        }
    }
}
