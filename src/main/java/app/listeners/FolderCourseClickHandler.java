/*
 * Handles three clicks on the folder course detail screen, chosen by mode. Mode 0 starts the
 * installment flow unless payment is disabled for the course. Mode 1 opens the tab contents
 * screen, and every other mode asks the dashboard view model to update the course's like count. No
 * state is kept beyond the mode and the activity, whose public fields are read each time a click
 * happens.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.course.util.CourseUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.google.gson.Gson;

public final class FolderCourseClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 or 1 means a like-count update.
     */
    public final int mode;
    public final FolderCourseDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
                CourseModel courseModel = folderCourseDetailActivity.courseModel;
                // With payment disabled, only a short toast is shown and nothing is stored or
                // started.
                if (CourseUtils.isPaymentDisabled(courseModel)) {
                    Toast.makeText(folderCourseDetailActivity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                } else {
                    // The course is serialized to JSON with Gson under COURSE_INSTALLMENT_MODEL
                    // before the installment screen starts; apply() updates the in-memory
                    // preferences at once and writes to disk in the background.
                    SharedPreferences.Editor edit = folderCourseDetailActivity.sharedPreferences.edit();
                    Gson gson = new Gson();
                    CourseModel courseModel2 = folderCourseDetailActivity.courseModel;
                    edit.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel2)).apply();
                    folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, CourseInstallmentActivity.class));
                }
                return;
            case 1:
                Context context = this.activity;
                // Starts the tab contents screen with a bare intent; no extras are attached.
                context.startActivity(new Intent(context, FolderCourseTabContentsActivity.class));
                return;
            default:
                FolderCourseDetailActivity folderCourseDetailActivity2 = this.activity;
                DashboardViewModel dashboardViewModel = folderCourseDetailActivity2.dashboardViewModel;
                CourseModel courseModel3 = folderCourseDetailActivity2.courseModel;
                // courseModel is read at click time, so it must be set before this button can be
                // pressed, or getId() fails.
                dashboardViewModel.getUpdateLikeCount(folderCourseDetailActivity2, courseModel3.getId(), "10");
                return;
        }
    }

    public FolderCourseClickHandler(FolderCourseDetailActivity folderCourseDetailActivity, int mode) {
        this.mode = mode;
        this.activity = folderCourseDetailActivity;
    }
}
