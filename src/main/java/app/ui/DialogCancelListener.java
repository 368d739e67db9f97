package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;

/**
 * A button of the folder course detail screen's add-on sheets. Made with (dialog, fragment,
 * course) it is "skip" on the study material sheet: the course is bought without the material.
 * Made with (fragment, dialog, course) it is "proceed" on the book sheet: the book order screen
 * opens with the course.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderCourseDetailFragment fragment;
    public final CourseModel course;
    public final boolean bookSheet;

    public DialogCancelListener(BottomSheetDialog dialog, FolderCourseDetailFragment fragment, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.bookSheet = false;
    }

    public DialogCancelListener(FolderCourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.bookSheet = true;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (bookSheet) {
            fragment.setBookSelected(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("courseModel", course);
            bundle.putString("activity", "BookOrderDetailActivity");
            Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            fragment.setStudyMaterialSelected(0);
            fragment.startPayment(course);
        }
    }
}
