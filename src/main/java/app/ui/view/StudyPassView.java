/*
 * Shows study passes, given as a concrete ArrayList, and course categories as a list of any
 * CourseCategoryItem subtype.
 */
package app.ui.view;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public interface StudyPassView extends BaseAppView {
    void showStudyPasses(ArrayList<StudyPassDataModel> studyPassDataModels);
    void showCourseCategories(List<? extends CourseCategoryItem> categories);
}
