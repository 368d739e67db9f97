/*
 * Shows StudyModel items, or an empty-study state.
 */
package app.ui.view;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyListView extends BaseAppView {
    void showStudyEmpty();

    void showStudies(List<StudyModel> studies);
}
