/*
 * Holds the views of a subjective test result screen in final fields, all supplied by the caller
 * in constructor order with no lookup or checks. The five answer sections share a numeric suffix
 * from 1 to 5, so section n is sectionLayoutN, sectionNameN and sectionMarksN. Rank, remarks and
 * result date each come as a value TextView plus a separate LinearLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The result of a subjective test: attempt date, marks, rank, remarks, result date and the answer sections. */
public final class FragmentTestSubjectiveResultBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView attemptedOn;
    public final TextView marksObtained;
    public final TextView rank;
    public final LinearLayout rankLayout;
    public final TextView remarks;
    public final LinearLayout remarksLayout;
    public final TextView resultDate;
    public final LinearLayout resultDateLayout;
    public final LinearLayout sectionLayout1;
    public final LinearLayout sectionLayout2;
    public final LinearLayout sectionLayout3;
    public final LinearLayout sectionLayout4;
    public final LinearLayout sectionLayout5;
    public final TextView sectionMarks1;
    public final TextView sectionMarks2;
    public final TextView sectionMarks3;
    public final TextView sectionMarks4;
    public final TextView sectionMarks5;
    public final TextView sectionName1;
    public final TextView sectionName2;
    public final TextView sectionName3;
    public final TextView sectionName4;
    public final TextView sectionName5;
    public final TextView topScorers;
    public final TextView viewResult;
    public final TextView viewSolution;
    public final TextView viewSolutionVideo;

    /**
     * Takes twenty-eight parameters, nineteen of them TextViews, so the compiler catches no swap
     * among those. The section groups come as all five layouts, then all five marks, then all five
     * names, so sectionMarks1 to 5 precede sectionName1 to 5.
     */
    public FragmentTestSubjectiveResultBinding(LinearLayout root, TextView attemptedOn, TextView marksObtained, TextView rank, LinearLayout rankLayout, TextView remarks, LinearLayout remarksLayout, TextView resultDate, LinearLayout resultDateLayout, LinearLayout sectionLayout1, LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5, TextView sectionMarks1, TextView sectionMarks2, TextView sectionMarks3, TextView sectionMarks4, TextView sectionMarks5, TextView sectionName1, TextView sectionName2, TextView sectionName3, TextView sectionName4, TextView sectionName5, TextView topScorers, TextView viewResult, TextView viewSolution, TextView viewSolutionVideo) {
        this.root = root;
        this.attemptedOn = attemptedOn;
        this.marksObtained = marksObtained;
        this.rank = rank;
        this.rankLayout = rankLayout;
        this.remarks = remarks;
        this.remarksLayout = remarksLayout;
        this.resultDate = resultDate;
        this.resultDateLayout = resultDateLayout;
        // The assignments follow the parameter list group by group: layouts, then marks, then
        // names.
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionMarks1 = sectionMarks1;
        this.sectionMarks2 = sectionMarks2;
        this.sectionMarks3 = sectionMarks3;
        this.sectionMarks4 = sectionMarks4;
        this.sectionMarks5 = sectionMarks5;
        this.sectionName1 = sectionName1;
        this.sectionName2 = sectionName2;
        this.sectionName3 = sectionName3;
        this.sectionName4 = sectionName4;
        this.sectionName5 = sectionName5;
        this.topScorers = topScorers;
        this.viewResult = viewResult;
        this.viewSolution = viewSolution;
        this.viewSolutionVideo = viewSolutionVideo;
    }

    /**
     * Returns the root LinearLayout typed only as View, so callers that need LinearLayout methods
     * read the root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
