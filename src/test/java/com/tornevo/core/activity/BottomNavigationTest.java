package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import co.april2019.sank.R;

import stub.ApiStubServer;

/**
 * The screens of MainActivity's bottom navigation: the bar is built from the tiles configuration
 * that the stand-in server sends, the tab is tapped, and the screen shows the server's items.
 */
public class BottomNavigationTest extends AppTestBase {
    private MainActivity activity;

    /** Starts the app with a bottom bar of Home and one tab of the type, selects that tab, and reads the screen. */
    private List<String> openTab(String type, int itemId) throws Exception {
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"" + type + "\"}]}");
        activity = startApp();
        tapTab(activity, itemId);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        List<String> texts = texts(shown(activity).requireView());
        System.out.println(type + " -> " + shown(activity).getClass().getSimpleName() + " " + rows(shown(activity).requireView()) + " " + texts);
        return texts;
    }

    @Test
    public void myCoursesListsTheUsersCourses() throws Exception { // J11
        assertTrue(openTab("my_courses", R.id.navigation_my_courses).contains("Banking Foundation"));
        assertFalse(texts(shown(activity).requireView()).contains(activity.getString(R.string.ypu_have_no_purchase)));
        app.course.util.AppSession.getInstance().edit().putString(app.course.util.AppSession.USER_ID, "2").commit(); // user 2, who bought nothing, signed in
        assertTrue(openTab("my_courses", R.id.navigation_my_courses).contains(activity.getString(R.string.ypu_have_no_purchase)));
        see(shown(activity).requireView(), activity.getString(R.string.ypu_have_no_purchase)); // shown with a height, not only set
    }

    @Test
    public void folderCoursesListsAllFolderCourses() throws Exception { // J25
        // After the server's courses, a priced one not bought and one free by the server's "-10" mark.
        JsonObject reply = HomeVariantsTest.data("get/courselistnewv2");
        JsonArray courses = reply.getAsJsonArray("data");
        String[][] added = {{"26", "Folder Course Four", "1299"}, {"27", "Folder Course Five", "-10"}};
        for (String[] course : added) {
            JsonObject copy = courses.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", course[0]);
            copy.addProperty("courseName", course[1]);
            copy.addProperty("price", course[2]);
            courses.add(copy);
        }
        ApiStubServer.reply("get/courselistnewv2", reply.toString());
        JsonObject config = HomeVariantsTest.data("get/configuration"); // the list's search box shown
        config.getAsJsonObject("data").getAsJsonObject("basic").addProperty("COURSE_SEARCH_ENABLED", "1");
        ApiStubServer.reply("get/configuration", config.toString());
        assertTrue(openTab("bottom_folder_filter_course", R.id.navigation_folder_filter).contains("Folder Course One"));
        assertTrue(rows(shown(activity).requireView()) == courses.size());
        RecyclerView list = (RecyclerView) ((app.ui.FolderCourseFragment) shown(activity)).binding.getActualView();
        for (int i = 0; i < courses.size(); i++) {
            JsonObject model = courses.get(i).getAsJsonObject();
            boolean bought = "1".equals(model.get("isPaid").getAsString());
            boolean free = !bought && "-10".equals(model.get("price").getAsString());
            View row = rowAt(list, i);
            if (!bought) { // not bought: the card's button shows its details, not "Free"
                assertTrue(texts(row).toString(), texts(row).contains(model.get("courseName").getAsString()) && !texts(row).contains("Free"));
            }
            tap(row, "View details"); // a bought course's card has its own, which opens its page
            Activity page = follow(activity);
            assertEquals((bought ? FolderCourseDetailActivity.class : FolderCourseTabContentsActivity.class).getName(), page.getClass().getName());
            // The page (the Overview tab) shows View course only on a bought course, and Free only on a "-10" one not bought.
            View overview = CourseScreensTest.find((FragmentActivity) page, app.ui.FolderCourseDetailFragment.class).requireView();
            List<String> texts = CourseScreensTest.shows(overview);
            assertTrue(texts.toString(), texts.contains(model.get("courseName").getAsString()) && texts.contains("View course") == bought && texts.contains("Free") == free);
            if (bought) { // its View course opens the course's tabs
                tap(overview, "View course");
                assertEquals(FolderCourseTabContentsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            } else if (free) {
                see(overview, "Free");
            }
        }
        // The list's search, where the server finds these courses too: only its folder courses, each opening as the list's card does.
        JsonObject found = HomeVariantsTest.data("get/search");
        for (com.google.gson.JsonElement course : courses) { // listed whatever the search's screen (its "type", which the stub would match as theirs)
            JsonObject copy = course.getAsJsonObject().deepCopy();
            copy.remove("type");
            found.getAsJsonArray("data").add(copy);
        }
        ApiStubServer.reply("get/search", found.toString());
        tap(shown(activity).requireView(), "Search");
        SearchActivity search = (SearchActivity) follow(activity);
        search(search.searchInput, "Course"); // the folder courses' names, and a plain course's
        List<JsonObject> folders = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement course : found.getAsJsonArray("data")) {
            if (course.getAsJsonObject().get("courseName").getAsString().contains("Course") && "1".equals(course.getAsJsonObject().get("folderWiseCourse").getAsString())) {
                folders.add(course.getAsJsonObject());
            }
        }
        assertEquals(folders.size(), rows(search.recyclerView));
        JsonObject bought = folders.stream().filter(c -> "1".equals(c.get("isPaid").getAsString())).findFirst().get();
        JsonObject priced = folders.stream().filter(c -> !"1".equals(c.get("isPaid").getAsString()) && Integer.parseInt(c.get("price").getAsString()) > 0).findFirst().get();
        for (JsonObject course : List.of(bought, priced)) {
            tap(rowAt(search.recyclerView, folders.indexOf(course)), course == bought ? "View course" : "View details");
            Activity page = follow(search);
            assertTrue(page.toString(), page instanceof FolderCourseTabContentsActivity && course.get("id").getAsString().equals(((FolderCourseTabContentsActivity) page).courseId()));
            assertTrue(course == bought || CourseScreensTest.shows(CourseScreensTest.find((FragmentActivity) page, app.ui.FolderCourseDetailFragment.class).requireView()).contains(course.get("courseName").getAsString())); // its Overview
        }
    }

    @Test
    public void freeCoursesListsTheExams() throws Exception { // J36
        assertTrue(openTab("free_course", R.id.navigation_free_course).contains("Banking"));
    }

    @Test
    public void specialClassesListsTheVideos() throws Exception { // J46
        // Upcoming first, then live: the screen shows the first row, the list holds both.
        assertTrue(openTab("special_class", R.id.navigation_special_classes).contains("Upcoming: Reasoning"));
        assertTrue(rows(shown(activity).requireView()) == 2);
    }

    @Test
    public void timetableListsTheClasses() throws Exception { // J47
        List<String> texts = openTab("timetable", R.id.navigation_timetable);
        assertTrue(texts.contains("Live: Quant doubt session") && texts.contains("Upcoming: Reasoning"));
        assertTrue(rows(shown(activity).requireView()) == 2);
    }

    @Test
    public void shortsPagesTheVideos() throws Exception { // J49
        openTab("shorts", R.id.navigation_shorts);
        assertTrue(rows(shown(activity).requireView()) > 0);
    }

    @Test
    public void feedListsThePosts() throws Exception { // J50
        assertTrue(openTab("feed", R.id.navigation_feed).contains("Welcome post"));
    }

    @Test
    public void jobAlertsListTheJobsOfTheFirstCategory() throws Exception { // J76
        List<String> texts = openTab("job_alerts", R.id.navigation_job_alerts);
        assertTrue(texts.contains("Bank Jobs") && texts.contains("Railway Jobs") && texts.contains("Bank PO 2027"));
        tap(shown(activity).requireView(), "Bank PO 2027"); // the job's row opens its link
        assertEquals("https://jobs.example/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        tapTab(activity, R.id.navigation_home); // leaving the tab removes its pages, and the app goes on
        assertFalse(shown(activity) instanceof app.ui.JobsCategoryFragment);
    }

    @Test
    public void myPurchasesListsThePurchases() throws Exception { // J103
        assertTrue(openTab("my_purchases", R.id.navigation_purchases).contains("Banking Foundation"));
    }

    @Test
    public void myPurchasesByTypeKeepsItsTwoTabsWhenTheUserComesBack() throws Exception { // J103, purchases split by type
        JsonObject config = HomeVariantsTest.data("get/configuration");
        config.getAsJsonObject("data").getAsJsonObject("basic").addProperty("SEPARATE_PURCHASES_IN_MY_PURCHASES", "1");
        ApiStubServer.reply("get/configuration", config.toString());
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"my_purchases\"}]}");
        org.robolectric.android.controller.ActivityController<MainActivity> app = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        tapTab(app.get(), R.id.navigation_purchases);
        app.pause().stop(); // the user leaves the app a while and comes back to the screen
        app.restart().start().resume();
        settle();
        com.google.android.material.tabs.TabLayout tabs = ((app.ui.MyPurchasesFragment) shown(app.get())).binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Courses Test Series", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
    }

    @Test
    public void zoneShowsMyCoursesFirst() throws Exception { // J105
        List<String> texts = openTab("my_zone", R.id.navigation_zone);
        assertTrue(texts.contains("My Courses") && texts.contains("Banking Foundation"));
        tap(shown(activity).requireView(), "My Test Series"); // its list reports to MainActivity
        assertTrue(texts(shown(activity).requireView()).contains("Banking Mock Series"));
    }

    @Test
    public void profileShowsTheUser() throws Exception { // J106
        List<String> texts = openTab("profile", R.id.navigation_profile);
        assertTrue(texts.contains("Test User") && texts.contains("user@example.com"));
    }

    @Test
    public void marketShowsTheIndicesAndGainers() throws Exception { // J9
        List<String> texts = openTab("market", R.id.navigation_markets);
        assertTrue(texts.contains("SENSEX  80000  +120") && texts.contains("ABC Ltd"));
        tap(shown(activity).requireView(), "ABC Ltd"); // the top gainer opens its detail
        assertEquals("ABC", shadowOf(activity).getNextStartedActivity().getStringExtra("TICKER_ID"));
    }

    @Test
    public void marketShortcutsSayNoDataWhenTheServerHasNone() throws Exception { // J9: no gainers, losers or news today
        for (String path : List.of("get-top-gainers", "get-top-loosers", "get-trending-news")) {
            ApiStubServer.reply(path, "{\"status\":200,\"message\":\"Success\",\"data\":[]}");
        }
        openTab("market", R.id.navigation_markets);
        RecyclerView shortcuts = ((com.tornevo.core.fragment.MarketFragmentFinance) shown(activity)).binding.indexesRecycler;
        List<String> labels = List.of("Top \nGainers", "Top \nLosers", "News");
        for (int i = 0; i < labels.size(); i++) {
            String shortcut = labels.get(i);
            org.robolectric.shadows.ShadowToast.reset();
            tap(rowAt(shortcuts, i), shortcut);
            assertEquals(shortcut, "No data found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }
}
