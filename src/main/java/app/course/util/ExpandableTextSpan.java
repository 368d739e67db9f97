/*
 * Switches a TextView between its full and shortened text when the span is tapped. Both branches
 * reload the full text from the view's tag, which must be set or toString throws. They then call
 * CourseUtils.setReadMore: with -1 and "See Less" when expanded, and with 3 and the
 * full-description label otherwise.
 */
package app.course.util;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.model.MySpannable;

public final class ExpandableTextSpan extends MySpannable {
    public final boolean expanded;
    public final TextView textView;

    public ExpandableTextSpan(boolean expanded, TextView textView) {
        super(false);
        this.expanded = expanded;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        if (this.expanded) {
            TextView targetView = this.textView;
            // Setting the same layout params again requests a new layout before the text is
            // replaced.
            targetView.setLayoutParams(targetView.getLayoutParams());
            TextView textView = this.textView;
            textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
            this.textView.invalidate();
            CourseUtils.setReadMore(this.textView, -1, "See Less", false);
        } else {
            TextView targetView1 = this.textView;
            targetView1.setLayoutParams(targetView1.getLayoutParams());
            TextView textView1 = this.textView;
            textView1.setText(textView1.getTag().toString(), TextView.BufferType.SPANNABLE);
            this.textView.invalidate();
            CourseUtils.setReadMore(this.textView, 3, "... View Full Description", true);
        }
    }
}
