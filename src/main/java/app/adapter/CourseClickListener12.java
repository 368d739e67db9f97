/*
 * Handles a click on a course row by passing the course to the owning adapter's listener, with the
 * action chosen by the type code fixed at construction. Type 0 opens the course and type 1 selects
 * it. Any other code checks the owner's showDownloadIcon flag. When it is set, the listener opens
 * a FolderCourse dynamic link built from the course's id, name and thumbnail; otherwise the
 * listener is asked to show a link for the course name.
 */
package app.adapter;

import android.view.View;

import app.ui.view.DynamicLinkView;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener12 implements View.OnClickListener {
	public final int type;
	public final CourseAdapter4 owner;
	public final CourseModel course;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				CourseAdapter4 owner = this.owner;
				CourseModel course = this.course;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(course, "$course");
				owner.listener.openCourse(course);
				return;
			case 1:
				owner = this.owner;
				course = this.course;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(course, "$course");
				owner.listener.selectCourse(course);
				return;
			default:
				owner = this.owner;
				course = this.course;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(course, "$course");
				if (owner.showDownloadIcon) {
					DynamicLinkView dynamicLinkView = owner.listener;
					String id = course.getId();
					// Each of id, name and thumbnail must be non-null; a null one throws here
					// before any link is built.
					Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
					String courseName = course.getCourseName();
					Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
					AppLinkType appLinkType = AppLinkType.FolderCourse;
					String courseThumbnail = course.getCourseThumbnail();
					Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
					dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
				} else {
					owner.listener.showLink(course.getCourseName());
				}
				return;
		}
	}

    public CourseClickListener12(final CourseAdapter4 owner, final CourseModel course, final int type) {
		this.type = type;
		this.owner = owner;
		this.course = course;
    }
}
