package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.course.util.CourseUtils;
import app.ui.HomeFragment3;
import app.ui.HomeFragment5;
import co.april2019.sank.R;
import stub.ApiStubServer;

/**
 * Section A, the home screens MainActivity shows: the list home by default (J4), the tiles home
 * when the server's TILES_CONFIG is active (J3), and the course home that its paid-courses tile
 * opens when the server's configuration asks for that style (J7). The other homes of section A
 * have no opener in the app.
 */
public class HomeScreensTest extends AppTestBase {
    /** The tiles the server would have sent: one paid-courses tile, active. */
    private static void tilesConfig() {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"Paid Courses\",\"type\":\"PAID_COURSES\"}]}");
    }

    /** Restarts the server with the configuration's setting turned on ("1"). */
    private static void serveWithSetting(String name) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("responses").getAsJsonObject("get/configuration").getAsJsonObject("data")
                .getAsJsonObject("basic").addProperty(name, "1");
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0, data) + "/");
    }

    @Test // J4
    public void listHomeShowsTheServersCoursesAndTheirViewAllOpensAllCourses() throws Exception {
        MainActivity activity = startListHome();
        HomeFragment5 home = (HomeFragment5) shown(activity);
        List<String> texts = texts(home.requireView());
        assertTrue(texts.toString(), texts.contains("Banking Foundation") && texts.contains("Banking Mock Series"));
        assertEquals(3, home.binding.liveList.getAdapter().getItemCount());
        tap(home.binding.liveLayout, "View all");
        Activity courses = follow(activity);
        texts = texts(courses.getWindow().getDecorView());
        assertTrue(texts.toString(), courses instanceof CourseActivity && texts.contains("All courses") && texts.contains("Banking Foundation"));
        assertEquals(3, rows(CourseScreensTest.find((androidx.fragment.app.FragmentActivity) courses, app.ui.AllCoursesFragment.class).requireView()));
        // The home's search action: the courses the server finds for a term, each row's actions on its own course.
        tap(activity.getWindow().getDecorView(), "Search");
        SearchActivity search = (SearchActivity) follow(activity);
        search(search.searchInput, "Banking");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement course : HomeVariantsTest.data("get/search").getAsJsonArray("data")) {
            if (course.toString().toLowerCase().contains("banking")) {
                found.add(course.getAsJsonObject());
            }
        }
        assertEquals(found.size(), rows(search.recyclerView));
        JsonObject bought = found.stream().filter(c -> "1".equals(c.get("isPaid").getAsString())).findFirst().get();
        JsonObject priced = found.stream().filter(c -> !"1".equals(c.get("isPaid").getAsString()) && !"0".equals(c.get("price").getAsString())).findFirst().get();
        tap(rowAt(search.recyclerView, found.indexOf(bought)), "View course");
        Activity course = follow(search);
        assertTrue(course.toString(), course instanceof MyCourseActivity && "1".equals(course.getIntent().getStringExtra("isPurchased"))
                && bought.get("id").getAsString().equals(course.getIntent().getStringExtra("courseid")));
        tap(rowAt(search.recyclerView, found.indexOf(priced)), "View details");
        assertNull(org.robolectric.Shadows.shadowOf(search).getNextStartedActivity()); // the detail opens once, over the results
        texts = texts(CourseScreensTest.find(search, app.ui.CourseDetailFragment.class).requireView());
        assertTrue(texts.toString(), texts.contains(priced.get("courseName").getAsString()) && texts.contains(priced.get("price").getAsString()));
        search.getOnBackPressedDispatcher().onBackPressed(); // back to the results
        settle();
        tap(search.recyclerView.findViewHolderForAdapterPosition(found.indexOf(priced)).itemView, "Join course"); // the server's ENROLL_LABEL sells it
        texts = texts(search.paymentsBinding.root);
        assertTrue(texts.toString(), texts.containsAll(List.of(priced.get("courseName").getAsString(), "₹ " + priced.get("price").getAsString() + ".00")));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel(); // the sheet closed
        search(search.searchInput, "Chemistry"); // no course holds it: the rows go, and it says so
        see(search.getWindow().getDecorView(), "No result found");
        assertEquals(0, rows(search.recyclerView));
    }

    @Test // J3
    public void tilesHomeShowsItsTilesAndTheServersSlides() throws Exception {
        tilesConfig();
        MainActivity activity = startApp();
        assertTrue(shown(activity) instanceof HomeFragment3);
        View home = shown(activity).requireView();
        assertTrue(texts(home).toString(), texts(home).contains("Paid Courses"));
        ViewPager slides = (ViewPager) ((ViewGroup) home.findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
    }

    @Test // J3: the promo card opens the main screen on the bar's first tab after Home
    public void tilesHomePromoCardOpensTheFirstTab() throws Exception {
        serveWithSetting("PROMO_CARD_VISIBLE");
        try {
            configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"Paid Courses\",\"type\":\"PAID_COURSES\"}],"
                    + "\"bottomNav\":[{\"position\":0,\"title\":\"Classes\",\"type\":\"timetable\"}]}");
            MainActivity activity = startApp();
            tap(shown(activity).requireView(), "Timetable");
            MainActivity opened = (MainActivity) follow(activity);
            settle();
            assertEquals(R.id.navigation_timetable, opened.bottomNavigation.getSelectedItemId());
            assertTrue(texts(shown(opened).requireView()).contains("Live: Quant doubt session"));
        } finally {
            startServer();
        }
    }

    @Test // J7: the featured rows offer "View course" on a bought or free ("0") course, "Free" alone on a free ("-10") one, the buy control and "View details" only on a priced one not bought
    public void paidCoursesTileOpensTheCourseHome() throws Exception {
        serveWithSetting("EXAMPUR_STYLE_COURSES");
        try {
            JsonObject list = HomeVariantsTest.data("get/courselist");
            JsonArray served = list.getAsJsonArray("data");
            for (int copy = 2, n = served.size(); copy <= 3; copy++) { // two more of each below, so the list scrolls and its rows are reused
                for (int i = 0; i < n; i++) {
                    JsonObject course = served.get(i).getAsJsonObject().deepCopy();
                    course.addProperty("id", course.get("id").getAsString() + copy);
                    course.addProperty("courseName", course.get("courseName").getAsString() + " " + copy);
                    if ("0".equals(course.get("price").getAsString())) {
                        course.addProperty("price", "-10"); // the copies of the free course carry the server's other mark of a free course
                    }
                    served.add(course);
                }
            }
            for (JsonElement course : served) {
                course.getAsJsonObject().addProperty("isFeatured", "1"); // Banking Mains too, priced, not bought
            }
            ApiStubServer.reply("get/courselist", list.toString());
            tilesConfig();
            MainActivity activity = startApp();
            tap(shown(activity).requireView(), "Paid Courses");
            Activity courses = follow(activity);
            assertTrue(courses instanceof ExampurStyleCourseActivity);
            List<String> texts = texts(courses.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Banking Foundation") && texts.contains("Railway"));
            androidx.recyclerview.widget.RecyclerView featured = (androidx.recyclerview.widget.RecyclerView) CourseScreensTest.find(
                    (androidx.fragment.app.FragmentActivity) courses, app.ui.CourseHomeFragment.class).binding.imageView;
            assertEquals(served.size(), featured.getAdapter().getItemCount());
            Set<String> seen = new HashSet<>();
            for (int way = 1; way >= -1; way -= 2) { // the user drags the list down to its end and back up, reading each row shown on the way
                for (List<String> row : dragged(featured, way)) {
                    for (JsonElement course : served) {
                        JsonObject model = course.getAsJsonObject();
                        if (row.contains(model.get("courseName").getAsString())) {
                            boolean open = "1".equals(model.get("isPaid").getAsString()) || "0".equals(model.get("price").getAsString());
                            boolean free = !open && "-10".equals(model.get("price").getAsString()) && "0".equals(model.get("isPaid").getAsString());
                            assertTrue(row.toString(), row.contains("View course") == open && row.contains("Free") == free && row.contains("Buy now") == !(open || free)
                                    && row.contains("View details") == !(open || free));
                            seen.add(model.get("courseName").getAsString());
                        }
                    }
                }
            }
            assertEquals(served.size(), seen.size());
            tap(rowAt(featured, 2), "Buy now"); // the server's ACTION_LABEL
            View sheet = ((ExampurStyleCourseActivity) courses).paymentsBinding.root;
            assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Banking Mains", "₹ 999.00")));
        } finally {
            startServer();
        }
    }
}
