package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.TestOverviewFragment;

import com.tornevo.core.model.TestTitleModel;

import java.util.HashMap;
import java.util.Map;

/**
 * A finished test: the title that was taken (as the test screens selected it), the user's rank
 * for a score, and the address of the test's analysis.
 */
public class TestViewModel extends ApiViewModel {
    public TestViewModel(Application application) {
        super(application);
    }

    public TestTitleModel getSelectedTestTitle() {
        return load("SELECTED_TEST_TITLE", TestTitleModel.class);
    }

    public void getTestRank(final TestOverviewFragment view, double score) {
        TestTitleModel testTitle = getSelectedTestTitle();
        enqueue(api().getTestRankV2(Integer.parseInt(testTitle.getId()), AppSession.getInstance().getUserId(), score, testTitle.getTestSeriesId()),
                view, body -> view.showRankInfo(body.getData()));
    }

    /** Loads the analysis address of the selected test and keeps it under TEST_ANALYSIS_URL. */
    public void testAnalysisUrl(final TestOverviewFragment view) {
        TestTitleModel testTitle = getSelectedTestTitle();
        Map<String, String> query = new HashMap<>();
        query.put("test_id", testTitle.getId());
        query.put("user_id", AppSession.getInstance().getUserId());
        enqueue(api().getTestAnalysisUrl(query), view, body -> prefs().edit().putString("TEST_ANALYSIS_URL", body.getUrl()).apply());
    }
}
