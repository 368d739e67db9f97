/*
 * Hides the classes or shows one of three lists (free classes, YouTube study classes or exam
 * classes), each accepting any subtype of its model through a wildcard.
 */
package app.ui.view;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

public interface YoutubeClassView extends BaseAppView {
    void hideYoutubeClasses();

    void showFreeClasses(List<? extends FreeClassModel> classes);

    void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> classes);

    void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> classes);
}
