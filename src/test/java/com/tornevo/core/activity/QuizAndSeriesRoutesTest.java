package com.tornevo.core.activity;

import static com.tornevo.core.activity.TestRoutesTest.assertShows;
import static com.tornevo.core.activity.TestRoutesTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.FullSolutionFragment2;
import app.ui.QuizAttemptFragment;
import app.ui.QuizOverviewFragment;
import app.ui.TestOmrResultFragment;
import app.ui.TestSeriesFragment3;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import co.april2019.sank.R;
import stub.ApiStubServer;

/**
 * The quiz and test-series screens reached through their openers: the quiz overview's score and
 * its question rows, a purchased course's Quiz and Test Series tabs, the page tabs of a quiz series and of a test
 * series, the subjective and OMR tests those pages open.
 */
public class QuizAndSeriesRoutesTest extends AppTestBase {

    /** Taps the host's page tab titled title. */
    static Fragment page(FragmentHostActivity host, String title) throws InterruptedException {
        TabLayout tabs = (TabLayout) ((ViewGroup) host.toolbar.getParent()).getChildAt(1);
        tap(tabs, title);
        return host.fragment;
    }

    /** The submitted quiz's score tapped: the questions answered right. */
    static QuizAttemptFragment answeredRight() throws Exception {
        QuizOverviewFragment overview = TestRoutesTest.submitQuiz();
        tap(overview.requireView(), "1/2");
        return (QuizAttemptFragment) overview.getParentFragmentManager().findFragmentByTag("QuizAttemptFragment");
    }

    @Test // J82
    public void quizScoreListsTheQuestionsAnsweredRight() throws Exception {
        QuizAttemptFragment attempt = answeredRight();
        assertEquals(1, rows(attempt.requireView()));
        assertShows(texts(attempt.requireView()), "q1");
    }

    @Test // J82 (re-created, as on a rotation: the same questions)
    public void questionsAnsweredRightStayWhenRecreated() throws Exception {
        Activity quiz = recreate(answeredRight().requireActivity());
        QuizAttemptFragment attempt = (QuizAttemptFragment) ((androidx.fragment.app.FragmentActivity) quiz).getSupportFragmentManager().findFragmentByTag("QuizAttemptFragment");
        assertEquals(1, rows(attempt.requireView()));
        assertShows(texts(attempt.requireView()), "q1");
    }

    @Test // J99
    public void answeredQuestionRowShowsItsFullSolution() throws Exception {
        QuizAttemptFragment attempt = answeredRight();
        tap(attempt.recyclerView, "q1");
        FullSolutionFragment2 solution = (FullSolutionFragment2) attempt.getParentFragmentManager().findFragmentByTag("FullSolutionFragment2");
        assertShows(texts(solution.requireView()), "2+2?", "4", "2 and 2 make 4");
        assertEquals(View.GONE, solution.wrongOptionText.getVisibility());
    }

    /** A bought course of the subscriptions tab's Banking category: its host. */
    static FragmentHostActivity boughtCourse() throws Exception {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[],"
                + "\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"subscriptions\"}]}");
        MainActivity main = startApp();
        tapTab(main, R.id.navigation_subscriptions);
        tapPageTab(shown(main).requireView(), "Banking");
        tap(CourseRoutesTest.tab(shown(main), null, "Banking").requireView(), main.getString(R.string.view_course));
        return (FragmentHostActivity) follow(main);
    }

    @Test // J83 (the bought course's Quiz tab; a row opens its quiz)
    public void purchasedCourseQuizTabListsTheCoursesQuizzes() throws Exception {
        FragmentHostActivity course = boughtCourse();
        Fragment quizzes = page(course, "Quiz");
        List<String> shown = texts(quizzes.requireView());
        assertShows(shown, "Course quiz 1", "Course quiz 2");
        assertFalse(shown.contains("Railway course quiz"));
        tap(quizzes.requireView(), "Course quiz 1");
        assertEquals("2+2?", ((app.ui.QuizFragment) ((QuizActivity) follow(course)).fragment).binding.questionText.getText());
    }

    @Test // J92 (the bought course's Test Series tab: the course's series, then one's subjects)
    public void purchasedCourseTestSeriesTabListsTheCoursesSeries() throws Exception {
        FragmentHostActivity course = boughtCourse();
        TestSeriesFragment3 series = (TestSeriesFragment3) page(course, "Test Series");
        assertEquals("[Banking Mock Series, Banking Sectional Series]", series.adapter.items.stream().map(s -> s.getTitle()).collect(Collectors.toList()).toString());
        assertShows(texts(series.requireView()), "1 Free tests + 1 Premium tests");
        assertFalse(texts(series.requireView()).contains("Buy")); // bought: no buy button
        tap(series.requireView(), "Banking Mock Series");
        Activity subjects = follow(course);
        assertShows(shows(subjects), "Quant", "Reasoning");
        tap(subjects.getWindow().getDecorView(), "Quant");
        List<String> titles = shows(follow(subjects));
        assertShows(titles, "Banking Mock 2");
        assertFalse(titles.contains("Reasoning Mock 1"));
    }

    /** The Quiz Series tile, its series: the series' tests host. */
    static FragmentHostActivity quizSeries() throws Exception {
        Activity series = follow(QuizzesAndTestsTest.startWithTile("Quiz Series", "QUIZ_SERIES"));
        tap(series.getWindow().getDecorView(), "Daily quiz series");
        return (FragmentHostActivity) follow(series);
    }

    @Test // J86
    public void quizSeriesSubjectiveTabListsItsSubjectiveTests() throws Exception {
        Fragment subjective = page(quizSeries(), "Subjective");
        assertEquals(2, rows(subjective.requireView()));
        assertShows(texts(subjective.requireView()), "Quiz essay", "5 Questions", "50 Marks");
    }

    @Test // J86 (a subjective test that goes live in an afternoon to come: its time on the 12-hour clock, with PM)
    public void quizSeriesSubjectiveTestShowsWhenItGoesLive() throws Exception {
        JsonObject served = HomeVariantsTest.data("get/test_titleV2");
        served.getAsJsonArray("testSubjective").get(0).getAsJsonObject().addProperty("upcomingDateTime", "2030-12-31 14:30:00");
        ApiStubServer.reply("get/test_titleV2", served.toString());
        Fragment subjective = page(quizSeries(), "Subjective");
        assertShows(texts(subjective.requireView()), "Quiz essay", "Live on 31 Dec 2030 , 02:30 PM");
    }

    /** The quiz series' subjective test in the row, opened with its Attempt button. */
    static TestSubjectiveActivity attempt(FragmentHostActivity host, int row) throws Exception {
        RecyclerView list = page(host, "Subjective").requireView().findViewById(R.id.test_subjective_list);
        tap(rowAt(list, row), host.getString(R.string.attempt));
        return (TestSubjectiveActivity) follow(host);
    }

    /** An answer sheet picked and uploaded on the test's upload page: the texts of the result page then shown. */
    static List<String> uploadSheet(TestSubjectiveActivity test) throws Exception {
        test.viewPager.setCurrentItem(1);
        settle();
        TestSubjectiveUploadFragment upload = (TestSubjectiveUploadFragment) TestRoutesTest.page(test, TestSubjectiveUploadFragment.class);
        tap(upload.requireView(), upload.getString(R.string.upload));
        File sheet = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answers.pdf");
        Files.write(sheet.toPath(), "%PDF-1.4 answers".getBytes());
        shadowOf(test).receiveResult(shadowOf(test).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(sheet)));
        tap(upload.requireView(), upload.getString(R.string.omr_submit));
        return result(test);
    }

    /** The texts of the test's result page. */
    static List<String> result(TestSubjectiveActivity test) {
        return texts(TestRoutesTest.page(test, TestSubjectiveResultFragment.class).requireView());
    }

    @Test // J101 (a subjective test whose sheet the server holds, sent from another device: its result shown on opening)
    public void subjectiveTestShowsTheServersResult() throws Exception {
        TestSubjectiveActivity test = attempt(quizSeries(), 0);
        assertEquals(2, test.viewPager.getCurrentItem());
        assertShows(result(test), "42", "3", "Well argued");
    }

    @Test // J101 (the result page re-created, as on a rotation: still the server's result)
    public void subjectiveResultStaysWhenRecreated() throws Exception {
        TestSubjectiveActivity test = recreate(attempt(quizSeries(), 0));
        assertEquals(2, test.viewPager.getCurrentItem());
        assertShows(result(test), "42", "3", "Well argued");
    }

    @Test // J101 (the upload page re-created, as on a rotation: the sheet still goes up and its result page shows)
    public void subjectiveUploadWorksWhenRecreated() throws Exception {
        TestSubjectiveActivity other = attempt(quizSeries(), 1);
        other.viewPager.setCurrentItem(1);
        settle();
        TestSubjectiveActivity test = recreate(other);
        uploadSheet(test);
        assertEquals("512", ApiStubServer.posted("post/postsubjectivetest").get(0).get("id").getAsString());
        assertEquals(2, test.viewPager.getCurrentItem());
    }

    @Test // J101 (the other test: no result before its sheet, then its own attempt, not the first's marks; marks given later shown when reopened, kept for when the server can't be reached)
    public void otherSubjectiveTestShowsItsOwnResult() throws Exception {
        FragmentHostActivity host = quizSeries();
        attempt(host, 0);
        TestSubjectiveActivity other = attempt(host, 1);
        assertShows(shows(other), "Quiz precis");
        assertEquals(2, other.viewPager.getAdapter().getItemCount()); // info and upload: no result page
        List<String> result = uploadSheet(other);
        assertFalse(result.toString(), result.contains("42") || result.contains("Well argued") || result.contains("18") || result.contains("13"));
        assertEquals("512", ApiStubServer.posted("post/postsubjectivetest").get(0).get("id").getAsString());
        ApiStubServer.reply("get/getsubjectivetestattempt", "{\"status\":200,\"data\":null,\"scores\":[{\"test_id\":\"512\",\"userid\":\"1\","
                + "\"attemptDatetime\":\"2026-12-14 10:00:00\",\"resultDatetime\":\"2026-12-16 10:00:00\",\"marksObtained\":\"13\",\"remark\":\"Graded later\"}]}");
        assertShows(result(attempt(host, 1)), "13", "Graded later");
        ApiStubServer.stop();
        TestSubjectiveActivity offline = attempt(host, 1);
        offline.viewPager.setCurrentItem(2); // the result page, swiped to: the copy kept on the device
        settle();
        assertShows(result(offline), "13", "Graded later");
    }

    /** The home's Railway Mock Series: its titles host. */
    static FragmentHostActivity railwaySeries() throws Exception {
        MainActivity main = startListHome();
        tap(shown(main).requireView(), "Railway Mock Series");
        return (FragmentHostActivity) follow(main);
    }

    @Test // J94, J97 ("View results" of a title taken before, not on this device: the server's marking and the rank)
    public void completedTitleShowsTheServersResult() throws Exception {
        FragmentHostActivity host = railwaySeries();
        RecyclerView list = ((app.ui.TestTitleFragment) host.fragment).binding.testTitleList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Railway Mock 2")) {
                tap(list.getChildAt(i), host.getString(R.string.view_results));
            }
        }
        View overview = ((TestResultActivity) follow(host)).fragment.requireView();
        assertEquals("75.0/100", TestTakingTest.text(overview, R.id.your_score));
        assertEquals("15", TestTakingTest.text(overview, R.id.incorrect_count));
        assertEquals("2 / 3", TestTakingTest.text(overview, R.id.rank));
    }

    @Test // J94 (a free series whose offer price has paise: its titles shown, with that price)
    public void seriesPricedWithPaiseShowsItsTitles() throws Exception {
        JsonObject served = HomeVariantsTest.data("get/test_series");
        for (com.google.gson.JsonElement series : served.getAsJsonArray("data")) {
            if ("Railway Mock Series".equals(series.getAsJsonObject().get("title").getAsString())) {
                series.getAsJsonObject().addProperty("offerPrice", "49.5");
            }
        }
        ApiStubServer.reply("get/test_series", served.toString());
        FragmentHostActivity host = railwaySeries();
        assertShows(texts(host.fragment.requireView()), "Railway Mock 1", host.getString(R.string.rs) + " 49.5");
    }

    @Test // J96 (the offline series' Buy Now on its Subjective page: the registration form, a mistake answered, then posted)
    public void offlineSeriesFormIsCheckedThenPosted() throws Exception {
        FragmentHostActivity host = railwaySeries();
        tap(page(host, "Subjective").requireView(), "Buy test series");
        View form = ((FragmentHostActivity) follow(host)).fragment.requireView();
        AccountTest.type(form, R.id.full_name, "Asha Rao");
        AccountTest.type(form, R.id.mobile, "9876543210");
        AccountTest.type(form, R.id.confirm_mobile, "9876543201");
        tap(form, "Proceed");
        assertEquals("Mobile number doesn't match", ShadowToast.getTextOfLatestToast());
        AccountTest.type(form, R.id.confirm_mobile, "9876543210");
        AccountTest.type(form, R.id.email, "asha@example.com");
        AccountTest.type(form, R.id.care_of, "R. Rao");
        AccountTest.type(form, R.id.address, "12 Station Road");
        tap(form, "Date of birth"); // the date field opens its picker
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2001, 2, 5);
        tap(picker.getWindow().getDecorView(), "OK");
        for (int id : new int[] {R.id.select_exam, R.id.language_1, R.id.language_2, R.id.exam_city, R.id.district, R.id.select_option}) {
            ((Spinner) form.findViewById(id)).setSelection(2); // the user picks the second choice of each list
            settle();
        }
        ((Spinner) form.findViewById(R.id.tehsil)).setSelection(1); // the second district's first tehsil
        tap(form, "Yes");
        tap(form, "Proceed");
        AccountTest.await(() -> !ApiStubServer.posted("post/offline_test").isEmpty());
        JsonObject posted = ApiStubServer.posted("post/offline_test").get(0);
        assertEquals("32 Asha Rao 9876543210 5-3-2001 Exam 2 English District 2 Tehsil 2A Yes Option 2", posted.get("testSeriesID").getAsString() + " "
                + posted.get("fullName").getAsString() + " " + posted.get("mobile").getAsString() + " " + posted.get("dob").getAsString() + " "
                + posted.get("selectedExam").getAsString() + " " + posted.get("language2").getAsString() + " " + posted.get("district").getAsString() + " "
                + posted.get("tehsil").getAsString() + " " + posted.get("enrolled").getAsString() + " " + posted.get("selectedOption").getAsString());
        assertTrue("Posted Successfully!".equals(ShadowToast.getTextOfLatestToast()) && ((Activity) form.getContext()).isFinishing()); // the form closes
    }

    @Test // J93
    public void seriesSubjectiveTabShowsTheSeriesAndItsSubjectiveTests() throws Exception {
        Fragment subjective = page(railwaySeries(), "Subjective");
        assertEquals(2, rows(subjective.requireView()));
        assertShows(texts(subjective.requireView()), "Railway Mock Series", "Railway essay", "4 Questions");
    }

    @Test // J95
    public void seriesPdfTabListsItsPdfAndOmrTests() throws Exception {
        Fragment pdfs = page(railwaySeries(), "PDF");
        assertEquals(2, rows(pdfs.requireView()));
        assertShows(texts(pdfs.requireView()), "Paper PDF 1");
    }

    @Test // J95: a PDF test (no OMR sheet) offers its PDF, and opens it
    public void seriesPdfRowOffersAndOpensItsPdf() throws Exception {
        FragmentHostActivity host = railwaySeries();
        RecyclerView list = (RecyclerView) ((ViewGroup) page(host, "PDF").requireView()).findViewById(R.id.test_pdf_list);
        tap(rowAt(list, 0), "View PDF"); // Paper PDF 1's
        Intent pdf = shadowOf(host).getNextStartedActivity();
        assertEquals("PdfViewerActivity https://files.example/p1.pdf", pdf.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + pdf.getStringExtra("url"));
    }

    /** The series' OMR test started, its sheet marked (a row's option each, null: left blank) and submitted: its result. */
    static List<String> omrResult(String... marks) throws Exception {
        TestOmrMainActivity sheet = omrSheet(railwaySeries());
        for (int i = 0; i < marks.length; i++) {
            if (marks[i] != null) {
                tap(sheet.sheetLayout.getChildAt(i), marks[i]);
            }
        }
        tap(sheet.getWindow().getDecorView(), sheet.getString(R.string.omr_submit));
        View result = ((TestOmrResultFragment) ((FragmentHostActivity) follow(sheet)).fragment).requireView();
        return java.util.Arrays.asList(TestTakingTest.text(result, R.id.correct_answers), TestTakingTest.text(result, R.id.incorrect_answers),
                TestTakingTest.text(result, R.id.unattempted_answers), TestTakingTest.text(result, R.id.score),
                TestTakingTest.text(result, R.id.accuracy), TestTakingTest.text(result, R.id.out_of), TestTakingTest.text(result, R.id.rank_number));
    }

    /** The series' OMR test started from its PDF tab row, through its instructions: its answer sheet. */
    static TestOmrMainActivity omrSheet(FragmentHostActivity host) throws Exception {
        RecyclerView list = (RecyclerView) ((ViewGroup) page(host, "PDF").requireView()).findViewById(R.id.test_pdf_list);
        tap(rowAt(list, 1), host.getString(R.string.pdf_omr_title));
        Activity instructions = follow(host);
        assertShows(shows(instructions), "Railway OMR 1");
        tap(instructions.getWindow().getDecorView(), instructions.getString(R.string.omr_start));
        return (TestOmrMainActivity) follow(instructions);
    }

    @Test // J100 (the sheet's timer starts from the paper's own time, 30 minutes)
    public void omrSheetCountsDownItsOwnTime() throws Exception {
        String shown = omrSheet(railwaySeries()).timeText.getText().toString();
        assertTrue(shown, shown.matches("00:(30:00|29:5\\d)"));
    }

    @Test // J100 (the OMR test of the series: started, its sheet filled and submitted, its result and rank)
    public void omrTestSubmittedShowsItsResult() throws Exception {
        assertEquals("[1, 0, 2, 2, 100% Accuracy, Out of 6, 4/ 6]", omrResult("A", null, null).toString());
    }

    @Test // J100 (another sheet of the same test, one answer wrong: another result and rank)
    public void otherOmrSheetShowsItsOwnResult() throws Exception {
        assertEquals("[2, 1, 0, 4, 66% Accuracy, Out of 6, 2/ 6]", omrResult("B", "C", "B").toString());
    }

    static String series(String id, String title, String tests) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"isPaid\":\"0\",\"price\":\"99\",\"offerPrice\":\"49\",\"totalTestTitle\":\"" + tests + "\"}";
    }

    @Test // J89 v5 (the Test Pass tile of a subscriber, the second start once the configuration is known)
    public void testPassSeriesListsTheTestPassSeries() throws Exception {
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA))))
                .getAsJsonObject().getAsJsonObject("responses").getAsJsonObject("get/configuration");
        config.getAsJsonObject("data").addProperty("TEST_PASS_ENABLED", "1");
        config.getAsJsonObject("data").addProperty("TEST_PASS_SUBSCRIPTION_ENABLED", "1");
        ApiStubServer.reply("get/configuration", config.toString());
        ApiStubServer.reply("get/testpass_subscription", "{\"status\":200,\"data\":[{\"id\":\"1\",\"expiryDate\":\"2099-12-31\",\"_paid\":1}]}");
        ApiStubServer.reply("get/test_series", "{\"status\":200,\"data\":[" + series("18", "Pass series A", "5") + "," + series("19", "Pass series B", "2")
                + "," + series("20", "Pass series C", "0") + "," + series("31", "Banking Mock Series", "2") + "]}");
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"Test Pass\",\"type\":\"TEST_PASS\"}]}");
        startApp().finish();
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Test Pass");
        Fragment list = TestRoutesTest.page(follow(main), app.ui.TestSeriesFragment5.class);
        assertEquals(2, rows(list.requireView()));
        assertShows(texts(list.requireView()), "Pass series A");
    }

    @Test // J102 v2 (the channels of the selected series)
    public void seriesTelegramTabListsItsChannels() throws Exception {
        FragmentHostActivity host = railwaySeries();
        List<String> shown = texts(page(host, host.getString(R.string.telegram)).requireView());
        assertEquals(2, rows(host.fragment.requireView()));
        assertShows(shown, "Railway mock group");
        assertFalse(shown.contains("Mock series group"));
    }
}
