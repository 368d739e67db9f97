/*
 * Receives the list of test series subjects to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

public interface TestSubjectView extends BaseAppView {
    void showSubjects(List<TestSeriesSubjectDataModel> subjects);
}
