/*
 * Groups the marking header's views for a question screen; it only keeps the references handed to
 * its constructor and looks nothing up. Only root is final, so every other field may be reassigned
 * after construction. It has getRoot but does not implement ViewBinding, so it can't be passed
 * where that interface is required.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The marking header of the fourth question layout: review mark, question number, the marks for a
 * right and a wrong answer, and the question timer.
 */
public final class MarkingHeaderBinding {
    public final LinearLayout root;
    public ImageView markedForReview;
    /**
     * questionNumber and questionNo are two separate TextView arguments; nothing here ties one to
     * the other.
     */
    public TextView questionNumber;
    public TextView negativeMarks;
    public TextView positiveMarks;
    public TextView questionNo;
    public TextView questionTimer;
    public ImageView markingReport;
    public RelativeLayout markingView;
    public View markingDivider;
    public View numBelowQuestion;

    /**
     * Stores each argument unchecked, in the same order as the fields; a null argument leaves that
     * field null.
     */
    public MarkingHeaderBinding(LinearLayout root, ImageView markedForReview, TextView questionNumber, TextView negativeMarks, TextView positiveMarks, TextView questionNo, TextView questionTimer, ImageView markingReport, RelativeLayout markingView, View markingDivider, View numBelowQuestion) {
        this.root = root;
        this.markedForReview = markedForReview;
        this.questionNumber = questionNumber;
        this.negativeMarks = negativeMarks;
        this.positiveMarks = positiveMarks;
        this.questionNo = questionNo;
        this.questionTimer = questionTimer;
        this.markingReport = markingReport;
        this.markingView = markingView;
        this.markingDivider = markingDivider;
        this.numBelowQuestion = numBelowQuestion;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
