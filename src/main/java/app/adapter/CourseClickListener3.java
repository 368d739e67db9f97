/*
 * Handles taps on FolderAdapter rows, with one class covering four actions chosen by the type code
 * fixed at construction. Type 0 reports the course as selected, and type 1 logs a buy-now
 * analytics event when a logger can be built, then forwards to the buy-now callback. Type 2 either
 * opens a dynamic link or shows a link for the course, and any other type reports the stored model
 * as a selected folder. Each case reads the adapter's listener fields at click time, not at
 * construction.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.course.util.CourseUtils;
import app.ui.view.DynamicLinkView;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener3 implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final CourseModel course;
    /**
     * Action selector: 0 selects the course, 1 is buy now, 2 is the link action, and any other
     * value selects a folder.
     */
    public final int type;

    public CourseClickListener3(FolderAdapter folderAdapter, CourseModel courseModel, int type) {
        this.type = type;
        this.adapter = folderAdapter;
        this.course = courseModel;
    }

    /**
     * Shorthand constructor for the buy-now action; it always sets type 1.
     */
    public CourseClickListener3(CourseModel courseModel, FolderAdapter folderAdapter) {
        this.type = 1;
        this.course = courseModel;
        this.adapter = folderAdapter;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                FolderAdapter folderAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // The null checks name the captured values; a null adapter or course throws before
                // any callback runs.
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                folderAdapter.listener.onCourseSelected(courseModel);
                return;
            case 1:
                CourseModel courseModel2 = this.course;
                FolderAdapter folderAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(courseModel2, "$course");
                Intrinsics.checkNotNullParameter(folderAdapter2, "this$0");
                // The logger stays null unless all three string resources are non-empty, so the
                // bundle is always built but the event is sent only when a logger exists.
                AnalyticsLogger analyticsLogger = null;
                // Analytics are only logged when the Facebook SDK is configured
                if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // The buy-now callback runs whether or not the event was logged.
                folderAdapter2.listener.onBuyNow(courseModel2);
                return;
            case 2:
                FolderAdapter folderAdapter3 = this.adapter;
                CourseModel courseModel3 = this.course;
                Intrinsics.checkNotNullParameter(folderAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$course");
                // With showExtra set, the course id, name and thumbnail go into a DynamicLinkModel
                // of type FolderCourse; otherwise only the course name goes to showLink. The
                // non-null checks throw if any of those three getters returns null.
                if (folderAdapter3.showExtra) {
                    DynamicLinkView dynamicLinkView = folderAdapter3.dynamicLinkListener;
                    String id = courseModel3.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = courseModel3.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = courseModel3.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                    return;
                }
                folderAdapter3.dynamicLinkListener.showLink(courseModel3.getCourseName());
                return;
            default:
                // Every type other than 0, 1 and 2 lands here and treats the stored model as a
                // folder.
                FolderAdapter folderAdapter4 = this.adapter;
                CourseModel courseModel4 = this.course;
                Intrinsics.checkNotNullParameter(folderAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(courseModel4, "$folder");
                folderAdapter4.listener.onFolderSelected(courseModel4);
                return;
        }
    }
}
