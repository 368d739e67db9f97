/*
 * Shows a list of GoogleDriveCourseModel courses or a single one, hides them, or shows an empty
 * state.
 */
package app.ui.view;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GoogleDriveView extends BaseAppView {
    void showDriveCourses(List<GoogleDriveCourseModel> courses);
    void showDriveCourse(GoogleDriveCourseModel course);
    void hideDriveCourses();
    void showDriveEmpty();
}
