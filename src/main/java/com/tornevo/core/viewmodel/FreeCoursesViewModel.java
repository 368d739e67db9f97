/*
 * Fetches free YouTube class data for exams and hands each answer to a YoutubeClassView. Every
 * request goes through the inherited enqueue with the view and a handler that gets the response
 * body. Each handler calls hideYoutubeClasses when the data is null or empty, and otherwise passes
 * the data to a show method. Only the exam list is written under FREE_COURSE_LIST, so
 * getCachedFreeCourses reads what the last getFreeCourses handler stored.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.YoutubeClassView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.YoutubeClassExamListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Free courses: the exam list of free YouTube classes (kept under FREE_COURSE_LIST), an exam's
 * classes of a type, and its live and upcoming videos.
 */
public class FreeCoursesViewModel extends ApiViewModel {
    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    public void getFreeCourses(final YoutubeClassView view) {
        enqueue(api().getYoutubeClassExamListResponse(), view, body -> {
            // The list is saved before the empty check, so an empty answer still overwrites the
            // value saved earlier under FREE_COURSE_LIST.
            save("FREE_COURSE_LIST", orEmpty(body.getData()));
            if (body.getData() == null || body.getData().isEmpty()) {
                view.hideYoutubeClasses();
            } else {
                view.showYoutubeExamClasses(body.getData());
            }
        });
    }

    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        // The TypeToken carries the generic element type, so the stored JSON comes back as
        // YoutubeClassExamListModel items and not as untyped maps.
        List<YoutubeClassExamListModel> list = load("FREE_COURSE_LIST", new TypeToken<List<YoutubeClassExamListModel>>() {}.getType());
        return orEmpty(list);
    }

    public void getLive(String examId, String type, final YoutubeClassView view) {
        Map<String, String> query = new HashMap<>();
        // examId and type are sent as the exam and type query parameters; the study and
        // live-upcoming requests below send only exam.
        query.put("exam", examId);
        query.put("type", type);
        enqueue(api().getYoutubeClassByExamAndTypeV2(query), view, body -> {
            if (body.getData() == null || body.getData().isEmpty()) {
                view.hideYoutubeClasses();
            } else {
                // showFreeClasses is also the target of getLiveAndUpcomingVideos, so the screen is
                // not told which request filled it.
                view.showFreeClasses(body.getData());
            }
        });
    }

    /** The subjects of an exam's free classes (get/youtubeclassstudyapi). */
    public void getStudyClasses(String examId, final YoutubeClassView view) {
        Map<String, String> query = new HashMap<>();
        query.put("exam", examId);
        enqueue(api().getYoutubeClassStudy(query), view, body -> {
            if (body.getData() == null || body.getData().isEmpty()) {
                view.hideYoutubeClasses();
            } else {
                view.showYoutubeStudyClasses(body.getData());
            }
        });
    }

    public void getLiveAndUpcomingVideos(String examId, final YoutubeClassView view) {
        Map<String, String> query = new HashMap<>();
        query.put("exam", examId);
        enqueue(api().getLiveUpcomingFreeCourse(query), view, body -> {
            if (body.getData() == null || body.getData().isEmpty()) {
                view.hideYoutubeClasses();
            } else {
                view.showFreeClasses(body.getData());
            }
        });
    }
}
