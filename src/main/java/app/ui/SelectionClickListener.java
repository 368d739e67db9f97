/*
 * Marks one of three report options as chosen. The chosen TextView gets report_selected_drawable
 * and the other two get color -1 (0xFFFFFFFF as an ARGB int). The input field is then shown, the
 * chosen text is copied into the owning fragment and flags[0] is set to TRUE. Kind 0 selects
 * firstOption, kind 1 selects thirdOption and any other kind selects secondOption.
 */
package app.ui;

import base.BaseFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.april2019.sank.R;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText input;
    /**
     * The caller holds this array and reads the choice from it; only index 0 is written, so it
     * needs at least one element.
     */
    public final Boolean[] flags;

    public SelectionClickListener(BaseFragment owner, TextView firstOption, TextView secondOption,
                                    TextView thirdOption, EditText input, Boolean[] flags, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.input = input;
        this.flags = flags;
    }

    // Kinds 0 and 1 pick a report option in FullSolutionFragment, any other kind in QuizFragment
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException unless owner is a FullSolutionFragment; the
                // chosen text goes to its lastText.
                FullSolutionFragment fragment = (FullSolutionFragment) owner;
                firstOption.setBackgroundResource(R.drawable.report_selected_drawable);
                secondOption.setBackgroundColor(-1);
                thirdOption.setBackgroundColor(-1);
                input.setVisibility(View.VISIBLE);
                fragment.lastText = firstOption.getText().toString();
                flags[0] = Boolean.TRUE;
                return;
            }
            case 1: {
                FullSolutionFragment fragment = (FullSolutionFragment) owner;
                firstOption.setBackgroundColor(-1);
                secondOption.setBackgroundColor(-1);
                thirdOption.setBackgroundResource(R.drawable.report_selected_drawable);
                fragment.lastText = thirdOption.getText().toString();
                input.setVisibility(View.VISIBLE);
                flags[0] = Boolean.TRUE;
                return;
            }
            default: {
                // Here owner must be a QuizFragment, and the text goes to explanationText instead
                // of lastText.
                QuizFragment fragment = (QuizFragment) owner;
                firstOption.setBackgroundColor(-1);
                secondOption.setBackgroundResource(R.drawable.report_selected_drawable);
                thirdOption.setBackgroundColor(-1);
                fragment.explanationText = secondOption.getText().toString();
                input.setVisibility(View.VISIBLE);
                flags[0] = Boolean.TRUE;
                return;
            }
        }
    }
}
