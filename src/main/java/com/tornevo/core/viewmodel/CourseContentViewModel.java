/*
 * Each method builds a query map of the given ids plus the user id, sends it to the matching API
 * call through enqueue, and hands the reply's list, or an empty list when it has none, to one show
 * method of CourseContentView.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.CourseContentView;

import java.util.HashMap;
import java.util.Map;

/**
 * The contents of a paid course by subject, topic and concept, and of a free exam's classes by
 * subject and topic; the query names are the extras the screens pass on.
 */
public class CourseContentViewModel extends ApiViewModel {

    public CourseContentViewModel(Application application) {
        super(application);
    }

    /**
     * Takes name and value in turns; a null value drops its pair and an odd last name is ignored.
     * userid is added last, so it replaces any userid passed in. Example: ("courseid", "12",
     * "subjectid", null) gives courseid=12 and userid only.
     */
    private static Map<String, String> query(String... pairs) {
        Map<String, String> query = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                query.put(pairs[i], pairs[i + 1]);
            }
        }
        query.put("userid", AppSession.getInstance().getUserId());
        return query;
    }

    public void getAllSubjects(String courseId, final CourseContentView view) {
        enqueue(api().getAllSubjectFromCourseStudy(query("courseid", courseId)), view,
                body -> view.showCourseSubjects(orEmpty(body.getData())));
    }

    public void getAllTopics(String courseId, String subjectId, final CourseContentView view) {
        enqueue(api().getAllTopicFromLiveCourseClass(query("courseid", courseId, "subjectid", subjectId)), view,
                body -> view.showTopics(orEmpty(body.getData())));
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, final CourseContentView view) {
        enqueue(api().getAllConceptsFromLiveCourseClass(query("courseid", courseId, "subjectid", subjectId, "topicid", topicId)), view,
                body -> view.showConcepts(orEmpty(body.getData())));
    }

    /**
     * The free calls key on examid where the paid ones use courseid.
     */
    public void getFreeTopics(String examId, String subjectId, final CourseContentView view) {
        enqueue(api().getAllTopicYoutube(query("examid", examId, "subjectid", subjectId)), view,
                body -> view.showFreeTopics(orEmpty(body.getData())));
    }

    public void getFreeRecords(String examId, String subjectId, String topicId, final CourseContentView view) {
        enqueue(api().getYoutubeClassByExamSubtopConceptApiV2(query("examid", examId, "subjectid", subjectId, "topicid", topicId)), view,
                body -> view.showFreeRecords(orEmpty(body.getData())));
    }
}
