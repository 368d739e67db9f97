/*
 * Doubt screen contract. Exams, doubts, comments and teachers each arrive as their own list,
 * alongside a dialog with a title and a message, a refresh-indicator toggle and a call to hide the
 * loader.
 */
package app.ui.view;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtView extends BaseAppView {
    void showDoubtExams(List<DoubtExamDataModel> data);
    void showDoubtList(List<DoubtListDataModel> data);
    void showDoubtComments(List<DoubtCommentDataModel> data);
    void showTeachers(List<TeacherModel> data);
    void showDialog(String title, String message);
    void setRefreshing(boolean refreshing);
    void hideDoubtLoader();
}
