/*
 * Offline center contract. It receives the list of centers and the list of a center's courses,
 * each through its own method, and a single course through showCenterCourse.
 */
package app.ui.view;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterView extends BaseAppView {
    void showCenters(List<OfflineCenterModel> models);
    void showCenterCourses(List<OfflineCenterCourseModel> models);
    void showCenterCourse(OfflineCenterCourseModel centerModel);
}
