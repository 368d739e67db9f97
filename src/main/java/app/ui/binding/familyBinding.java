/*
 * Holds the views of the second question layout's marking header, filled once by the constructor.
 * There is no variant and no view lookup, so every view comes from the caller. The old and new
 * marks are separate text views: positiveMarksOld sits beside positiveMarks and negativeMarksOld
 * beside negativeMarks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The marking header of the second question layout: question type, review mark, question number,
 * the marks for a right and a wrong answer (old and new), and the question timer.
 */
public final class familyBinding {
    /**
     * Only root is final; every other field is public and can be reassigned by any caller after
     * construction.
     */
    public final LinearLayout root;
    public LinearLayout markings;
    public LinearLayout questionTypeLayout;
    public ImageView markedForReview;
    public TextView questionsType;
    public TextView negativeMarks;
    public TextView negativeMarksOld;
    public TextView positiveMarks;
    public TextView positiveMarksOld;
    public TextView questionNo;
    public TextView questionTimer;
    public ImageView markingReport;
    public RelativeLayout markingView;
    public View markingDivider;
    public View numBelowQuestion;

    /**
     * Arguments map one to one onto the same-named fields. Seven of them are TextViews, so
     * swapping two at a call site compiles without any warning.
     */
    public familyBinding(LinearLayout root, LinearLayout markings, LinearLayout questionTypeLayout, ImageView markedForReview, TextView questionsType, TextView negativeMarks, TextView negativeMarksOld, TextView positiveMarks, TextView positiveMarksOld, TextView questionNo, TextView questionTimer, ImageView markingReport, RelativeLayout markingView, View markingDivider, View numBelowQuestion) {
        this.root = root;
        this.markings = markings;
        this.questionTypeLayout = questionTypeLayout;
        this.markedForReview = markedForReview;
        this.questionsType = questionsType;
        this.negativeMarks = negativeMarks;
        this.negativeMarksOld = negativeMarksOld;
        this.positiveMarks = positiveMarks;
        this.positiveMarksOld = positiveMarksOld;
        this.questionNo = questionNo;
        this.questionTimer = questionTimer;
        this.markingReport = markingReport;
        this.markingView = markingView;
        this.markingDivider = markingDivider;
        this.numBelowQuestion = numBelowQuestion;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods
     * without a cast.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
