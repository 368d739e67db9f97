/*
 * Kotlin one-argument predicate that reports whether a CourseExpiryNotificationModel belongs to a
 * given course by matching both the id and the folder-wise course value of its CourseModel.
 */
package app.ui2;

import com.tornevo.core.model.CourseExpiryNotificationModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CourseExpiryMatcher extends Lambda implements Function1 {

    public final String courseId;
    public final String folderWiseCourse;

    public CourseExpiryMatcher(String courseId, String folderWiseCourse) {
        super(1);
        this.courseId = courseId;
        this.folderWiseCourse = folderWiseCourse;
    }

    @Override
    public final Object invoke(Object item) {
        CourseExpiryNotificationModel it = (CourseExpiryNotificationModel) item;
        // Objects.equals treats two nulls as equal, so a null course id matches a null courseId.
        // The Boolean result is boxed because invoke returns Object.
        return Objects.equals(it.getCourseModel().getId(), this.courseId) && Objects.equals(it.getCourseModel().getFolderWiseCourse(), this.folderWiseCourse);
    }
}
