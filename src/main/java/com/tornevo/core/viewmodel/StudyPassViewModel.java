/*
 * Asks for the session user's purchased study-pass list and hands the response data, through
 * orEmpty, to the screen's pass history.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.CoursePassView;


/**
 * The study-pass teachers the user bought.
 */
public class StudyPassViewModel extends ApiViewModel {
    public StudyPassViewModel(Application application) {
        super(application);
    }

    public void getPurchasedTeachersList(final CoursePassView view) {
        enqueue(api().getBharatStudyList(AppSession.getInstance().getUserId()), view,
                body -> view.showPassHistory(orEmpty(body.getData())));
    }
}
