/*
 * Click handler for a book-selection bottom sheet in FolderCourseFragment: it dismisses the sheet,
 * clears one of the fragment's compulsory flags, then starts payment for the course. The
 * constructor that runs fixes which flag is cleared, since both constructors take the same three
 * arguments in a different order. Fragment, dialog and course are final and captured at creation,
 * so a given listener always acts on the same course.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionClickListener implements View.OnClickListener {
    public final CourseModel courseModel;
    public final int type;
    public final BottomSheetDialog bookSelectionDialog;
    public final FolderCourseFragment fragment;

    /**
     * Dialog-first argument order selects type 1, the branch that clears
     * studyMaterialCompulsoryFlag.
     */
    public BookSelectionClickListener(BottomSheetDialog dialog, FolderCourseFragment folderCourseFragment, CourseModel courseModel) {
        this.type = 1;
        this.bookSelectionDialog = dialog;
        this.fragment = folderCourseFragment;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AppCompatDialog dialog = this.bookSelectionDialog;
        FolderCourseFragment folderCourseFragment = this.fragment;
        CourseModel courseModel = this.courseModel;
        // Type 0 clears bookCompulsoryFlag and every other type clears
        // studyMaterialCompulsoryFlag; in both branches the flag is cleared before startPayment,
        // so payment sees the updated value.
        switch (type) {
            case 0: {
                int pageIndex = FolderCourseFragment.INITIAL_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                folderCourseFragment.bookCompulsoryFlag = 0;
                dialog.dismiss();
                folderCourseFragment.startPayment(courseModel);
                return;
            }
            default: {
                int pageIndex = FolderCourseFragment.INITIAL_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                dialog.dismiss();
                folderCourseFragment.studyMaterialCompulsoryFlag = 0;
                folderCourseFragment.startPayment(courseModel);
                return;
            }
        }
    }

    /**
     * Fragment-first argument order selects type 0, the branch that clears bookCompulsoryFlag.
     */
    public BookSelectionClickListener(FolderCourseFragment folderCourseFragment, BottomSheetDialog dialog, CourseModel courseModel) {
        this.type = 0;
        this.fragment = folderCourseFragment;
        this.bookSelectionDialog = dialog;
        this.courseModel = courseModel;
    }
}
