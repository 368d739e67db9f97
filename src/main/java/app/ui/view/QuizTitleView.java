package app.ui.view;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitleView extends BaseAppView {
    /**
     * Same signature as QuizListView.showQuizTitles, so one method serves a class that implements
     * both.
     */
    void showQuizTitles(List<? extends QuizTitleModel> quizTitles);

    void showQuizExams(List<? extends QuizExam> quizExams);
    void showQuizTitle(QuizTitleModel quizTitle);
    void showFilteredQuizTitles(List<? extends QuizTitleModel> quizTitles);
    void onQuizTitleSelected(QuizTitleModel title);

    // The attempt button (MultiActionClickListener 22): the quiz is kept as the selected one, and
    // its attempt is recorded.
    default void setSelectedQuiz(QuizTitleModel title) {
        onQuizTitleSelected(title);
    }

    default void startQuiz(QuizTitleModel title) {
        showQuizTitle(title);
    }
}
