package com.tornevo.core.activity;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PaymentsDialogBinding;
import org.robolectric.RuntimeEnvironment;

import app.course.util.CourseUtils;
import stub.ApiStubServer;

/**
 * A server whose configuration makes the test pass part of every purchase (the payment sheet then
 * lists the item's featured discounts, J39) and adds the exam-special videos to current affairs (J48).
 */
public class FeaturedDiscountsTest extends AppTestBase {
    @Before
    public void startConfiguredServer() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject basic = data.getAsJsonObject("responses").getAsJsonObject("get/configuration")
                .getAsJsonObject("data").getAsJsonObject("basic");
        basic.addProperty("TEST_PASS_ENABLED", "1");
        basic.addProperty("TEST_PASS_REQUIRED", "1");
        basic.addProperty("TEST_PASS_PRICE", "99");
        basic.addProperty("VIDEO_TAB", "1");
        basic.addProperty("VIDEO_TAB_NAME", "Exam special");
        basic.addProperty("VIDEO_TAB_POSITION", "0");
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0, data) + "/");
    }

    @Test // J39
    public void buyButtonShowsTheCoursesFeaturedDiscounts() throws Exception {
        MainActivity main = startListHome();
        RecyclerView list = ((app.ui.HomeFragment5) shown(main)).binding.liveList;
        tap(rowAt(list, 2), "Buy course"); // the server's VIEW_LABEL on the unbought course
        PaymentsDialogBinding sheet = main.paymentsDialogBinding;
        List<String> offers = texts(sheet.offersList);
        assertTrue(offers.toString(), offers.containsAll(java.util.Arrays.asList("Flat 20% off", "SAVE20")));
        assertTrue(offers.toString(), !offers.contains("SAVE10"));
        assertTrue(texts(sheet.root).toString(), texts(sheet.root).contains("₹ 1098.00"));
    }

    @Test // J48
    public void currentAffairsTileShowsTheExamSpecialVideos() throws Exception {
        configure("{\"active\":1,\"tileSpan\":\"3\","
                + "\"theme\":\"1\",\"navDrawer\":[],\"bottomNav\":[],\"tiles\":[{\"title\":\"Current Affairs\",\"type\":\"CURRENT_AFFAIRS\"}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Current Affairs");
        List<String> shown = texts(follow(main).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Exam special", "Exam special 1")));
    }

    @Test // J48: the user goes back before the videos' reply (the server's refusal) arrives; the app goes on
    public void leavingCurrentAffairsBeforeTheVideosArriveKeepsTheAppRunning() throws Exception {
        ApiStubServer.reply("get/examspecialv2", "{\"status\":403,\"message\":\"Not now\"}");
        configure("{\"active\":1,\"tileSpan\":\"3\","
                + "\"theme\":\"1\",\"navDrawer\":[],\"bottomNav\":[],\"tiles\":[{\"title\":\"Current Affairs\",\"type\":\"CURRENT_AFFAIRS\"}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Current Affairs");
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        synchronized (ApiStubServer.class) { // the server answers only once the user has gone back
            org.robolectric.android.controller.ActivityController<?> affairs = org.robolectric.Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup();
            assertTrue(texts(affairs.get().getWindow().getDecorView()).contains("Exam special")); // its tab shown, the videos asked for
            affairs.get().onBackPressed(); // the user goes back at once
            affairs.pause().stop().destroy();
        }
        settle(); // the reply arrives
        assertTrue(texts(main.getWindow().getDecorView()).contains("Current Affairs"));
    }
}
