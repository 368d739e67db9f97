/*
 * Drives the doubt screens: each method sends one API call through enqueue and calls back into the
 * DoubtView when the reply comes. Posting a doubt hides the loader and then reloads that course's
 * doubt list. The reload uses the user id remembered from the last getDoubtList call, so that call
 * should come first. Doubt exams are also saved under DOUBT_EXAMS, and a selected recording is
 * stored and read back under SELECTED_RECORD_VIDEO. Audio goes through ImageHelperViewModel's
 * upload, and the resulting URL is handed back to the screen with the image URL.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import app.ui.view.DoubtView;

import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Doubts: the exams, a course's doubt list, a doubt's comments and teachers; posting and removing
 * doubts and comments (then the screen is told: hideDoubtLoader after a post, setRefreshing after a
 * removal; a posted doubt's list is also sent again), and the audio a doubt carries.
 */
public class CustomDoubtsViewModel extends ApiViewModel {
    /**
     * User id of the last getDoubtList request. addNewDoubt reloads with it, so it stays "-1"
     * until a list has been fetched.
     */
    private String lastUserId = "-1";

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    public void getDoubtExams(final DoubtView view) {
        enqueue(api().getDoubtExams("-1"), view, body -> {
            save("DOUBT_EXAMS", orEmpty(body.getData()));
            view.showDoubtExams(orEmpty(body.getData()));
        });
    }

    public void getDoubtList(final DoubtView view, String userId, String courseId) {
        lastUserId = userId;
        enqueue(api().getDoubtList("-1", userId, courseId), view, body -> view.showDoubtList(orEmpty(body.getData())));
    }

    public void getDoubtComments(final DoubtView view, String doubtId) {
        enqueue(api().getDoubtComments("-1", doubtId), view, body -> view.showDoubtComments(orEmpty(body.getData())));
    }

    public void getTeachers(final DoubtView view, int courseId, String itemType) {
        // The course id travels as a string query value; for example, 12 becomes "12".
        Map<String, String> query = new HashMap<>();
        query.put("course_id", String.valueOf(courseId));
        query.put("item_type", itemType);
        enqueue(api().getTeacherByCourse(query), view, body -> view.showTeachers(orEmpty(body.getData())));
    }

    public void addNewDoubt(final DoubtView view, AddDoubtModel doubt, boolean isLiveMode) {
        // isLiveMode is sent as "1" or "0". On reply the loader is hidden first, then the course's
        // list is fetched again.
        enqueue(api().postAddDoubt(doubt.getDoubt(), doubt.getExamId(), doubt.getUserId(), doubt.getUserName(), doubt.getCourseId(),
                doubt.getTeacherId(), doubt.getImageUrl(), doubt.getTeacherName(), doubt.getAudio(), isLiveMode ? "1" : "0"),
                view, body -> {
                    view.hideDoubtLoader();
                    getDoubtList(view, lastUserId, doubt.getCourseId());
                });
    }

    public void addNewDoubtComment(final DoubtView view, AddDoubtCommentModel comment) {
        enqueue(api().postAddDoubtComment(comment.getDoubtId(), comment.getComment(), comment.getUserId(), comment.getUserName(),
                comment.getImageUrl(), comment.getAudio()), view, body -> view.hideDoubtLoader());
    }

    public void removeDoubt(final DoubtView view, String doubtId) {
        // Removing a doubt passes false to setRefreshing, while removing a comment passes true;
        // neither reloads a list itself.
        enqueue(api().postRemoveDoubt(doubtId), view, body -> view.setRefreshing(false));
    }

    public void removeDoubtComment(final DoubtView view, String commentId) {
        enqueue(api().postRemoveDoubtComment(commentId), view, body -> view.setRefreshing(true));
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save("SELECTED_RECORD_VIDEO", record);
    }

    public AllRecordModel getSelectedRecordVideo() {
        return load("SELECTED_RECORD_VIDEO", AllRecordModel.class);
    }

    /**
     * Uploads the recorded audio; the screen then gets its address as showDialog(imageUrl,
     * audioUrl) and posts the doubt.
     */
    public void uploadAudioByApi(final DoubtView view, final String imageUrl, Uri audioUri) {
        // The upload is given the .mp3 extension. Success hands back the uploaded URL; failure
        // goes to showError on the same view.
        ImageHelperViewModel.upload(getApplication(), ".mp3", audioUri, new ImageHelperViewModel.UploadListener() {
            @Override
            public void onUploaded(String url) {
                view.showDialog(imageUrl, url);
            }

            @Override
            public void onFailed(String message) {
                showError(view, message);
            }
        });
    }
}
