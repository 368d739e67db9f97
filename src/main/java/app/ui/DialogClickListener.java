package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;

/**
 * A button of the folder course detail screen's add-on sheets. Made with (dialog, fragment,
 * course) it is "proceed" on the study material sheet: the material is bought with the course.
 * Made with (fragment, dialog, course) it is "skip" on the book sheet: the course is bought
 * without the book.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderCourseDetailFragment fragment;
    public final CourseModel course;
    public final boolean bookSheet;

    public DialogClickListener(BottomSheetDialog dialog, FolderCourseDetailFragment fragment, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.bookSheet = false;
    }

    public DialogClickListener(FolderCourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.bookSheet = true;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (bookSheet) {
            fragment.setBookSelected(0);
        } else {
            fragment.setStudyMaterialSelected(1);
        }
        fragment.startPayment(course);
    }
}
