/*
 * Click handler for a book-selection bottom sheet, with two behaviours chosen by which constructor
 * built it. Both paths dismiss the dialog and set the fragment's bookCompulsoryFlag to 1. The zero
 * path then opens BookOrderDetailActivity with the course, while the other path hands the course
 * to the fragment's startPayment.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction: 0 opens the order-detail screen, and any other value (only 1 is set
     * here) starts payment.
     */
    public final int action;
    public final BottomSheetDialog bookSelectionDialog;
    public final FolderCourseFragment folderCourseFragment;
    public final CourseModel courseModel;

    /**
     * The argument order is what selects the action: this dialog-first form gives action 1, the
     * payment path, and the fragment-first form below gives 0.
     */
    public BookSelectionClickListener2(BottomSheetDialog bookSelectionDialog, FolderCourseFragment folderCourseFragment, CourseModel courseModel) {
        this.action = 1;
        this.bookSelectionDialog = bookSelectionDialog;
        this.folderCourseFragment = folderCourseFragment;
        this.courseModel = courseModel;
    }

    public BookSelectionClickListener2(FolderCourseFragment folderCourseFragment, BottomSheetDialog bookSelectionDialog, CourseModel courseModel) {
        this.action = 0;
        this.folderCourseFragment = folderCourseFragment;
        this.bookSelectionDialog = bookSelectionDialog;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                folderCourseFragment.bookCompulsoryFlag = 1;
                bookSelectionDialog.dismiss();
                folderCourseFragment.showEmptyState();
                Bundle bundle = new Bundle();
                // The course travels as a Serializable extra under "courseModel", and "activity"
                // names the target screen in the same bundle.
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "BookOrderDetailActivity");
                Intent intent = new Intent(folderCourseFragment.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                folderCourseFragment.startActivity(intent);
                return;
            }
            default: {
                bookSelectionDialog.dismiss();
                folderCourseFragment.bookCompulsoryFlag = 1;
                folderCourseFragment.startPayment(courseModel);
                return;
            }
        }
    }

}
