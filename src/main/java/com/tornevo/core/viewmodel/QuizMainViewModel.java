package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import app.course.util.AppSession;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import app.ui.view.QuizListView;
import app.ui.view.QuizTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Quizzes: the exams, a quiz's questions, sending the answers (the server gives the solution),
 * the rank and the top scorers, the popups shown after a quiz, a quiz title by id, and the
 * answers given during a live quiz.
 */
public class QuizMainViewModel extends ApiViewModel {
    public QuizMainViewModel(Application application) {
        super(application);
    }

    public void getQuizExams(final QuizTitleView view) {
        enqueue(api().getQuizUniqueExams(), view, body -> view.showQuizExams(orEmpty(body.getData())));
    }

    /** The quizzes of one exam ("Latest" for the newest of all), first page. */
    public void getQuizTitles(final QuizListView view, String exam) {
        enqueue(api().getQuizTitles(0, AppSession.getInstance().getUserId(), exam), view, body -> view.showQuizTitles(orEmpty(body.getData())));
    }

    public void getQuizQuestions(int start, int quizId, final QuizFragment view) {
        enqueue(api().getQuizQuestions(start, quizId), view, body -> view.bindQuestions(orEmpty(body.getData())));
    }

    public void saveResponseByApi(Context context, int quizId, String responseJson, final QuizFragment view) {
        Map<String, String> query = new HashMap<>();
        enqueue(api().postQuizAttempt(query, AppSession.getInstance().getUserId(), String.valueOf(quizId), responseJson), view,
                body -> view.onSolutionSubmitted(body.getData()));
    }

    public void getQuizRank(int quizId, String userId, int score, int totalMarks, final QuizOverviewFragment view) {
        view.showRankProgress(true);
        enqueue(api().getQuizRank(quizId, userId, score, totalMarks), view, body -> {
            view.showRankProgress(false);
            if (body.getData() != null && view.getView() != null) {
                TextView rank = view.getView().findViewById(co.april2019.sank.R.id.rank);
                if (rank != null) {
                    rank.setText(body.getData().getRank() + " / " + body.getData().getTotal());
                }
            }
        });
    }

    public void fetchQuizTopScorers(final QuizOverviewFragment view, int quizId) {
        enqueue(api().getTopQuizScorers(quizId), view, body -> {
            view.showRankProgress(false);
            view.openTopScorers(orEmpty(body.getData()));
        });
    }

    public void getPopups(final QuizOverviewFragment view) {
        enqueue(api().getPopupSlider(-1, AppSession.getInstance().getUserId()), view,
                body -> view.showRandomPopup(body.getPopUpModelArrayList() == null ? new ArrayList<>() : body.getPopUpModelArrayList()));
    }

    /** Loads a quiz title by id; a quiz screen is shown the title. */
    public void fetchQuizByTitleId(final Object view, String quizTitleId) {
        enqueue(api().getQuizTitleForPostNotification(quizTitleId, AppSession.getInstance().getUserId()), view, body -> {
            if (view instanceof QuizTitleView && body.getData() != null) {
                ((QuizTitleView) view).showQuizTitle(body.getData());
            }
        });
    }

    /** Reports a quiz question: the issue picked and the details typed. */
    public void reportQuestion(String questionId, String reason, String details) {
        enqueue(api().postReportQuestion(new com.tornevo.core.model.ReportQuestionRequestModel(AppSession.getInstance().getUserId(), questionId, reason, details)), null, body -> { });
    }

    /** Sends the answer given to a live quiz question. */
    public void submitAnswer(String answer, String quizId, String questionId) {
        Map<String, String> query = new HashMap<>();
        query.put("question_id", questionId);
        enqueue(api().postQuizAttempt(query, AppSession.getInstance().getUserId(), quizId, answer), null, body -> { });
    }
}
