/*
 * Receives the list of faculty models to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyView extends BaseAppView {
    void showFaculties(List<FacultyDataModel> faculties);
}
