/*
 * Click handler for a bottom sheet on CourseDetailFragment that dismisses the sheet, zeroes one
 * selection field on the fragment and then opens payment. The type given at construction picks the
 * field: 0 clears studyMaterialSelected, and any other value clears bookSelected.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;
import androidx.appcompat.app.AppCompatDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog bookSelectionDialog;
    public final int type;
    public final CourseDetailFragment fragment;

    /**
     * type is stored as given with no range check, so any value other than 0 behaves like the book
     * branch.
     */
    public BottomSheetClickListener(CourseDetailFragment courseDetailFragment, BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.fragment = courseDetailFragment;
        this.bookSelectionDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AppCompatDialog dialog = this.bookSelectionDialog;
        CourseDetailFragment courseDetailFragment = this.fragment;
        // The field is zeroed before openPayment in both branches, so the payment step reads the
        // cleared selection.
        switch (type) {
            case 0:
                int flag = CourseDetailFragment.DEFAULT_FLAG;
                Objects.requireNonNull(courseDetailFragment);
                dialog.dismiss();
                courseDetailFragment.studyMaterialSelected = 0;
                courseDetailFragment.openPayment();
                return;
            default:
                courseDetailFragment.bookSelected = 0;
                dialog.dismiss();
                courseDetailFragment.openPayment();
                return;
        }
    }
}
