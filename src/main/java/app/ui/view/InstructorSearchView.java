/*
 * Receives the list of instructor search results to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

public interface InstructorSearchView extends BaseAppView {
    void showInstructorResults(List<InstructorSearchDataModel> results);
}
