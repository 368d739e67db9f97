package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.TestOmrView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;

import java.util.HashMap;
import java.util.Map;

/**
 * OMR tests (a PDF paper answered on an OMR sheet): the paper picked, the sheet being filled (the
 * sheets started are kept under TEST_OMR_LIST by paper id, so a test can be resumed), its status,
 * the attempts check, submitting the sheet, re-attempting, and the user's rank.
 */
public class TestOmrViewModel extends ApiViewModel {
    private TestOmrModel testOMRModel;
    private TestOmrTestStatus testStatus = TestOmrTestStatus.START;

    public TestOmrViewModel(Application application) {
        super(application);
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdf) {
        save("SELECTED_TEST_PDF", testPdf);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return load("SELECTED_TEST_PDF", TestPdfModel.class);
    }

    private Map<String, TestOmrModel> omrList() {
        Map<String, TestOmrModel> list = load("TEST_OMR_LIST", new TypeToken<HashMap<String, TestOmrModel>>() {}.getType());
        return list == null ? new HashMap<>() : list;
    }

    public void setTestOMRModel(TestOmrModel omr) {
        testOMRModel = omr;
        TestPdfModel testPdf = getSelectedTestPdfModel();
        if (testPdf != null && omr != null) {
            Map<String, TestOmrModel> list = omrList();
            list.put(testPdf.getId(), omr);
            save("TEST_OMR_LIST", list);
        }
    }

    public TestOmrModel getTestOMRModel() {
        return testOMRModel != null ? testOMRModel : getTestOmrFromList(getSelectedTestPdfModel());
    }

    /** The marking of the sheet submitted last. */
    public TestOmrResultOverviewModel getTestOmrResult() {
        return load("TEST_OMR_RESULT", TestOmrResultOverviewModel.class);
    }

    public TestOmrModel getTestOmrFromList(TestPdfModel testPdf) {
        return testPdf == null ? null : omrList().get(testPdf.getId());
    }

    public boolean isTestOmrPresentInList(TestPdfModel testPdf) {
        return getTestOmrFromList(testPdf) != null;
    }

    public void setTestStatus(TestOmrTestStatus status) {
        testStatus = status;
    }

    public TestOmrTestStatus getTestStatus() {
        return testStatus;
    }

    /**
     * Whether the user has attempts left on the paper: with none left the screen goes to the
     * result (setSubmitEnabled(true)), otherwise to the test.
     */
    public void checkAttempts(TestPdfModel testPdf, boolean subjective, final TestOmrView view) {
        Map<String, String> query = new HashMap<>();
        query.put("test_id", testPdf.getId());
        query.put("user_id", AppSession.getInstance().getUserId());
        query.put("subjective", subjective ? "1" : "0");
        view.showLoader();
        enqueue(api().getOmrCheckTestAttempts(query), view, body -> view.setSubmitEnabled(body.getAttemptsLeft() <= 0));
    }

    /** Loads the OMR sheet of the selected paper and shows it; a new test starts from it. */
    public void getTestOmrWithUrl(final TestOmrView view, final boolean start) {
        TestPdfModel testPdf = getSelectedTestPdfModel();
        view.showLoader();
        enqueue(api().getTestOmr("test_omr/get_test_omr?test_id=" + testPdf.getId() + "&user_id=" + AppSession.getInstance().getUserId()), view, body -> {
            setTestOMRModel(body);
            if (start) {
                testStatus = TestOmrTestStatus.START;
            }
            view.showOmr(body);
        });
    }

    /** Shows the sheet again, a question back. */
    public void goToPreviousQuestion(TestOmrView view) {
        if (testOMRModel != null) {
            view.showOmr(testOMRModel);
        }
    }

    /** Sends the filled sheet; the test ends and the screen closes. */
    public void submitTestByApi(final TestOmrView view) {
        testOMRModel = getTestOMRModel();
        JsonObject body = new JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("test_id", testOMRModel.getId());
        body.add("attempt", gson.toJsonTree(testOMRModel.getTestAttempt()));
        view.showLoader();
        enqueue(api().postEndTestOmrAttemptV4(body), view, result -> {
            save("TEST_OMR_RESULT", result.getResult());
            testOMRModel.setCompleted(true);
            setTestOMRModel(testOMRModel);
            testStatus = TestOmrTestStatus.ENDED;
            view.close();
        });
    }

    /** Asks for a new attempt at the paper; the saved sheet is dropped and the test can start. */
    public void reattemptTestOmr(final TestPdfModel testPdf, final TestOmrView view) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", AppSession.getInstance().getUserId());
        body.addProperty("test_id", testPdf.getId());
        enqueue(api().postReattemptTestReq(body), view, result -> {
            Map<String, TestOmrModel> list = omrList();
            list.remove(testPdf.getId());
            save("TEST_OMR_LIST", list);
            testStatus = TestOmrTestStatus.START;
            view.setSubmitEnabled(false);
        });
    }

    public void fetchUserRankDetail(String testId, String score, final TestOmrView view) {
        enqueue(api().getOmrTestRank(AppSession.getInstance().getUserId(), testId, score), view, body -> {
            if (body.getData() != null) {
                view.showUserRank(body.getData());
            }
        });
    }
}
