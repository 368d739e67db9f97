/*
 * Click handler for a book-selection bottom sheet in FolderNewCourseDetailActivity. Choosing this
 * option dismisses the sheet and records a selection of 1. Kind 0 sets bookSelection and reopens
 * the course through openCourse. Kind 1 sets singleItemBookSelection and opens a
 * BookOrderDetailFragment for the course instead. Which kind is used depends only on which
 * constructor is called.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderNewCourseDetailActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    /**
     * Activity-first argument order gives kind 1. Both constructors take the same three types, so
     * swapping the first two arguments switches behaviour.
     */
    public BookSelectionClickListener(FolderNewCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel courseModel) {
        this.kind = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.courseModel = courseModel;
    }

    /**
     * Dialog-first argument order gives kind 0.
     */
    public BookSelectionClickListener(BottomSheetDialog dialog, FolderNewCourseDetailActivity activity, CourseModel courseModel) {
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
                // The flag is written before openCourse is called, so it already holds 1 during
                // that call.
                activity.bookSelection = 1;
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
                activity2.singleItemBookSelection = 1;
                dialog2.dismiss();
                Bundle bundle = new Bundle();
                // The fragment receives the course under "courseModel" and the caller name under
                // "activity". putSerializable requires CourseModel to be Serializable.
                bundle.putSerializable("courseModel", courseModel2);
                bundle.putString("activity", "FolderCourseDetailActivity");
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                activity2.openFragment(fragment);
                return;
        }
    }
}
