package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.viewmodel.TestViewModel;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.course.util.CourseUtils;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import co.april2019.sank.R;

/**
 * Sections G and H, the quiz and test screens that QuizzesAndTestsTest leaves: the quiz taken,
 * its result and top scorers; the test-series tabs; a series' titles; the result a test list
 * opens; the Telegram lists; the subjective test's pages.
 */
public class TestRoutesTest extends AppTestBase {

    static List<String> shows(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static void assertShows(List<String> shown, String... expected) {
        for (String text : expected) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    /** The tiles configuration the server sent, for the user signed in as the login screen leaves it. */
    static void signIn(String tilesConfig) {
        configure(tilesConfig);
    }

    /** Taps the toolbar's drawer button, as a user opens the drawer. */
    static void openDrawer(MainActivity main) {
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        for (int i = 0; i < 60 && !main.drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            main.drawerLayout.computeScroll(); // the drawer slides open frame by frame, as each drawn frame moves it
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** The Daily Quiz tile, its Banking tab, the quiz's row: the quiz screen. */
    static QuizFragment takeQuiz() throws Exception {
        return takeQuiz("Daily GK quiz");
    }

    static QuizFragment takeQuiz(String title) throws Exception {
        Activity tabs = follow(QuizzesAndTestsTest.startWithTile("Daily Quiz", "DAILY_QUIZ"));
        tapPageTab(tabs.getWindow().getDecorView(), "Banking");
        // The row on the Banking page (the Latest page, off screen beside it, lists the quiz too).
        app.ui.QuizCategoryFragment exams = CourseScreensTest.find((FragmentActivity) tabs, app.ui.QuizCategoryFragment.class);
        tap(((Fragment) exams.pageFragments.get(((ViewPager) tabs.findViewById(R.id.quiz_pager)).getCurrentItem())).requireView(), title);
        return (QuizFragment) ((QuizActivity) follow(tabs)).fragment;
    }

    /** Answers the first question with its second option and submits the quiz: its overview. */
    static QuizOverviewFragment submitQuiz() throws Exception {
        return submitQuiz("Daily GK quiz");
    }

    static QuizOverviewFragment submitQuiz(String title) throws Exception {
        QuizFragment quiz = takeQuiz(title);
        quiz.binding.optionButton2.performClick();
        settle();
        tap(quiz.requireView(), quiz.getString(R.string.omr_submit));
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "Yes");
        return (QuizOverviewFragment) quiz.requireActivity().getSupportFragmentManager().findFragmentById(R.id.layout);
    }

    /** The list home's test-series "view all": the test-series tabs. */
    static Activity testSeries(MainActivity main) throws Exception {
        tap(shown(main).requireView().findViewById(R.id.test_series_layout), "View all");
        return follow(main);
    }

    /** The page of the test-series tabs that is a type. */
    static Fragment page(Activity tabs, Class<?> type) {
        List<Fragment> pages = tabs instanceof FragmentHostActivity
                ? ((FragmentHostActivity) tabs).fragment.getChildFragmentManager().getFragments()
                : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments();
        for (Fragment page : pages) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test // J79
    public void quizRowOpensTheQuizAtItsFirstQuestion() throws Exception {
        QuizFragment quiz = takeQuiz();
        assertEquals("2+2?", quiz.binding.questionText.getText());
        assertEquals("4", quiz.binding.option2.getText());
        assertShows(texts(quiz.requireView()), "Banking", "2");
    }

    @Test // J79 (the quiz re-created, as on a rotation: its question again)
    public void quizShowsItsQuestionWhenRecreated() throws Exception {
        QuizActivity quiz = recreate((QuizActivity) takeQuiz().requireActivity());
        assertEquals("2+2?", ((QuizFragment) quiz.fragment).binding.questionText.getText());
    }

    @Test // J79: with solutions shown at once, only the solution of the question on screen shows
    public void quizShowsOnlyTheSolutionOfTheQuestionOnScreen() throws Exception {
        com.google.gson.JsonObject titles = HomeVariantsTest.data("get/quiztitles");
        titles.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("showInstantSolution", "1");
        stub.ApiStubServer.reply("get/quiztitles", titles.toString());
        com.google.gson.JsonObject questions = HomeVariantsTest.data("get/quizquestion"); // 2+2's solution in MathML
        questions.getAsJsonArray("data").get(1).getAsJsonObject().addProperty("solutionText", "<math><mn>2</mn><mo>+</mo><mn>2</mn></math>");
        stub.ApiStubServer.reply("get/quizquestion", questions.toString());
        QuizFragment quiz = takeQuiz();
        quiz.binding.optionButton2.performClick();
        settle();
        assertTrue(quiz.binding.solutionMaths.isShown());
        tap(quiz.requireView(), quiz.getString(R.string.next));
        assertEquals("10% of 50?", quiz.binding.questionText.getText());
        assertTrue(quiz.binding.solution.isShown());
        assertTrue("the first question's solution still shows", !quiz.binding.solutionMaths.isShown());
    }

    @Test // J80
    public void submittedQuizShowsItsScoreAndRank() throws Exception {
        QuizOverviewFragment overview = submitQuiz();
        assertShows(texts(overview.requireView()), "1/2", "3 / 5");
    }

    @Test // J80 (the result re-created, as on a rotation: the same score and rank)
    public void submittedQuizKeepsItsScoreWhenRecreated() throws Exception {
        Activity quiz = recreate(submitQuiz().requireActivity());
        QuizOverviewFragment overview = (QuizOverviewFragment) ((FragmentActivity) quiz).getSupportFragmentManager().findFragmentById(R.id.layout);
        assertShows(texts(overview.requireView()), "1/2", "3 / 5");
    }

    @Test // J80 (the solutions re-created, as on a rotation: the same questions)
    public void quizSolutionsStayWhenRecreated() throws Exception {
        QuizOverviewFragment overview = submitQuiz();
        tap(overview.requireView(), "View solutions");
        List<String> shown = solutions(overview.requireActivity());
        assertTrue(shown.toString(), !shown.isEmpty());
        assertEquals(shown, solutions(recreate(overview.requireActivity())));
    }

    /** The questions that the solutions screen lists in its rows. */
    static List<String> solutions(FragmentActivity quiz) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) quiz.getSupportFragmentManager().findFragmentByTag("QuizSolutionsFragment").requireView();
        assertTrue(list.getChildCount() > 0);
        return ((app.adapter.QuizSolutionAdapter) list.getAdapter()).questions.stream().map(q -> q.getQuestion()).collect(java.util.stream.Collectors.toList());
    }

    /** The quiz submitted, its overview's "Top scorers" tapped: the names listed, in order. */
    static List<String> topScorers(String quiz) throws Exception {
        QuizOverviewFragment overview = submitQuiz(quiz);
        tap(overview.requireView(), "Top scorers");
        app.ui.QuizTopScorerFragment scorers = (app.ui.QuizTopScorerFragment) overview.getParentFragmentManager().findFragmentByTag("QuizTopScorerFragment");
        List<String> names = scorers.adapter.items.stream().map(s -> s.getName()).collect(java.util.stream.Collectors.toList());
        assertShows(texts(scorers.requireView()), names.toArray(new String[0]));
        return scorers.adapter.items.stream().map(s -> s.getName() + " " + s.getScore()).collect(java.util.stream.Collectors.toList());
    }

    @Test // J81 (each quiz's own scorers, highest first, from the scores the server holds for it)
    public void quizTopScorersListEachQuizsOwnScorers() throws Exception {
        assertEquals(java.util.Arrays.asList("Asha Rao 2", "Vikram Singh 2", "Meena Iyer 1", "Rahul Das 0"), topScorers("Daily GK quiz"));
        assertEquals(java.util.Arrays.asList("Rahul Das 2", "Asha Rao 1"), topScorers("Daily current affairs quiz"));
    }

    @Test // J88 (the live tab, from the live series the app fetched at its start, on the first open)
    public void testSeriesLiveTabListsTheLiveSeries() throws Exception {
        Activity tabs = testSeries(startListHome());
        tapPageTab(tabs.getWindow().getDecorView(), "Live test series");
        // The server's live series that hold a test or a PDF, as the live page lists them.
        List<String> live = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement item : HomeVariantsTest.data("get/test_series_live").getAsJsonArray("data")) {
            com.google.gson.JsonObject series = item.getAsJsonObject();
            if (series.get("totalTestTitle").getAsInt() + (series.has("totaltestpdf") ? series.get("totaltestpdf").getAsInt() : 0) > 0) {
                live.add(series.get("title").getAsString());
            }
        }
        android.view.View page = page(tabs, app.ui.TestSeriesFragment.class).requireView();
        assertEquals(live.size(), rows(page));
        assertShows(texts(page), live.toArray(new String[0]));
    }

    @Test // J90
    public void previousYearPapersTabListsTheFreeSeries() throws Exception {
        Activity tabs = testSeries(startListHome());
        assertShows(texts(page(tabs, app.ui.FreeTestSeriesFragment.class).requireView()), "Railway Mock Series");
    }

    @Test // J91
    public void myTestSeriesTabListsTheUsersSeries() throws Exception {
        signIn("{\"active\":0}");
        Activity tabs = testSeries(startListHome());
        assertShows(texts(page(tabs, app.ui.MyTestSeriesFragment.class).requireView()), "Banking Mock Series");
    }

    @Test // J102 (v1: the Telegram tab of the test series)
    public void testSeriesTelegramTabListsTheChannels() throws Exception {
        Activity tabs = testSeries(startListHome());
        assertShows(texts(page(tabs, app.ui.TelegramFragment.class).requireView()), "App channel");
    }

    @Test // J102 (v3: the Doubts tab of the courses, once the user's own courses are known)
    public void coursesDoubtsTabListsTheChannels() throws Exception {
        signIn("{\"active\":0,\"bottomNav\":[{\"position\":1,\"title\":\"Mine\",\"type\":\"my_courses\"}]}");
        MainActivity main = startApp();
        tapTab(main, R.id.navigation_my_courses);
        settle();
        tapTab(main, R.id.navigation_home);
        settle();
        tap(shown(main).requireView().findViewById(R.id.recorded_course_layout), "View all");
        Activity courses = follow(main);
        ((ViewPager) ((app.ui.CoursesFragment) ((FragmentHostActivity) courses).fragment).binding.viewPager).setCurrentItem(1);
        settle();
        assertShows(texts(page(courses, app.ui.TelegramFragment3.class).requireView()), "App channel", "Banking group");
    }
}
