/*
 * Opens the PDF viewer from a test info fragment for one subjective test entry, with mode choosing
 * which PDF. Mode 0 sends the entry's own PDF, title and save flag; any other mode sends the
 * solutions PDF with the title of the view model's selected subjective test and save flag "1".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;

public final class SolutionPdfClickListener implements View.OnClickListener {
    public final TestInfoFragment fragment;
    public final TestSubjectiveModel subjective;
    public final int mode;

    public SolutionPdfClickListener(TestInfoFragment fragment, TestSubjectiveModel subjective, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.subjective = subjective;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                Intent intent = new Intent(fragment.context, PdfViewerActivity.class);
                intent.putExtra("url", subjective.getPdfUrl());
                intent.putExtra("title", subjective.getTitle());
                intent.putExtra("save_flag", subjective.getSaveFlag());
                fragment.context.startActivity(intent);

                break;
            }

            case 1:
            default: {
                Intent intent = new Intent(fragment.context, PdfViewerActivity.class);
                intent.putExtra("url", subjective.getSolutionsPdf());
                // The title comes from the view model's selected entry, not from subjective, so
                // the two can differ.
                intent.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                fragment.context.startActivity(intent);
                break;
            }
        }
    }
}
