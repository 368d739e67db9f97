package com.tornevo.core.activity;

import static com.tornevo.core.activity.TestRoutesTest.assertShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.course.util.CourseUtils;
import app.ui.QuizOverviewFragment;

/**
 * The screens that nothing in the code opens and no activity matches by name and extras: each
 * shown in the host its code casts its activity to (MainActivity when it casts to none) with the
 * host's own member, after what its missing caller would have set, showing the stand-in
 * server's data.
 */
public class OrphanScreensTest extends AppTestBase {

    /** The screen, with the arguments given as key/value pairs, in MainActivity's content area. */
    static List<String> inMain(MainActivity main, Fragment screen, String... args) throws InterruptedException {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        screen.setArguments(bundle);
        main.showContent(screen, screen.getClass().getSimpleName());
        settle();
        return texts(screen.requireView());
    }

    /** The screen in a test-series host's frame, as the host puts its own screen there. */
    static List<String> inHost(Activity host, Fragment screen) throws InterruptedException {
        ((FragmentHostActivity) host).showFragment(screen);
        settle();
        return texts(screen.requireView());
    }

    @Test // J82 (the questions the user answered right, as the quiz's overview sorts them)
    public void quizAttemptListsTheCorrectlyAnsweredQuestions() throws Exception {
        QuizOverviewFragment overview = TestRoutesTest.submitQuiz();
        List<QuizQuestionsModel> correct = overview.attemptsByType.get(AttemptType.correct);
        MainActivity main = startApp();
        assertShows(inMain(main, new app.ui.QuizAttemptFragment(AttemptType.correct, correct)), "q1");
        assertEquals(1, rows(shown(main).requireView()));
    }

    @Test // J83
    public void courseQuizzesListTheCoursesQuiz() throws Exception {
        assertShows(inMain(startApp(), new app.ui.CourseQuizFragment(), "courseid", "11"), "Course quiz 1");
    }

    @Test // J86 (the quiz series' tests host, reached from the Quiz Series tile)
    public void quizSeriesSubjectiveTestsListTheSeriesSubjectiveTest() throws Exception {
        Activity series = follow(QuizzesAndTestsTest.startWithTile("Quiz Series", "QUIZ_SERIES"));
        tap(series.getWindow().getDecorView(), "Daily quiz series");
        Activity host = follow(series);
        assertShows(inHost(host, new app.ui.QuizSubjectiveFragment()), "Quiz essay", "5 Questions");
    }

    /** The home's test-series row tapped: the series' host, with the series selected. */
    static Activity seriesHost() throws Exception {
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Banking Mock Series");
        return follow(main);
    }

    @Test // J93
    public void testSeriesDetailShowsTheSelectedSeriesAndItsPrices() throws Exception {
        Activity host = seriesHost();
        String rs = host.getString(co.april2019.sank.R.string.rs);
        assertShows(inHost(host, new app.ui.TestSeriesDetailFragment()), "Banking Mock Series", rs + " 149", rs + " 199");
    }

    @Test // J95
    public void testSeriesPdfsShowTheSelectedSeriesAndItsPrices() throws Exception {
        Activity host = seriesHost();
        String rs = host.getString(co.april2019.sank.R.string.rs);
        assertShows(inHost(host, new app.ui.TestSeriesPdfFragment()), "Banking Mock Series", rs + " 149", rs + " 199");
    }

    @Test // J99 (an unanswered question of the quiz, with the "0" option the quiz keeps for it)
    public void fullSolutionShowsTheQuestionTheCorrectOptionAndTheSolution() throws Exception {
        QuizOverviewFragment overview = TestRoutesTest.submitQuiz();
        JsonObject answered = new Gson().toJsonTree(overview.attemptsByType.get(AttemptType.unattempted).get(0)).getAsJsonObject();
        answered.addProperty("selectedOption", "0");
        QuizQuestionsModel question = new Gson().fromJson(answered, QuizQuestionsModel.class);
        assertShows(inMain(startApp(), new app.ui.FullSolutionFragment2(question)), "10% of 50?", "Un-attempted", "5", "50 / 10 = 5");
    }

    @Test // J102 v2 (the channels of the selected test series)
    public void selectedTestSeriesTelegramListsItsChannels() throws Exception {
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Banking Mock Series");
        assertShows(inMain(main, new app.ui.TelegramFragment2()), "Mock series group");
    }

    @Test // J104 (its pages cast their host to MessageView: the purchases host, from MainActivity's my-purchases)
    public void separatePurchasesShowTheUsersTestSeries() throws Exception {
        TestRoutesTest.signIn("{\"active\":0}");
        MainActivity main = startApp();
        main.openMyPurchase(null);
        Activity host = follow(main);
        assertShows(inHost(host, new app.ui.SeparatePurchasesFragment()), host.getString(co.april2019.sank.R.string.separate_purchases_courses_title),
                host.getString(co.april2019.sank.R.string.separate_purchases_test_series_title), "Banking Mock Series");
    }

    @Test // J112 (a PDF that a viewer's download button left for the downloads screen to queue)
    public void pdfDownloadsQueueAndListTheLatestPdf() throws Exception {
        String link = BackgroundJobsTest.upload("notes.pdf", java.util.Arrays.copyOf("%PDF-1.4 notes".getBytes(), 2048));
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("pdfs"), "notes.pdf");
        CourseUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("LATEST_PDF_DOWNLOAD", "{\"id\":\"401\",\"name\":\"Percentages notes\","
                + "\"downloadLink\":\"" + link + "\",\"savedPath\":\"" + saved.getAbsolutePath() + "\",\"encryption\":\"1\",\"type\":\"PDF\"}").commit();
        assertShows(inMain(startApp(), new app.ui.PdfDownloadFragment()), "Percentages notes");
    }
}
