/*
 * Opens external links from HomeFragment2, one per kind, all through CourseUtils.openUrl with the
 * fragment's context.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.view.View;

import app.course.util.CourseUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;

    public final HomeFragment2 owner;

    public ShareClickListener(HomeFragment2 homeFragment2, int n) {
        this.kind = n;
        this.owner = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        // owner is used only as a BaseFragment, for its context.
        BaseFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                // Only kind 0 builds its URL, from the Facebook prefix. If that or opening it
                // throws any Exception, it falls back to the same call the other kinds make and
                // prints the trace.
                try {
                    Context context = fragment.context;
                    CourseUtils.openUrl(context, CourseUtils.getFacebookUrlPrefix(context));
                } catch (Exception exception) {
                    CourseUtils.openUrl(fragment.context, "");
                    exception.printStackTrace();
                }
                return;
            case 1:
                CourseUtils.openUrl(fragment.context, "");
                return;
            case 2:
                CourseUtils.openUrl(fragment.context, "");
                return;
            case 3:
                CourseUtils.openUrl(fragment.context, "");
                return;
            default:
                CourseUtils.openUrl(fragment.context, "");
                return;
        }
    }
}
