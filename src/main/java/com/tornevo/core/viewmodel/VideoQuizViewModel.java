package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.TestTitleActionView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The quizzes and tests inside a course's videos: a quiz or test title by id, the saved attempt
 * of a test title (the test papers kept under TEST_PAPERS), and what a tap on a test title does
 * for a bought or an unbought course.
 */
public class VideoQuizViewModel extends ApiViewModel {
    public VideoQuizViewModel(Application application) {
        super(application);
    }

    public void fetchQuizByTitleId(final Object view, String quizTitleId) {
        enqueue(api().getQuizTitleForPostNotification(quizTitleId, AppSession.getInstance().getUserId()), view, body -> {
            if (view instanceof TestTitleActionView && body.getData() != null) {
                ((TestTitleActionView) view).onQuizTitleClick(body.getData());
            }
        });
    }

    public void fetchTestByTitleId(final Object view, String testTitleId, final boolean expanded) {
        Map<String, String> query = new HashMap<>();
        query.put("test_title_id", testTitleId);
        query.put("userid", AppSession.getInstance().getUserId());
        enqueue(api().getTestTitleById(query), view, body -> {
            if (view instanceof TestTitleActionView && body.getData() != null) {
                ((TestTitleActionView) view).onTestTitleToggle(body.getData(), expanded);
            }
        });
    }

    /** Checks the attempts left for the title, then opens it on the screen. */
    public void getTestAttempt(final Object host, final TestTitleModel testTitle, Object status) {
        enqueue(api().checkTestAttempts(Integer.parseInt(testTitle.getId()), AppSession.getInstance().getUserId()), host, body -> {
            if (host instanceof TestTitleActionView) {
                ((TestTitleActionView) host).setTestActionEnabled(body.getAttemptsLeft() > 0);
                ((TestTitleActionView) host).onTestTitleClick(testTitle);
            }
        });
    }

    /**
     * A tap on a test title: opened when the course is bought ("1") or the test is free;
     * otherwise the test's action stays off.
     */
    public void setTestTitleClick(TestTitleActionView view, TestTitleModel testTitle, String purchaseStatus, boolean checked) {
        if ("1".equals(purchaseStatus) || "0".equals(testTitle.getIsPaid())) {
            view.onTestTitleClick(testTitle);
        } else {
            view.setTestActionEnabled(false);
        }
    }

    public int getTestMode() {
        return prefs().getInt("TEST_MODE", 0);
    }

    public TestPaperModel getTestPaperPresent(String testTitleId) {
        Map<String, TestPaperModel> papers = load("TEST_PAPERS", new TypeToken<HashMap<String, TestPaperModel>>() {}.getType());
        return papers == null ? null : papers.get(testTitleId);
    }

    public boolean isTestPaperPresent(String testTitleId) {
        return getTestPaperPresent(testTitleId) != null;
    }
}
