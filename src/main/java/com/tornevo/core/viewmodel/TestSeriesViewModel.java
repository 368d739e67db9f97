/*
 * Loads several test-series lists and saves each under its own key. It also tracks what the user
 * picked (series, title, PDF, subjective test, offline series) both in fields and in saved copies,
 * so a later screen or another instance can read them back. Attempts are TestPaperModel entries in
 * one map saved under TEST_PAPERS, keyed by test title id; downloading, loading and re-attempting
 * all rewrite that map. The titles, PDFs and subjective tests of the last fetched series live in
 * fields, and the PDFs and subjective tests are also saved. Getters backed by a setter read the
 * field first and load the saved copy when it is null.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.CourseTestSeriesView;
import app.ui.view.TestSeriesView;
import app.ui.view.TestSeriesView2;
import app.ui.view.TestSubjectView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test series: the live, free, all, my and quiz lists (each kept under its own key), a course's
 * series and a series' subjects, the titles of a series, the attempts the user made (test papers
 * kept under TEST_PAPERS by test title id), and what the screens picked for the next one.
 */
public class TestSeriesViewModel extends ApiViewModel {
    /**
     * Keys for the saved series lists; each fetch saves under one key and its getter loads from
     * the same key, so changing a key here changes both.
     */
    private static final String LIVE = "LIVE_TEST_SERIES";
    private static final String FREE = "FREE_TEST_SERIES";
    private static final String ALL = "ALL_TEST_SERIES";
    private static final String MY = "MY_TEST_SERIES";
    /**
     * Key of the single map holding every saved test paper, keyed by test title id.
     */
    private static final String TEST_PAPERS = "TEST_PAPERS";

    /**
     * The selected series, quiz series, subjective test and offline series are loaded from their
     * saved keys on first read when the field is null, and then kept.
     */
    private TestSeriesModel selectedTestSeries;
    private TestSeriesModel offlineTestSeries;
    private QuizTestSeriesDataModel selectedQuizTestSeries;
    private CourseTestSeriesDataModel selectedCourseTestSeries;
    private TestSubjectiveModel selectedTestSubjective;
    /** The titles and subjective tests of the last loaded series, shown again when a screen reopens. */
    private List<TestTitleModel> testTitles = new ArrayList<>();
    private List<TestSubjectiveModel> testSubjective = new ArrayList<>();
    /**
     * testPDF starts empty, so getTestPDF falls back to the saved TEST_PDF list until
     * fetchTestTitle or fetchQuizTestTitles fills the field.
     */
    private List<TestPdfModel> testPDF = new ArrayList<>();

    /** The last loaded series' PDF tests, also for the series' other pages (each with its own view model). */
    public List<TestPdfModel> getTestPDF() {
        // An empty field also triggers the fallback, so when a fetch returns no PDFs this returns
        // the saved list, which that same fetch overwrote with the empty one.
        return testPDF.isEmpty() ? orEmpty(load("TEST_PDF", new TypeToken<List<TestPdfModel>>() {}.getType())) : testPDF;
    }

    public List<TestTitleModel> getTestTitles() {
        // Unlike the PDF and subjective getters, this has no saved fallback: titles are not saved,
        // so a new instance returns an empty list until a fetch.
        return testTitles;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective.isEmpty() ? orEmpty(load("TEST_SUBJECTIVE", new TypeToken<List<TestSubjectiveModel>>() {}.getType())) : testSubjective;
    }
    private TestTitleModel selectedTestTitle;
    private TestPdfModel selectedTestPdfModel;
    private boolean hideSolution;
    private boolean myTestSeries;
    private int testMode;

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    /**
     * Shared by every list getter: loads the saved list with its element type kept by TypeToken
     * and passes it through orEmpty.
     */
    private List<TestSeriesModel> cached(String key) {
        List<TestSeriesModel> list = load(key, new TypeToken<List<TestSeriesModel>>() {}.getType());
        return orEmpty(list);
    }

    private void showList(String key, List<TestSeriesModel> list, Object view) {
        // The list is saved before the type check, so the getter for the same key returns it even
        // when the view is not a TestSeriesView and nothing is shown.
        save(key, list);
        if (view instanceof TestSeriesView) {
            ((TestSeriesView) view).showTestSeriesList(list);
        }
    }

    public void fetchLiveTestSeries(final TestSeriesView view) {
        enqueue(api().getLiveTestSeries(-1), view, body -> showList(LIVE, orEmpty(body.getData()), view));
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return cached(LIVE);
    }

    public boolean isLiveTestSeriesPresent() {
        // True only when a list was saved under LIVE and it is non-empty; each call reads the
        // saved copy again.
        return !getLiveTestSeries().isEmpty();
    }

    public void fetchFreeTestSeries(final TestSeriesView view) {
        enqueue(api().getTestSeries(-1), view, body -> showList(FREE, orEmpty(body.getData()), view));
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return cached(FREE);
    }

    /**
     * A page of all test series from start (an exam's, when one is given); the first page is
     * kept, later pages are added to it; the screen is handed the page.
     */
    public void fetchAllTestSeries(final TestSeriesView view, final int start, String examId) {
        // Object values because start goes in as an int and exam_id as a string.
        HashMap<String, Object> query = new HashMap<>();
        query.put("start", start);
        // A null or empty examId leaves exam_id out of the query rather than sending it blank.
        if (examId != null && !examId.isEmpty()) {
            query.put("exam_id", examId);
        }
        enqueue(api().getTestSeriesCommon("get/test_series", query), view, body -> {
            // A start of 0 or less begins a fresh list; otherwise the page is appended to the
            // saved one. E.g. a saved list of 20 plus a page of 20 at start 20 saves 40, while the
            // screen still gets only the 20 new items.
            List<TestSeriesModel> list = start <= 0 ? new ArrayList<>() : new ArrayList<>(getAllTestSeries());
            list.addAll(orEmpty(body.getData()));
            save(ALL, list);
            view.showTestSeriesList(orEmpty(body.getData()));
        });
    }

    public List<TestSeriesModel> getAllTestSeries() {
        return cached(ALL);
    }

    public void fetchMyTestSeries(final TestSeriesView view) {
        enqueue(api().getMyTestPassTestSeries(DashboardViewModel.userIdInt()), view, body -> showList(MY, orEmpty(body.getData()), view));
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return cached(MY);
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public void fetchQuizTestSeries(final TestSeriesView view) {
        // Quiz series are only shown, not saved, so no cached getter exists for them.
        enqueue(api().getQuizTestSeriesModel(-1), view, body -> view.showQuizSeriesList(orEmpty(body.getData())));
    }

    /** The test series of a course (of a folder course when asked). */
    public void fetchTestSeriesByCourseID(final CourseTestSeriesView view, String courseId, boolean isFolderCourse) {
        // "10" marks a folder course and "1" any other course in this request.
        enqueue(api().getTestSeriesByCourse(-1, AppSession.getInstance().getUserId(), courseId, isFolderCourse ? "10" : "1"), view, body -> {
            if (body.getData() == null || body.getData().isEmpty()) {
                view.showTestSeriesEmpty();
            } else {
                view.showCourseTestSeries(body.getData());
            }
        });
    }

    public void fetchTestSeriesSubject(final TestSubjectView view, String testSeriesId) {
        enqueue(api().getTestSeriesSubjects(testSeriesId), view, body -> view.showSubjects(orEmpty(body.getData())));
    }

    /**
     * The titles, PDFs and subjective tests of a test series (of one subject when subjectId is not
     * -1).
     */
    public void fetchTestTitle(final TestSeriesView2 view, TestSeriesModel testSeries, boolean refresh, int subjectId) {
        // testSeries.getId() must parse as an int; a non-numeric id throws NumberFormatException
        // before the request is queued.
        enqueue(api().getTestTitlesV2(-1, Integer.parseInt(testSeries.getId()), DashboardViewModel.userIdInt(), subjectId), view, body -> {
            view.hideLoader();
            // The fields are replaced whole, so nothing from a previous series lingers. Only the
            // PDFs and subjective tests are also saved, for other instances to read.
            testTitles = orEmpty(body.getTestTitles());
            testSubjective = orEmpty(body.getTestSubjective());
            testPDF = orEmpty(body.getTestPdfs());
            save("TEST_PDF", testPDF);
            save("TEST_SUBJECTIVE", testSubjective);
            view.showTestContent(orEmpty(body.getTestTitles()), orEmpty(body.getTestPdfs()), orEmpty(body.getTestSubjective()));
        });
    }

    public void fetchQuizTestTitles(final TestSeriesView2 view, String testSeriesId, String subjectId) {
        // Both ids arrive as strings and are parsed here, with the same NumberFormatException on
        // non-numeric input; the handler matches fetchTestTitle's.
        enqueue(api().getTestTitlesV2(-1, Integer.parseInt(testSeriesId), DashboardViewModel.userIdInt(), Integer.parseInt(subjectId)), view, body -> {
            view.hideLoader();
            testTitles = orEmpty(body.getTestTitles());
            testSubjective = orEmpty(body.getTestSubjective());
            testPDF = orEmpty(body.getTestPdfs());
            save("TEST_PDF", testPDF);
            save("TEST_SUBJECTIVE", testSubjective);
            view.showTestContent(orEmpty(body.getTestTitles()), orEmpty(body.getTestPdfs()), orEmpty(body.getTestSubjective()));
        });
    }

    /**
     * With attempts left the title is opened (a re-attempt when the screen asks for one); with
     * none the screen shows that the attempts are used up.
     */
    public void getTestAttemptsCount(final TestSeriesView2 view, final TestTitleModel testTitle, final boolean isReattempt) {
        enqueue(api().checkTestAttempts(Integer.parseInt(testTitle.getId()), AppSession.getInstance().getUserId()), view, body -> {
            // An attemptsLeft above 0 enables the title, passing isReattempt on; 0 or a negative
            // count goes to onTestTitleOpened instead.
            if (body.getAttemptsLeft() > 0) {
                view.setTestTitleEnabled(testTitle, isReattempt);
            } else {
                view.onTestTitleOpened(testTitle);
            }
        });
    }

    /** Downloads the title's paper from its question address, keeps it as the attempt and opens the test. */
    public void fetchTestAttemptWithUrl(final TestSeriesView2 view, final TestTitleModel testTitle) {
        // The view must also be a TestTitleVisibilityView, because the callback casts it without a
        // check and would throw ClassCastException otherwise.
        enqueue(api().getTestPaper(testTitle.getTestQuestionUrl()), view, body -> {
            // The saved paper is read before the new one is saved, so its completed flag carries
            // over; a fresh download of a finished test stays completed.
            TestPaperModel saved = getTestAttemptPresent(testTitle);
            TestPaperModel paper = new TestPaperModel(testTitle, body.getSections());
            paper.setCompleted(saved != null && saved.isCompleted());
            // Replaces only this title id's entry in the map; other titles' papers are kept.
            saveTestPaper(paper);
            ((app.ui.view.TestTitleVisibilityView) view).setTestTitleVisible(false, testTitle);
        });
    }

    /** Loads the user's attempt of the title and, on a screen that shows results, its result. */
    public void getTestAttempt(final TestSeriesView2 view, final TestTitleModel testTitle) {
        Map<String, String> query = new HashMap<>();
        query.put("test_id", testTitle.getId());
        query.put("userid", AppSession.getInstance().getUserId());
        enqueue(api().getTestAttemptServer("Test_Series/test_attempt", query), view, body -> {
            // The server's sections replace whatever paper was saved for this title.
            saveTestPaper(new TestPaperModel(testTitle, orEmpty(body.getSections())));
            // Selecting the title here lets later screens read it through getSelectedTestTitle,
            // from the field or the saved copy.
            setSelectedTestTitle(testTitle);
            // Screens that can toggle title visibility get the title shown; any other
            // TestSeriesView2 is told the title opened.
            if (view instanceof app.ui.view.TestTitleVisibilityView) {
                ((app.ui.view.TestTitleVisibilityView) view).setTestTitleVisible(true, testTitle);
            } else {
                view.onTestTitleOpened(testTitle);
            }
        });
    }

    /** Refreshes the selected series' attempts on the screen. */
    public void getTestAttempts(TestSeriesView2 view) {
        // Only redisplays the selected series; no request is made.
        getSelectedTestSeries(view);
    }

    /** Asks the server for a new attempt, forgets the saved one, and opens the title again. */
    public void reattemptTest(final TestTitleModel testTitle, final TestSeriesView2 view) {
        ReattemptTestModel request = new ReattemptTestModel(AppSession.getInstance().getUserId(), testTitle.getId());
        enqueue(api().postReattemptTest(request), view, body -> {
            // The saved attempt is dropped inside the callback, after the server answers, not
            // before the request is sent.
            Map<String, TestPaperModel> papers = testPapers();
            papers.remove(testTitle.getId());
            save(TEST_PAPERS, papers);
            // With the entry gone, a following fetchTestAttemptWithUrl finds no saved paper, so
            // the new paper starts uncompleted.
            view.onTestTitleDownload(testTitle);
        });
    }

    private Map<String, TestPaperModel> testPapers() {
        // Each call loads a new map, so callers must save it back after changing it, as
        // saveTestPaper and reattemptTest do.
        Map<String, TestPaperModel> papers = load(TEST_PAPERS, new TypeToken<HashMap<String, TestPaperModel>>() {}.getType());
        return papers == null ? new HashMap<>() : papers;
    }

    public void saveTestPaper(TestPaperModel testPaper) {
        Map<String, TestPaperModel> papers = testPapers();
        // The title id is the key, so a second paper for the same title overwrites the first.
        papers.put(testPaper.getTestTitleModel().getId(), testPaper);
        save(TEST_PAPERS, papers);
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitle) {
        // A null title returns null without loading the map.
        return testTitle == null ? null : testPapers().get(testTitle.getId());
    }

    public boolean isTestAttemptPresent(TestTitleModel testTitle) {
        return getTestAttemptPresent(testTitle) != null;
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        selectedTestSeries = testSeries;
        // The field and the saved copy are set together, so getSelectedTestSeries can answer from
        // the field in this instance or from the saved copy in a new one.
        save("SELECTED_TEST_SERIES", testSeries);
    }

    /** The test series of that id (Test_Series/test_series_by_id) selected; found tells whether the server holds it. */
    public void getTestSeriesById(String id, final OnResult<Boolean> found) {
        enqueue(api().getTestSeriesByIdV2(Integer.parseInt(id), "0"), null, body -> {
            // Only the first match is selected; an empty or null list leaves the earlier selection
            // in place and reports false.
            if (!orEmpty(body.getData()).isEmpty()) {
                setSelectedTestSeries(body.getData().get(0));
            }
            found.onResult(!orEmpty(body.getData()).isEmpty());
        });
    }

    public TestSeriesModel getSelectedTestSeries() {
        if (selectedTestSeries == null) {
            selectedTestSeries = load("SELECTED_TEST_SERIES", TestSeriesModel.class);
        }
        return selectedTestSeries;
    }

    public void getSelectedTestSeries(TestSeriesView2 view) {
        // Off the main thread, the call reposts itself to the main looper and returns, so the view
        // methods below run on the main thread; the reposted call then passes this check.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) { // a screen's worker thread: shown on the main one
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> getSelectedTestSeries(view));
            return;
        }
        TestSeriesModel testSeries = getSelectedTestSeries();
        if (testSeries != null) {
            view.showTestSeries(testSeries);
        } else {
            // With nothing selected, the loader is hidden so the screen does not keep waiting.
            view.hideLoader();
        }
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        selectedQuizTestSeries = quizTestSeries;
        save("SELECTED_QUIZ_TEST_SERIES", quizTestSeries);
    }

    /**
     * Loads the saved quiz series only when the field is null, then shows it or hides the loader
     * like getSelectedTestSeries, but without the main-thread hop.
     */
    public void getSelectedQuizTestSeries(TestSeriesView2 view) {
        if (selectedQuizTestSeries == null) {
            selectedQuizTestSeries = load("SELECTED_QUIZ_TEST_SERIES", QuizTestSeriesDataModel.class);
        }
        if (selectedQuizTestSeries != null) {
            view.showQuizTestSeries(selectedQuizTestSeries);
        } else {
            view.hideLoader();
        }
    }

    /** A course's series is the selected series that the subjects and titles read. */
    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeries) {
        selectedCourseTestSeries = courseTestSeries;
        // Round-trips through JSON to build a TestSeriesModel from the fields the two models share
        // by name; fields with no match keep their defaults.
        setSelectedTestSeries(gson.fromJson(gson.toJson(courseTestSeries), TestSeriesModel.class));
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjective) {
        selectedTestSubjective = testSubjective;
        save("SELECTED_TEST_SUBJECTIVE", testSubjective);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        if (selectedTestSubjective == null) {
            selectedTestSubjective = load("SELECTED_TEST_SUBJECTIVE", TestSubjectiveModel.class);
        }
        return selectedTestSubjective;
    }

    public TestTitleModel getSelectedTestTitle() {
        if (selectedTestTitle == null) {
            selectedTestTitle = load("SELECTED_TEST_TITLE", TestTitleModel.class);
        }
        return selectedTestTitle;
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        selectedTestTitle = testTitle;
        save("SELECTED_TEST_TITLE", testTitle);
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdf) {
        selectedTestPdfModel = testPdf;
        save("SELECTED_TEST_PDF", testPdf);
    }

    /** Posts the offline test form, each filled field by its name; the form screen is told once it is in. */
    public void postOfflineTestData(com.tornevo.core.model.OfflineTestFormModel form, final app.ui.OfflineTestFormFragment view) {
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        // Each non-null field of the form becomes a string entry under its JSON name; getAsString
        // needs a primitive, so a nested object or array field would throw.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : gson.toJsonTree(form).getAsJsonObject().entrySet()) {
            if (!field.getValue().isJsonNull()) {
                fields.put(field.getKey(), field.getValue().getAsString());
            }
        }
        // This is put after the loop, so userid comes from the session even if the form has a
        // field of that name.
        fields.put("userid", app.course.util.AppSession.getInstance().getUserId());
        enqueue(api().postOfflineTestGeneric(fields), view, body -> view.hideOfflineTest());
    }

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        offlineTestSeries = testSeries;
        save("OFFLINE_TEST_SERIES", testSeries);
    }

    public TestSeriesModel getOfflineTestSeries() {
        if (offlineTestSeries == null) {
            offlineTestSeries = load("OFFLINE_TEST_SERIES", TestSeriesModel.class);
        }
        return offlineTestSeries;
    }

    public void setHideSolution(boolean hideSolution) {
        this.hideSolution = hideSolution;
        // apply writes in the background, while the field holds the new value at once.
        prefs().edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public void setMyTestSeries(boolean myTestSeries) {
        this.myTestSeries = myTestSeries;
        prefs().edit().putBoolean("IS_MY_TEST_SERIES", myTestSeries).apply();
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
        prefs().edit().putInt("TEST_MODE", testMode).apply();
    }

    public int getTestMode() {
        // The saved value wins, and the field serves only as the default when nothing was saved;
        // e.g. a fresh instance with no saved TEST_MODE returns 0.
        return prefs().getInt("TEST_MODE", testMode);
    }
}
