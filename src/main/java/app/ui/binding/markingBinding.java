package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The marking header of the first and third question layouts (variants 0 and 1): the review mark
 * and the report button.
 */
public final class markingBinding {
    public final LinearLayout root;
    public final int variant;
    public ImageView markedForReview;
    public ImageView markingReport;
    public View markingDivider;
    public View numBelowQuestion;

    public markingBinding(LinearLayout root, ImageView markedForReview, ImageView markingReport, View markingDivider, View numBelowQuestion, int variant) {
        this.root = root;
        this.markedForReview = markedForReview;
        this.markingReport = markingReport;
        this.markingDivider = markingDivider;
        this.numBelowQuestion = numBelowQuestion;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
