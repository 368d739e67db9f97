/*
 * Click handler for the opposite choice on the same book-selection bottom sheet, which records a
 * selection of 0. Kind 0 clears bookSelection and kind 1 clears singleItemBookSelection. Both
 * kinds then dismiss the sheet and reopen the course through openCourse; neither opens an order
 * screen. As in the other handler, the constructor's argument order alone picks the kind.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionResetListener implements View.OnClickListener {
    public final int kind;
    public final FolderNewCourseDetailActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    /**
     * Activity-first order gives kind 1; dialog-first gives kind 0.
     */
    public BookSelectionResetListener(FolderNewCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel courseModel) {
        this.kind = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.courseModel = courseModel;
    }

    public BookSelectionResetListener(BottomSheetDialog dialog, FolderNewCourseDetailActivity activity, CourseModel courseModel) {
        this.kind = 0;
        this.dialog = dialog;
        this.activity = activity;
        this.courseModel = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetDialog dialog = this.dialog;
                FolderNewCourseDetailActivity activity = this.activity;
                CourseModel courseModel = this.courseModel;
                int marker = FolderNewCourseDetailActivity.initMarker;
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                dialog.dismiss();
                // The flag is reset before openCourse runs, so that call sees 0.
                activity.bookSelection = 0;
                activity.openCourse(courseModel, null);
                return;
            default:
                FolderNewCourseDetailActivity activity2 = this.activity;
                BottomSheetDialog dialog2 = this.dialog;
                CourseModel courseModel2 = this.courseModel;
                int marker2 = FolderNewCourseDetailActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel2, "$singleItem");
                // This is the single-item flag; the course passed in is the single item, not the
                // course list entry.
                activity2.singleItemBookSelection = 0;
                dialog2.dismiss();
                activity2.openCourse(courseModel2, null);
                return;
        }
    }
}
