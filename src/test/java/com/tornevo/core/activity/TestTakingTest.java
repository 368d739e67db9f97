package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.TestGridAdapter;
import app.ui.TestTitleFragment;
import co.april2019.sank.R;
import stub.ApiStubServer;

/**
 * J92, J94, J97, J98: a test series' subjects, a test of a subject taken from its titles, its
 * score, rank and solutions.
 */
public class TestTakingTest extends AppTestBase {

    /** The list home's "Banking Mock Series" row lists its subjects; "Quant" opens that subject's titles. */
    static Activity quantTitles() throws Exception {
        MainActivity main = startListHome();
        tap(shown(main).requireView(), "Banking Mock Series");
        Activity subjects = follow(main);
        assertEquals(Arrays.asList("Quant", "Reasoning"), texts(subjects.findViewById(R.id.layout)));
        tap(subjects.getWindow().getDecorView(), "Quant");
        return follow(subjects);
    }

    /** Taps "Attempt" on the row of "Banking Mock 2". */
    static void tapAttempt(Activity titles) throws Exception {
        RecyclerView list = ((TestTitleFragment) ((FragmentHostActivity) titles).fragment).binding.testTitleList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Banking Mock 2")) {
                tap(list.getChildAt(i), "Attempt");
                return;
            }
        }
        throw new AssertionError("no Banking Mock 2 in " + texts(list));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The question at position in the part of "Banking Mock 2" (data.json's test 604) so titled. */
    static String question(String part, int position) throws Exception {
        return questions(part).get(position).getAsJsonObject().get("question").getAsString();
    }

    /** The questions of the part of "Banking Mock 2" so titled. */
    static JsonArray questions(String part) throws Exception {
        for (JsonElement section : HomeVariantsTest.data("Test_Series/test_section").getAsJsonArray("data")) {
            JsonObject item = section.getAsJsonObject();
            if (item.get("test_title_id").getAsString().equals("604") && item.get("sectionTitle").getAsString().equals(part)) {
                return item.getAsJsonArray("questions");
            }
        }
        throw new AssertionError("no part " + part);
    }

    /** "Banking Mock 2" taken with these answers to its two Quant questions, its Current Affairs part visited: its result. */
    static TestResultActivity takeBankingMock2(String first, String second) throws Exception {
        Activity titles = quantTitles();
        List<String> shown = texts(titles.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Banking Mock 2") && !shown.contains("Reasoning Mock 1"));
        tapAttempt(titles);
        TestActivity test = (TestActivity) follow(titles);
        View screen = test.getWindow().getDecorView();
        tap(screen, first);
        tap(screen, "Save & Next");
        tap(test.paletteRecyclerView, "1"); // the palette's number (not the part's tab "1"): back to the question answered
        assertEquals(question("Quant", 0), test.questionText.getText().toString());
        tap(screen, "Save & Next"); // steps from the question shown
        assertEquals(Arrays.asList("2", question("Quant", 1)), Arrays.asList(test.questionNumberText.getText().toString(), test.questionText.getText().toString()));
        tap(screen, second);
        tap(screen, "Current Affairs"); // the part tab: its first question
        assertEquals("The capital of India?", test.questionText.getText().toString());
        tap(screen, "Previous"); // back across the part's start: the Quant part's last question, under its tab
        int last = questions("Quant").size() - 1;
        assertEquals(Arrays.asList(String.valueOf(last + 1), question("Quant", last), "Quant"), Arrays.asList(test.questionNumberText.getText().toString(),
                test.questionText.getText().toString(), test.partTabs.getTabAt(test.partTabs.getSelectedTabPosition()).getText().toString()));
        tapPageTab(screen, "Current Affairs"); // and the part left by its tab again
        assertEquals(question("Current Affairs", 0), test.questionText.getText().toString());
        tap(screen, "6"); // the palette's number: that question of the part
        assertEquals(Arrays.asList("6", "The national bird of India?"), Arrays.asList(test.questionNumberText.getText().toString(), test.questionText.getText().toString()));
        tap(screen, "Previous"); // steps back from the question shown
        assertEquals(Arrays.asList("5", question("Current Affairs", 4)), Arrays.asList(test.questionNumberText.getText().toString(), test.questionText.getText().toString()));
        tap(screen, "Questions"); // the palette icon hides the palette, and its Submit with it
        assertFalse(texts(screen).contains("Submit"));
        tap(screen, "Questions"); // and shows it again
        tap(screen, "Submit");
        return (TestResultActivity) follow(test);
    }

    /** A paper for "Banking Mock 2" whose parts (Polity, Economy) hold two sections each: part, section and its questions a row; each answer True. */
    static JsonArray twoSectionParts() {
        String[][] rows = {{"Polity", "Constitution", "The Constitution came into force in 1950?", "The Preamble begins with We, the people?"},
                {"Polity", "Governance", "The Prime Minister heads the Union Cabinet?", "The Rajya Sabha can be dissolved?"},
                {"Economy", "Banking", "The RBI issues currency notes?", "NABARD lends to farmers?"},
                {"Economy", "Budget", "The Union Budget is presented in February?", "GST replaced VAT?"}};
        return paper(rows);
    }

    /** A paper for "Banking Mock 2" of these rows: part, section and its questions; each answer True. */
    static JsonArray paper(String[][] rows) {
        JsonArray sections = new JsonArray();
        int number = 0;
        for (String[] row : rows) {
            JsonObject section = new JsonObject();
            section.addProperty("sectionId", String.valueOf(sections.size() + 10));
            section.addProperty("sectionTitle", row[1]);
            section.addProperty("partTitle", row[0]);
            section.addProperty("isOptional", "0");
            section.addProperty("test_title_id", "604");
            JsonArray questions = new JsonArray();
            for (int i = 2; i < row.length; i++) {
                JsonObject question = new JsonObject();
                question.addProperty("questionId", "pq" + ++number);
                question.addProperty("questionNumber", number);
                question.addProperty("question", row[i]);
                question.addProperty("answer", "1");
                question.addProperty("questionType", "1");
                question.addProperty("state", 0);
                question.add("testOptionModelArrayList", JsonParser.parseString("[{\"optionNumber\":1,\"option\":\"True\"},{\"optionNumber\":2,\"option\":\"False\"}]"));
                questions.add(question);
            }
            section.add("questions", questions);
            section.add("translatedQuestions", new JsonArray());
            sections.add(section);
        }
        return sections;
    }

    /** The question shown, its section's tab (titled by its number) and its part's tab. */
    static List<String> shownWithTabs(TestActivity test) {
        return Arrays.asList(test.questionText.getText().toString(), test.sectionTabLayout.getTabAt(test.sectionTabLayout.getSelectedTabPosition()).getText().toString(),
                test.partTabs.getTabAt(test.partTabs.getSelectedTabPosition()).getText().toString());
    }

    /** What a step to the question at position of the section at index shows: its text, its section's number and its part. */
    static List<String> expected(JsonArray sections, int index, int position) {
        JsonObject section = sections.get(index).getAsJsonObject();
        return Arrays.asList(section.getAsJsonArray("questions").get(position).getAsJsonObject().get("question").getAsString(), String.valueOf(index + 1), section.get("partTitle").getAsString());
    }

    /** The test of this paper, as the server serves it, opened by Attempt from its titles. */
    static TestActivity openPaper(JsonArray sections) throws Exception {
        JsonObject paper = HomeVariantsTest.data("Test_Series/test_section"); // the server's reply, with this paper
        paper.add("data", sections);
        ApiStubServer.reply("Test_Series/test_section", paper.toString());
        Activity titles = quantTitles();
        tapAttempt(titles);
        return (TestActivity) follow(titles);
    }

    @Test // J94, J97: Previous and Save & Next across the start of a part, into a part of two sections
    public void stepsAcrossAPartOfTwoSections() throws Exception {
        JsonArray sections = twoSectionParts();
        TestActivity test = openPaper(sections);
        View screen = test.getWindow().getDecorView();
        tapPageTab(screen, "Economy"); // the part's first section's first question
        assertEquals(expected(sections, 2, 0), shownWithTabs(test));
        tap(screen, "Previous"); // back across the part's start: the last question of Polity's second section, under its tabs
        assertEquals(expected(sections, 1, 1), shownWithTabs(test));
        assertEquals(0, ((TestGridAdapter) test.paletteRecyclerView.getAdapter()).items.get(0).getState()); // the section's first question, never shown, is not marked seen
        tap(screen, "Previous"); // on from the question shown
        assertEquals(expected(sections, 1, 0), shownWithTabs(test));
        tap(screen, "True");
        tap(screen, "Save & Next");
        assertEquals(expected(sections, 1, 1), shownWithTabs(test));
        tap(screen, "True");
        tap(screen, "Save & Next"); // into the next part again
        assertEquals(expected(sections, 2, 0), shownWithTabs(test));
    }

    @Test // J94: Save & Next and Previous over a section with no questions, into and out of one with no part, and its tab
    public void stepsOverAnEmptySectionIntoOneWithNoPart() throws Exception {
        JsonArray sections = paper(new String[][] {{"Polity", "Constitution", "The Constitution came into force in 1950?", "The Preamble begins with We, the people?"},
                {"Polity", "Governance"}, // no questions
                {"", "General", "New Delhi is the capital of India?", "The Ganga rises at Gangotri?"},
                {"Economy", "Banking", "The RBI issues currency notes?", "NABARD lends to farmers?"}});
        TestActivity test = openPaper(sections);
        View screen = test.getWindow().getDecorView();
        tap(screen, "True");
        tap(screen, "Save & Next");
        tap(screen, "True");
        tap(screen, "Save & Next"); // over the empty section, into the one with no part
        assertEquals(expected(sections, 2, 0).subList(0, 2), shownWithTabs(test).subList(0, 2));
        tap(screen, "Previous"); // back over the empty section
        assertEquals(expected(sections, 0, 1), shownWithTabs(test));
        tap(test.sectionTabLayout, "3"); // the tab of the section with no part
        assertEquals(expected(sections, 2, 0).subList(0, 2), shownWithTabs(test).subList(0, 2));
    }

    @Test // J97: all answers right, the first rank among the test's other scores
    public void bestScoreRanksFirst() throws Exception {
        View overview = takeBankingMock2("144", "30").fragment.requireView();
        assertEquals("20.0/80", text(overview, R.id.your_score));
        assertEquals("1 / 5", text(overview, R.id.rank));
        assertEquals(1, ApiStubServer.posted("Test_Series/end_test_attemptv4").size());
    }

    @Test // J92, J94, J97, J98
    public void testOfASubjectIsScoredFromTheAnswersChosen() throws Exception {
        TestResultActivity result = takeBankingMock2("144", "35");
        View overview = result.fragment.requireView();
        assertEquals("10.0/80", text(overview, R.id.your_score));
        assertEquals("1", text(overview, R.id.correct_count));
        assertEquals("1", text(overview, R.id.incorrect_count));
        assertEquals("2 / 5", text(overview, R.id.rank));
        tap(overview, "View solutions");
        RecyclerView attempts = result.findViewById(R.id.test_recycler);
        assertEquals(8, attempts.getAdapter().getItemCount());
        tap(attempts.findViewHolderForAdapterPosition(0).itemView, "1"); // the row's question number
        List<String> solution = texts(result.findViewById(R.id.container));
        assertTrue(solution.toString(), solution.containsAll(Arrays.asList("Question 1", "124", "144")));
    }

    @Test // J98 (the full solution re-created, as on a rotation: the same question and options)
    public void fullSolutionStaysWhenRecreated() throws Exception {
        TestResultActivity result = takeBankingMock2("144", "35");
        tap(result.fragment.requireView(), "View solutions");
        tap(((RecyclerView) result.findViewById(R.id.test_recycler)).findViewHolderForAdapterPosition(0).itemView, "1");
        List<String> solution = texts(recreate(result).findViewById(R.id.container));
        assertTrue(solution.toString(), solution.containsAll(Arrays.asList("Question 1", "124", "144")));
    }

    @Test // J94: the test asks for an answer before the next question
    public void savingWithoutAnAnswerAsksForOne() throws Exception {
        Activity titles = quantTitles();
        tapAttempt(titles);
        TestActivity test = (TestActivity) follow(titles);
        tap(test.getWindow().getDecorView(), "Save & Next");
        assertEquals(test.getString(R.string.please_attempt_the_current_question), ShadowToast.getTextOfLatestToast());
        assertEquals("1", test.questionNumberText.getText().toString());
    }

    @Test // J94, J97: a test with no attempts left offers its result
    public void testWithNoAttemptsLeftOffersItsResult() throws Exception {
        ApiStubServer.reply("Test_Series/check_test_attempts", "{\"attemptsLeft\":0}");
        Activity titles = quantTitles();
        tapAttempt(titles);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("You have used all the attempts of this test"));
        tap(dialog, "View result");
        TestResultActivity result = (TestResultActivity) follow(titles);
        List<String> shown = texts(result.fragment.requireView());
        assertTrue(shown.toString(), shown.contains("View solutions"));
    }
}
