/*
 * Handles the two buttons of a bottom-sheet dialog for a course in a folder-level course list. The
 * constructor's argument order sets the action. Action 0 dismisses the sheet, records
 * selectedBookOption 0 and opens the course. Action 1 records bookOrderMode 1, dismisses the sheet
 * and opens book ordering. Both read and write fields on the FolderLevelCoursesActivity, which its
 * openCourse and openBookOrder calls then work with.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, so it is always 0 or 1.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ FolderLevelCoursesActivity activity;
    public final /* synthetic */ CourseModel courseModel;
    public final /* synthetic */ BottomSheetDialog dialog;

    /**
     * Dialog first, then activity, gives action 0: the open-course button.
     */
    public FolderCourseClickListener(BottomSheetDialog bottomSheetDialog, FolderLevelCoursesActivity folderLevelCoursesActivity, CourseModel courseModel) {
        this.action = 0;
        this.dialog = bottomSheetDialog;
        this.activity = folderLevelCoursesActivity;
        this.courseModel = courseModel;
    }

    /**
     * Activity first, then dialog, gives action 1: the book-order button. Both overloads take the
     * same types, so swapping the first two arguments changes which action runs.
     */
    public FolderCourseClickListener(FolderLevelCoursesActivity folderLevelCoursesActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.action = 1;
        this.activity = folderLevelCoursesActivity;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppCompatDialog bookSelectionDialog = this.dialog;
                FolderLevelCoursesActivity this$0 = this.activity;
                CourseModel courseModel = this.courseModel;
                int i = FolderLevelCoursesActivity.initMarker;
                // These checks throw if any captured value is null, before the dialog is touched.
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // The option is stored on the activity before openCourse runs, so that call sees
                // 0.
                this$0.selectedBookOption = 0;
                this$0.openCourse(courseModel);
                return;
            default:
                FolderLevelCoursesActivity this$02 = this.activity;
                AppCompatDialog bookSelectionDialog2 = this.dialog;
                CourseModel singleItem = this.courseModel;
                int i2 = FolderLevelCoursesActivity.initMarker;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // bookOrderMode is set before the dismissal and before openBookOrder, so both run
                // with mode 1.
                this$02.bookOrderMode = 1;
                bookSelectionDialog2.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", singleItem);
                bundle.putString("activity", "FolderCourseDetailActivity");
                BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                // The book order is opened with the activity's own courseModel field, not the
                // listener's courseModel. If that field is unset, this throws an
                // uninitialized-property exception.
                CourseModel courseModel2 = this$02.courseModel;
                if (courseModel2 != null) {
                    this$02.openBookOrder(courseModel2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
        }
    }
}
