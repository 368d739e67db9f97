/*
 * Runnable that applies one of two position updates to a CourseFragment's CourseAdapter6, chosen
 * by the action code. Action 0 moves the adapter's position back by one; any other value calls
 * refreshPosition with the current position. fragment.adapter is read when run() executes, not at
 * construction, so it must be set by then.
 */
package app.ui;

import app.adapter.CourseAdapter6;

public final class PageChangeRunnable implements Runnable {

    public final CourseFragment fragment;
    public final int action;

    public PageChangeRunnable(CourseFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            default:
                CourseAdapter6 adapter = fragment.adapter;
                adapter.refreshPosition(adapter.getPosition());
                return;
            case 0:
                CourseAdapter6 adapter2 = fragment.adapter;
                // For example, position 3 becomes 2. At position 0 this passes -1, and this method
                // does not check the range.
                adapter2.setPosition(adapter2.getPosition() - 1);
                return;
        }
    }
}
