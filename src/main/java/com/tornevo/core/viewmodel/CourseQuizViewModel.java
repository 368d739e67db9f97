/*
 * Lists the quiz titles of a course for the user and gives them to the screen, with a missing list
 * shown as empty; nothing is cached.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.QuizListView;

/**
 * The quizzes of a course.
 */
public class CourseQuizViewModel extends ApiViewModel {
    public CourseQuizViewModel(Application application) {
        super(application);
    }

    public void getCourseQuiz(final QuizListView view, String courseId) {
        enqueue(api().getQuizTitlesByCourse(courseId, AppSession.getInstance().getUserId(), "0"), view,
                body -> view.showQuizTitles(orEmpty(body.getData())));
    }
}
