/*
 * Delivers quiz titles as a list of any QuizTitleModel subtype.
 */
package app.ui.view;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizListView extends BaseAppView {
    void showQuizTitles(List<? extends QuizTitleModel> quizTitles);
}
