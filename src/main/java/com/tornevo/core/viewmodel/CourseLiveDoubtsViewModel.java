package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.BaseAppView;
import app.ui.view.LiveDoubtView;
import app.ui.view.VideoDoubtView;

import com.google.gson.JsonObject;
import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;

/**
 * Live doubts: the exam that takes them with its subjects and topics, a photo posted as a doubt,
 * the user's doubts, and the rating the user gives the teacher who answered one.
 */
public class CourseLiveDoubtsViewModel extends ApiViewModel {
    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    public void postTeacherRating(final Object view, String rating, String teacherId, String doubtKey) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("teacher_id", teacherId);
        body.addProperty("rating", rating);
        body.addProperty("doubt_key", doubtKey);
        enqueue(api().postTeacherRating(body), view, result -> {
            if (view instanceof BaseAppView && result.getMessage() != null) {
                ((BaseAppView) view).showToast(result.getMessage());
            }
        });
    }

    /** The exam that takes live doubts: the first the server names. */
    public void getLiveDoubtExam(final LiveDoubtView view) {
        view.setLiveDoubtLoading(true);
        enqueue(api().getLiveDoubtExamQueDetail(), view, result -> {
            view.setLiveDoubtLoading(false);
            if (result.getData() != null && !result.getData().isEmpty()) {
                view.showLiveDoubt(result.getData().get(0));
            }
        });
    }

    public void getLiveDoubtSubjects(final LiveDoubtView view, String examId) {
        enqueue(api().getLiveDoubtSubjectByExam(examId), view, result -> view.showLiveDoubtSubjects(orEmpty(result.getData())));
    }

    public void getLiveDoubtTopics(final LiveDoubtView view, String subjectId) {
        enqueue(api().getLiveDoubtTopicItem(subjectId), view, result -> view.showLiveDoubtTopics(orEmpty(result.getData())));
    }

    /** Posts the photo (Base64) as the user's live doubt on the exam's subject and topic; onPosted runs once the server has it. */
    public void postLiveDoubt(final LiveDoubtView view, CourseLiveDoubtDataModel exam, CourseLiveDoubtSubject subject,
                              CourseLiveDoubtTopic topic, String image, final Runnable onPosted) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("exam_id", exam.getId());
        body.addProperty("exam", exam.getExamName());
        body.addProperty("subject_id", subject.getId());
        body.addProperty("subject", subject.getSubjectName());
        body.addProperty("topic_id", topic.getId());
        body.addProperty("topic", topic.getTopicName());
        body.addProperty("image", image);
        view.setLiveDoubtLoading(true);
        enqueue(api().postUserDoubt(body), view, result -> {
            view.setLiveDoubtLoading(false);
            view.showToast(result.getMessage());
            onPosted.run();
        });
    }

    /** The user's live doubts, with their status and answer. */
    public void getUserLiveDoubts(final VideoDoubtView view) {
        enqueue(api().getUserLiveDoubts(AppSession.getInstance().getUserId()), view, result -> view.showVideoDoubts(orEmpty(result.getData())));
    }
}
