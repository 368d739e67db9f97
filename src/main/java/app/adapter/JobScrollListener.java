package app.adapter;

import com.tornevo.core.activity.CourseHostActivity;

/**
 * The owner of a course row's click listeners (CourseClickListener7, CourseClickListener8): the
 * host that opens, views and buys a course, and whether every course opens without the paid check.
 */
public class JobScrollListener {
    public final CourseHostActivity listener;
    public final boolean openAll;

    public JobScrollListener(CourseHostActivity listener, boolean openAll) {
        this.listener = listener;
        this.openAll = openAll;
    }
}
