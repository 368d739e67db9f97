package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.SubjectiveTestView;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

/**
 * A subjective test: sending the uploaded answer sheet (with a comment) for the test the screens
 * selected, and the user's result for it (kept under TEST_SUBJECTIVE_RESULT, per user and test).
 */
public class TestSubjectiveViewModel extends ApiViewModel {
    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    private TestSubjectiveModel selectedTest() {
        return load("SELECTED_TEST_SUBJECTIVE", TestSubjectiveModel.class);
    }

    /** The subjective test the screens selected (kept under SELECTED_TEST_SUBJECTIVE). */
    public TestSubjectiveModel getSelectedTestSubjective() {
        return selectedTest();
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return load(resultKey(), TestSubjectiveResultModel.class);
    }

    private String resultKey() {
        return "TEST_SUBJECTIVE_RESULT_" + AppSession.getInstance().getUserId() + "_" + selectedTest().getId();
    }

    public void uploadTestSubjective(final SubjectiveTestView view, String fileUrl, String comment) {
        final TestSubjectiveModel test = selectedTest();
        final String userId = AppSession.getInstance().getUserId();
        TestSubjectivePostRequestModel request = new TestSubjectivePostRequestModel(userId, test.getId(), fileUrl, comment);
        enqueue(api().postSubjectiveTest(request), view, body -> getTestSubjectiveAttempt(view));
    }

    /**
     * The user's attempt of the selected test as the server holds it (with marks a grader gave after
     * the upload): kept, and its result page shown. The kept copy stays when the server can't be reached.
     */
    public void getTestSubjectiveAttempt(final SubjectiveTestView view) {
        enqueue(api().getTestSubjectiveAttempt(AppSession.getInstance().getUserId(), selectedTest().getId()), view, result -> {
            if (result.getData() != null) {
                save(resultKey(), result.getData());
                view.showSubmitted();
            }
        });
    }
}
