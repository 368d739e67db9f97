/*
 * A test-series screen gets loader and refresh control, series, quiz and subjective models,
 * grouped test content, per-title open, download, update, enable and lock calls, and tab
 * selection.
 */
package app.ui.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestSeriesView2 extends BaseAppView {
    void hideLoader();

    void setRefreshing2(boolean refreshing);

    void showTestSeries(TestSeriesModel model);

    void showQuizTestSeries(QuizTestSeriesDataModel model);

    void showSubjectiveTest(TestSubjectiveModel model);

    /**
     * Titles, PDFs and subjective tests arrive together in one call rather than one at a time.
     */
    void showTestContent(List<TestTitleModel> testTitles, List<TestPdfModel> testPdfs,
                         List<TestSubjectiveModel> subjectiveTests);

    void onTestTitleOpened(TestTitleModel testTitle);

    void onTestTitleDownload(TestTitleModel testTitle);

    void updateTestTitle(TestTitleModel testTitle, boolean isTopic);

    void setTestTitleEnabled(TestTitleModel testTitle, boolean enabled);

    boolean isTestTitleLocked(TestTitleModel testTitle);

    TestPaperModel getTestPaper(TestTitleModel testTitle);

    // The test rows ask whether a test has a copy saved on the device (its paper), and for it.
    default boolean hasSavedTest(TestTitleModel testTitle) {
        // A test counts as saved exactly when getTestPaper returns non-null, so an implementation
        // must return null for a test with no paper to make this false.
        return getTestPaper(testTitle) != null;
    }

    /**
     * A plain alias for getTestPaper, so it yields null whenever hasSavedTest is false.
     */
    default TestPaperModel getSavedTest(TestTitleModel testTitle) {
        return getTestPaper(testTitle);
    }

    void onTabSelected(int position);
}
