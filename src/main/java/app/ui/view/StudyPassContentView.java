/*
 * Hands a screen one StudyPassContentData to display.
 */
package app.ui.view;

import com.tornevo.core.model.StudyPassContentData;

public interface StudyPassContentView extends BaseAppView {
    void showStudyPassContent(StudyPassContentData studyPassContentData);
}
