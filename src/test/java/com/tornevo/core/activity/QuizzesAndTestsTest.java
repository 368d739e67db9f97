/*
 * Drives the launcher under Robolectric through the quiz, test-series, profile and help screens,
 * and checks each screen against the data the server returns. startWithTile and openTab each write
 * a launcher configuration, start the app and tap one entry, either a home tile or a
 * bottom-navigation tab. The tests then follow the activity that opens or read the fragment shown.
 * shows collects a window's texts, and assertShows checks that each expected text is among them.
 * The help test also reads the request body the server recorded.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import app.course.util.CourseUtils;
import app.ui.HelpFragment;
import app.ui.PasswordChangeFragment;
import co.april2019.sank.R;
import stub.ApiStubServer;

/**
 * Sections G (quizzes), H (test series) and I (profile, help) reached from the launcher: home
 * tiles, the list home's test-series row, the bottom navigation, each screen showing the
 * stand-in server's data.
 */
public class QuizzesAndTestsTest extends AppTestBase {

    /** The launcher with the tiles home showing one tile of type tile (TILES_CONFIG as the server sends it). */
    static MainActivity startWithTile(String title, String tile) throws Exception {
        // The configuration is written before startApp so that the launcher starts with it. title
        // and tile are pasted into the JSON as they are, so neither may hold a quote or a
        // backslash.
        configure("{\"active\":1,\"tileSpan\":\"3\",\"theme\":\"1\",\"navDrawer\":[],\"bottomNav\":[],"
                        + "\"tiles\":[{\"title\":\"" + title + "\",\"type\":\"" + tile + "\"}]}");
        MainActivity main = startApp();
        // The tile is found by its visible text, so the title passed in must be the text the tile
        // shows.
        tap(shown(main).requireView(), title);
        return main;
    }

    /** The signed-in user's launcher with a bottom navigation of one more tab, type, tapped. */
    static MainActivity openTab(String type, int itemId) throws Exception {
        // Position 1 places the one configured tab after the first item, and itemId must be the
        // menu id the app gives that type.
        configure("{\"active\":0,\"navDrawer\":[],\"bottomNav\":[{\"position\":1,\"title\":\"" + type + "\",\"type\":\"" + type + "\"}]}");
        MainActivity main = startApp();
        tapTab(main, itemId);
        // Lets the tapped tab's fragment finish its pending work before callers read it.
        settle();
        return main;
    }

    static List<String> shows(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Checks only membership, not order or count. The failure message prints every shown text, so
     * a missing label is easy to spot.
     */
    static void assertShows(List<String> shown, String... expected) {
        for (String text : expected) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    @Test // J78
    public void dailyQuizTileShowsOneTabPerQuizExam() throws Exception {
        MainActivity main = startWithTile("Daily Quiz", "DAILY_QUIZ");
        Activity tabs = follow(main);
        assertShows(shows(tabs), "Banking", "Railway");
        // The Latest tab: the server's quizzes of every exam, newest (dateTimeStart) first.
        tapPageTab(tabs.getWindow().getDecorView(), "Latest");
        // The expected order is built by sorting the server's quiz titles by their dateTimeStart
        // string, newest first. Because this is a plain string comparison, it matches time order
        // only while every timestamp has the same fixed-width format.
        List<String> newest = new java.util.ArrayList<>();
        HomeVariantsTest.data("get/quiztitles").getAsJsonArray("data").asList().stream()
                .sorted(java.util.Comparator.comparing((com.google.gson.JsonElement q) -> q.getAsJsonObject().get("dateTimeStart").getAsString()).reversed())
                .forEach(q -> newest.add(q.getAsJsonObject().get("title").getAsString()));
        // Page 0 of the quiz category pager is the Latest tab.
        app.ui.ContainerFragment latest = (app.ui.ContainerFragment) CourseScreensTest.find((androidx.fragment.app.FragmentActivity) tabs, app.ui.QuizCategoryFragment.class).pageFragments.get(0);
        List<String> listed = new java.util.ArrayList<>();
        ((app.adapter.QuizListAdapter) latest.list.getAdapter()).items.forEach(q -> listed.add(q.getTitle()));
        // Comparing whole lists checks both that no quiz is missing and that the adapter keeps the
        // newest-first order.
        assertEquals(newest, listed);
        // The adapter could hold the items without drawing them, so this confirms the newest quiz
        // also reaches the screen.
        assertShows(texts(latest.requireView()), newest.get(0));
    }

    @Test // J84
    public void quizSeriesTileListsTheQuizTestSeries() throws Exception {
        MainActivity main = startWithTile("Quiz Series", "QUIZ_SERIES");
        assertShows(shows(follow(main)), "Daily quiz series");
    }

    @Test // J85
    public void quizSeriesRowOpensItsQuizTests() throws Exception {
        Activity series = follow(startWithTile("Quiz Series", "QUIZ_SERIES"));
        tap(series.getWindow().getDecorView(), "Daily quiz series");
        assertShows(shows(follow(series)), "Mock 1");
    }

    @Test // J87, J89 (the "all test series" tab, the only tab the stand-in configuration gives)
    public void homeTestSeriesViewAllShowsTheTestSeriesTabs() throws Exception {
        assertShows(shows(TestRoutesTest.testSeries(startListHome())), "Banking Mock Series");
    }

    @Test // J107
    public void profileUpdateOpensTheEditFormWithTheUsersPhone() throws Exception {
        MainActivity main = openTab("profile", R.id.navigation_profile);
        tap(shown(main).requireView(), main.getString(R.string.update_profile_text));
        // The edit form must show the phone number of the signed-in user.
        assertShows(texts(shown(main).requireView()), "9999999999");
    }

    @Test // J108
    public void profileSecurityOpensThePasswordChange() throws Exception {
        MainActivity main = openTab("profile", R.id.navigation_profile);
        tap(shown(main).requireView(), "Update Password");
        // The message names the fragment actually shown when it is not the password change.
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof PasswordChangeFragment);
        assertTrue(shown(main).requireView().findViewById(R.id.current_password_layout).isShown());
    }

    /** Types text into the shown field whose hint is hint, as a user tells the fields apart. */
    static void typeInto(View root, String hint, String text) {
        EditText field = null;
        // If several focusable fields share the hint, the last one in focus order is used.
        for (View v : root.getFocusables(View.FOCUS_DOWN)) {
            if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) {
                field = (EditText) v;
            }
        }
        // Requiring the field to be shown and laid out (height above zero) stops a hidden field
        // with the same hint from passing.
        assertTrue("no field shows " + hint, field != null && field.isShown() && field.getHeight() > 0);
        field.setText(text);
    }

    @Test // J110
    public void helpTabSendsTheSupportFormWithWhatWasTyped() throws Exception {
        MainActivity main = openTab("help", R.id.navigation_help);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof HelpFragment);
        View form = shown(main).requireView();
        assertShows(texts(form), "Select issue", "Test User");
        // With no issue picked, the form must refuse to submit and repeat its prompt as a toast.
        tap(form, "Submit"); // no issue picked
        assertEquals("Select issue", ShadowToast.getTextOfLatestToast());
        Spinner issues = form.findViewById(R.id.issue_spinner);
        assertTrue(issues.isShown());
        issues.setSelection(2); // the user picks "Video issue"
        typeInto(form, main.getString(R.string.enter_your_name), "Asha Rao");
        typeInto(form, main.getString(R.string.enter_your_email), "asha@example.com");
        typeInto(form, main.getString(R.string.enter_phone_number), "9876543210");
        // All fields except the problem description are filled, so the check for empty fields must
        // trigger.
        tap(form, "Submit"); // the problem left empty
        assertEquals("Please fill all the details", ShadowToast.getTextOfLatestToast());
        typeInto(form, main.getString(R.string.describe_your_problem), "The video stops after two minutes");
        tap(form, "Submit");
        // Settles up to 40 times until the server has recorded a post/help body. If none arrives,
        // get(0) below fails.
        for (int i = 0; i < 40 && ApiStubServer.posted("post/help").isEmpty(); i++) {
            settle();
        }
        JsonObject sent = ApiStubServer.posted("post/help").get(0);
        // Each typed value must land under its own key, with the spinner's choice sent as reason.
        assertEquals("Video issue", sent.get("reason").getAsString());
        assertEquals("Asha Rao", sent.get("username").getAsString());
        assertEquals("asha@example.com", sent.get("email").getAsString());
        assertEquals("9876543210", sent.get("phone").getAsString());
        assertEquals("The video stops after two minutes", sent.get("issue").getAsString());
        // One more settle lets the server's reply raise the success toast.
        settle();
        assertEquals("Your query has been submitted", ShadowToast.getTextOfLatestToast());
    }
}
