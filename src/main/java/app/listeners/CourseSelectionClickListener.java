/*
 * Handles a click on a course choice inside a bottom sheet. It closes the sheet, sets one
 * selection flag on the folder-level courses activity, and opens the chosen course there. The two
 * constructors differ only in argument order, and that order decides the behaviour, so swapping
 * the arguments at a call site changes which flag gets written.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseSelectionClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;
    public final FolderLevelCoursesActivity activity;
    public final CourseModel courseModel;

    /**
     * Type 0: dismisses the sheet first, then sets bookSelection to 1.
     */
    public CourseSelectionClickListener(BottomSheetDialog bottomSheetDialog, FolderLevelCoursesActivity folderLevelCoursesActivity, CourseModel courseModel) {
        this.type = 0;
        this.dialog = bottomSheetDialog;
        this.activity = folderLevelCoursesActivity;
        this.courseModel = courseModel;
    }

    /**
     * Type 1: sets singleBookSelection to 0 before dismissing the sheet.
     */
    public CourseSelectionClickListener(FolderLevelCoursesActivity folderLevelCoursesActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {

        this.type = 1;
        this.activity = folderLevelCoursesActivity;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // In both cases the flag is written before openCourse runs, so that call already sees the
        // new value.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                this.activity.bookSelection = 1;
                this.activity.openCourse(this.courseModel);
                return;
            default:
                this.activity.singleBookSelection = 0;
                this.dialog.dismiss();
                this.activity.openCourse(this.courseModel);
                return;
        }
    }
}
