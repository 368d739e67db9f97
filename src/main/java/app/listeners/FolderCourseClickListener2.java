/*
 * Handles two buttons on the folder course detail screen, chosen by mode. Mode 0 records a
 * purchase notification built from the activity's current courseModel and then opens the course as
 * a folder course purchase; any other mode opens the course's demo PDF in PdfViewerActivity.
 * courseModel is read from the activity on each use, and a null value throws Kotlin's
 * uninitialized-property exception, so the activity must have set it before either button can be
 * clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.course.util.CourseUtils;
import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

public final class FolderCourseClickListener2 implements View.OnClickListener {
    public final FolderNewCourseDetailActivity activity;
    public final int mode;

    public FolderCourseClickListener2(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int mode) {
        this.mode = mode;
        this.activity = folderNewCourseDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = this.activity;
                int marker = FolderNewCourseDetailActivity.MARKER;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                // Each field is fetched through a fresh read of courseModel with the same guard,
                // so a null model stops the click before anything is saved or opened.
                CourseModel courseModel = folderNewCourseDetailActivity.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseName = courseModel.getCourseName();
                // Name, id, thumbnail and test series id must be non-null and throw a
                // NullPointerException otherwise; price, price without GST and MRP are passed on
                // even when null.
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                CourseModel courseModel2 = folderNewCourseDetailActivity.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String id = courseModel2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                CourseModel courseModel3 = folderNewCourseDetailActivity.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseThumbnail = courseModel3.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                CourseModel courseModel4 = folderNewCourseDetailActivity.courseModel;
                if (courseModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String price = courseModel4.getPrice();
                CourseModel courseModel5 = folderNewCourseDetailActivity.courseModel;
                if (courseModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String priceWithoutGst = courseModel5.getPriceWithoutGst();
                CourseModel courseModel6 = folderNewCourseDetailActivity.courseModel;
                if (courseModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String mrp = courseModel6.getMrp();
                CourseModel courseModel7 = folderNewCourseDetailActivity.courseModel;
                if (courseModel7 != null) {
                    String test_series_id = courseModel7.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                    // The notification is tagged PurchaseType.FolderCourse, the same type whose
                    // key is sent to openCourse below.
                    PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, PurchaseType.FolderCourse);
                    // Saving happens before openCourse, so the notification is already stored if
                    // opening the course then throws.
                    CourseUtils.savePurchaseNotification(folderNewCourseDetailActivity, purchaseNotificationModel);
                    CourseModel courseModel8 = folderNewCourseDetailActivity.courseModel;
                    if (courseModel8 != null) {
                        // The purchase type travels as text: its numeric key is turned into its
                        // decimal string with String.valueOf.
                        folderNewCourseDetailActivity.openCourse(courseModel8, courseModel8.getId(), String.valueOf(PurchaseType.FolderCourse.getKey()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
            // Any mode other than 0 lands here, since the constructor accepts any int.
            default:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity2 = this.activity;
                int marker2 = FolderNewCourseDetailActivity.MARKER;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity2, "this$0");
                // The demo PDF URL is put into the intent as it is, with no null check, so a
                // missing URL reaches the viewer as a null extra.
                Intent intent = new Intent(folderNewCourseDetailActivity2, PdfViewerActivity.class);
                CourseModel courseModel9 = folderNewCourseDetailActivity2.courseModel;
                if (courseModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                intent.putExtra("url", courseModel9.getCourseDemoPdf());
                CourseModel courseModel10 = folderNewCourseDetailActivity2.courseModel;
                if (courseModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseDemoPdfTitle = courseModel10.getCourseDemoPdfTitle();
                // A missing demo title falls back to "Demo Pdf", so the viewer always receives a
                // title string.
                if (courseDemoPdfTitle == null) {
                    courseDemoPdfTitle = "Demo Pdf";
                }
                intent.putExtra("title", courseDemoPdfTitle);
                // save_flag is always false when a demo PDF is opened from this listener.
                intent.putExtra("save_flag", false);
                folderNewCourseDetailActivity2.startActivity(intent);
                return;
        }
    }
}
