/*
 * Click handler for one of three report options in a report dialog, shared by QuizFragment and
 * FullSolutionFragment. The type given at construction fixes which option is chosen and which
 * fragment class the stored fragment is cast to: 0 picks option 1 and 1 picks option 3 on a
 * QuizFragment, while any other value picks option 2 on a FullSolutionFragment. Each click
 * highlights the chosen option, resets the other two, reveals the details field, copies the
 * option's text into the fragment and marks the selection.
 */
package app.ui;

import base.BaseFragment;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.april2019.sank.R;

import java.util.Objects;

public final class ReportOptionClickListener implements View.OnClickListener {
    /**
     * One-element array held by reference, so setting element 0 is visible to the code that
     * created it; no branch ever sets it back to false.
     */
    public final Boolean[] selected;
    public final EditText editDetails;
    public final int type;
    public final TextView textReportOption1;
    public final TextView textReportOption2;
    public final TextView textReportOption3;
    public final BaseFragment fragment;

    /**
     * type must match the fragment's class: 0 and 1 need a QuizFragment and other values a
     * FullSolutionFragment, otherwise the cast in onClick throws ClassCastException.
     */
    public ReportOptionClickListener(BaseFragment baseFragment, TextView option1, TextView option2, TextView option3, EditText details, Boolean[] selected, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.textReportOption1 = option1;
        this.textReportOption2 = option2;
        this.textReportOption3 = option3;
        this.editDetails = details;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TextView option3 = this.textReportOption3;
        TextView option2 = this.textReportOption2;
        TextView option1 = this.textReportOption1;
        EditText details = this.editDetails;
        Boolean[] selected = this.selected;
        switch (type) {
            case 0: {
                QuizFragment quizFragment = (QuizFragment) this.fragment;
                int index = QuizFragment.DEFAULT_INDEX;
                Objects.requireNonNull(quizFragment);
                option1.setBackgroundResource(R.drawable.report_selected_drawable);
                // White clears the highlight on the other two options.
                option2.setBackgroundColor(Color.WHITE);
                option3.setBackgroundColor(Color.WHITE);
                details.setVisibility(View.VISIBLE);
                // The quiz branches write the chosen text to explanationText, while the default
                // branch writes it to lastText, so each fragment class reads it from its own
                // field.
                quizFragment.explanationText = option1.getText().toString();
                selected[0] = true;
                return;
            }
            case 1: {
                QuizFragment quizFragment2 = (QuizFragment) this.fragment;
                int index = QuizFragment.DEFAULT_INDEX;
                Objects.requireNonNull(quizFragment2);
                option1.setBackgroundColor(Color.WHITE);
                option2.setBackgroundColor(Color.WHITE);
                option3.setBackgroundResource(R.drawable.report_selected_drawable);
                quizFragment2.explanationText = option3.getText().toString();
                details.setVisibility(View.VISIBLE);
                selected[0] = true;
                return;
            }
            default: {
                FullSolutionFragment fullSolutionFragment = (FullSolutionFragment) this.fragment;
                int index = FullSolutionFragment.INITIAL_INDEX;
                Objects.requireNonNull(fullSolutionFragment);
                option1.setBackgroundColor(Color.WHITE);
                option2.setBackgroundResource(R.drawable.report_selected_drawable);
                option3.setBackgroundColor(Color.WHITE);
                fullSolutionFragment.lastText = option2.getText().toString();
                details.setVisibility(View.VISIBLE);
                selected[0] = true;
                return;
            }
        }
    }
}
