package com.tornevo.core.activity;

import static com.tornevo.core.activity.CourseScreensTest.find;
import static com.tornevo.core.activity.CourseScreensTest.shows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import java.util.List;

import org.junit.Test;

import app.course.util.CourseUtils;
import app.ui.HomeFragment5;
import co.april2019.sank.R;

/**
 * The course screens that only a tile, a tab, a row or a setting of another screen opens, and
 * those whose opener is itself never opened: each reached the way the app joins it, showing the
 * stand-in server's data.
 */
public class CourseRoutesTest extends AppTestBase {

    /** The tiles home with one server tile, tapped; extra is the rest of the tile's JSON. */
    static Activity tile(String type, String extra) throws Exception {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"Tile\",\"type\":\"" + type + "\"" + extra + "}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Tile");
        return follow(main);
    }

    static List<String> page(Activity host, Class<? extends Fragment> type) {
        Fragment page = find((FragmentActivity) host, type);
        assertTrue(type.getSimpleName() + " not shown in " + ((FragmentActivity) host).getSupportFragmentManager().getFragments(),
                page != null && page.getView() != null);
        return shows(page.requireView());
    }

    @Test
    public void categorizedCoursesTileShowsItsCategory() throws Exception { // J18
        // Banking's courses are of two sub-categories, each a tab after All.
        stub.ApiStubServer.reply("get/coursesubcategories_by_exam", "{\"status\":200,\"message\":\"Success\",\"data\":null,"
                + "\"types\":[{\"id\":\"1\",\"exam\":\"Banking\",\"type\":\"PO\"},{\"id\":\"2\",\"exam\":\"Banking\",\"type\":\"Mains\"}]}");
        Activity host = tile("CATEGORIZED_COURSES", ",\"examId\":\"Banking\"");
        List<String> texts = shows(host);
        assertTrue(texts.toString(), texts.contains("Banking Foundation") && !texts.contains("Railway Crash Course") && !texts.contains("Retry"));
        tapPageTab(host.getWindow().getDecorView(), "Mains");
        texts = shows(tab(find((FragmentActivity) host, app.ui.CategoryCourseFragment.class), "sub_category", "Mains").requireView());
        assertTrue(texts.toString(), texts.contains("Banking Mains") && !texts.contains("Banking Foundation"));
    }

    @Test
    public void folderFreeCourseTileListsFreeCourses() throws Exception { // J26
        List<String> texts = page(tile("FOLDER_FREE_COURSE", ""), app.ui.FolderFreeCoursesFragment.class);
        assertTrue(texts.contains("Railway Crash Course") && !texts.contains("Banking Foundation") && texts.contains("Enroll")); // the server's ENROLL_TEXT
    }

    @Test
    public void zoneStudyPassTeacherOpensThePassCourses() throws Exception { // J16 (and ZoneFragment's study-pass tab)
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"my_zone\"}]}");
        MainActivity main = startApp();
        tapTab(main, R.id.navigation_zone);
        settle();
        tapPageTab(shown(main).requireView(), "Study Pass");
        tap(find(main, app.ui.StudyPassPurchasesFragment.class).requireView(), "A. Sharma");
        List<String> texts = page(follow(main), app.ui.CourseStackFragment.class);
        assertTrue(texts.contains("All courses") && texts.contains("Banking") && texts.contains("Banking Foundation"));
    }

    /** The page of the pager under host whose fragment has the argument key set to value (or the category). */
    static Fragment tab(Fragment host, String key, String value) {
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            String named = page instanceof app.ui.CourseListFragment ? ((app.ui.CourseListFragment) page).categoryName
                    : page.getArguments() != null ? page.getArguments().getString(key) : null;
            if (value.equals(named)) {
                return page;
            }
        }
        throw new AssertionError("no " + value + " tab in " + host.getChildFragmentManager().getFragments());
    }

    @Test
    public void subscriptionCourseOpensTheSliderCourseHome() throws Exception { // J15
        // The tiles home (which keeps the course categories) with a subscriptions tab in the bottom bar.
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[],"
                        + "\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"subscriptions\"}]}");
        MainActivity main = startApp();
        tapTab(main, R.id.navigation_subscriptions);
        settle();
        tapPageTab(shown(main).requireView(), "Railway");
        tap(tab(shown(main), null, "Railway").requireView(), "Railway Crash Course");
        List<String> texts = page(follow(main), app.ui.CourseWithSliderFragment.class);
        assertTrue(texts.contains("All courses") && texts.contains("Banking Foundation"));
    }

    /** data.json with the explore mode on. */
    private static com.google.gson.JsonObject exploreData() throws Exception {
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(stub.ApiStubServer.DEFAULT_DATA)), "UTF-8")).getAsJsonObject();
        data.getAsJsonObject("responses").getAsJsonObject("get/configuration").getAsJsonObject("data")
                .getAsJsonObject("basic").addProperty("EXPLORE_ENABLED", "1");
        return data;
    }

    /** The course the list home shows first. */
    private static com.google.gson.JsonObject firstCourse(com.google.gson.JsonObject data) {
        return data.getAsJsonObject("responses").getAsJsonObject("get/courselist").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The app started on data, and the home's first course opened with its "View course". */
    private static Activity openExploreDetail(com.google.gson.JsonObject data) throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + stub.ApiStubServer.start(0, data) + "/");
        startListHome(); // keeps the server's configuration, whose settings the next start takes
        MainActivity main = startApp();
        tap(((HomeFragment5) shown(main)).binding.liveList, "View course");
        return follow(main);
    }

    @Test
    public void exploreModeOpensTheExploreDetail() throws Exception { // J23
        com.google.gson.JsonObject data = exploreData();
        // Issue 58: the home's course carries a book that must be ordered with it.
        com.google.gson.JsonObject course = firstCourse(data);
        course.addProperty("bookId", "7");
        course.addProperty("bookCompulsory", "1");
        course.add("bookModel", com.google.gson.JsonParser.parseString("{\"id\":\"7\",\"title\":\"Zenith Reasoning Book\",\"price\":\"230\"}"));
        // The course picked on the home (Banking Foundation, 499): its price and its faculty.
        Activity explore = openExploreDetail(data);
        List<String> texts = page(explore, app.ui.VideoCourseDetailFragment.class);
        assertTrue(texts.contains("\u20B9 499") && texts.contains("A. Sharma"));
        // Its featured coupon asks for the delivery address; the form checks out to the sheet at the course's price plus the book's.
        tap(find((FragmentActivity) explore, app.ui.VideoCourseDetailFragment.class).requireView(), "SAVE10");
        FragmentActivity books = (FragmentActivity) follow(explore);
        HomeVariantsAndMiscTest.checkOut(find(books, app.ui.BookOrderDetailFragment.class));
        View sheet = ((CourseHostActivity) books).paymentsBinding.root;
        int total = course.get("price").getAsInt() + course.getAsJsonObject("bookModel").get("price").getAsInt();
        List<String> onSheet = shows(sheet);
        assertTrue(onSheet.toString(), onSheet.containsAll(List.of(course.get("courseName").getAsString(), "\u20B9 " + total + ".00")));
        tap(sheet, "Pay");
        com.google.gson.JsonObject order = stub.ApiStubServer.posted("post/createorderv2").get(0);
        org.junit.Assert.assertEquals(course.get("id").getAsString() + " 1 1", order.get("itemid").getAsString() + " "
                + order.get("itemtype").getAsString() + " " + order.get("is_book_selected").getAsString());
    }

    @Test
    public void exploreDetailOfACourseWithPaiseInItsMrp() throws Exception { // J23 (an MRP with paise: the detail opens with the price, the MRP left out)
        com.google.gson.JsonObject data = exploreData();
        com.google.gson.JsonObject course = firstCourse(data);
        course.addProperty("mrp", "999.50");
        List<String> texts = page(openExploreDetail(data), app.ui.VideoCourseDetailFragment.class);
        assertTrue(texts.toString(), texts.contains("\u20B9 " + course.get("price").getAsString()) && !texts.contains("999.50"));
    }
}
