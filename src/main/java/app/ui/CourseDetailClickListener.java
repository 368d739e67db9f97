package app.ui;

import android.content.Intent;
import android.view.View;

import app.course.util.CourseUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

/**
 * Buttons of the folder course detail screen: 0 the "free" button of a free course, 1 the
 * instalment (EMI) button, 2 the demo PDF.
 */
public final class CourseDetailClickListener implements View.OnClickListener {
    public final FolderCourseDetailFragment fragment;
    public final int kind;

    public CourseDetailClickListener(FolderCourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CourseModel course = fragment.courseModel;
        switch (kind) {
            case 0: {
                // A free course is enrolled at once: the purchase is recorded and the course opens.
                PurchaseNotificationModel notification = new PurchaseNotificationModel(course.getCourseName(),
                        course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(),
                        course.getMrp(), course.getTest_series_id(), PurchaseType.FolderCourse);
                CourseUtils.savePurchaseNotification(fragment.requireContext(), notification);
                fragment.openCourse(course, course.getId(), String.valueOf(PurchaseType.FolderCourse.getKey()));
                return;
            }
            case 1:
                // Instalments are offered in the payment sheet, which the purchase flow opens.
                fragment.startPurchaseFlow();
                return;
            default: {
                Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
                intent.putExtra("url", course.getCourseDemoPdf());
                String title = course.getCourseDemoPdfTitle();
                intent.putExtra("title", title == null ? "Demo Pdf" : title);
                intent.putExtra("save_flag", false);
                fragment.startActivity(intent);
            }
        }
    }
}
