/*
 * Shows course passes, as a list of any CourseModel subtype, and a StudyPassDataModel pass
 * history.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.List;

public interface CoursePassView extends BaseAppView {
    void showCoursePasses(List<? extends CourseModel> courses);
    void showPassHistory(List<StudyPassDataModel> passHistory);
}
