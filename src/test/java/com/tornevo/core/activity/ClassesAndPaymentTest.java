package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import app.course.util.CourseUtils;
import co.april2019.sank.R;

/**
 * Section C (live, video and free classes) and the purchase path (J38, J39), reached from the
 * launcher: bottom navigation items, home rows and tiles, a course's buy button; each screen read
 * back with the stand-in server's data.
 */
public class ClassesAndPaymentTest extends AppTestBase {

    /** The launcher with a bottom navigation of the given item types (TILES_CONFIG, as the server sends it). */
    static MainActivity startWithBottomNav(String... types) throws Exception {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            items.append(i == 0 ? "" : ",").append("{\"position\":").append(i).append(",\"title\":\"").append(types[i])
                    .append("\",\"type\":\"").append(types[i]).append("\"}");
        }
        return startWith("{\"active\":0,\"navDrawer\":[],\"bottomNav\":[" + items + "]}");
    }

    /** The launcher with the given TILES_CONFIG, as the server sends it. */
    static MainActivity startWith(String tilesConfig) throws Exception {
        configure(tilesConfig);
        return startApp();
    }

    /** Taps a bottom navigation item; returns what the screen it shows reads. */
    static List<String> tap(MainActivity activity, int itemId) throws Exception {
        tapTab(activity, itemId);
        settle();
        return texts(shown(activity).requireView());
    }

    @Test // J49
    public void shortsTabPagesThroughTheShorts() throws Exception {
        MainActivity activity = startWithBottomNav("shorts");
        tap(activity, R.id.navigation_shorts);
        assertEquals(3, rows(shown(activity).requireView()));
    }

    @Test // J50
    public void feedTabShowsThePosts() throws Exception {
        MainActivity activity = startWithBottomNav("feed");
        List<String> shown = tap(activity, R.id.navigation_feed);
        assertTrue(shown.toString(), shown.contains("Welcome post"));
    }

    @Test // J38, J39
    public void buyButtonOpensThePaymentSheetAndAppliesTheCoupon() throws Exception {
        MainActivity main = startListHome();
        androidx.recyclerview.widget.RecyclerView list = ((app.ui.HomeFragment5) shown(main)).binding.liveList;
        tap(rowAt(list, 2), "Buy course");
        app.ui.binding.PaymentsDialogBinding sheet = main.paymentsDialogBinding;
        List<String> shown = texts(sheet.root);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Banking Mains", "₹ 999.00")));
        applyCoupon(sheet, "SAVE10");
        shown = texts(sheet.root);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Coupon applied successfully - 10% off", "₹ 100.00", "₹ 899.00")));
    }

    /** The home screen's free-class exam row: tapping the exam opens its free classes. */
    static android.app.Activity openFreeClassExam() throws Exception {
        MainActivity main = startListHome();
        tap(((app.ui.HomeFragment5) shown(main)).binding.bannerList, "Banking");
        return follow(main);
    }

    @Test // J40
    public void examRowOpensTheExamsLiveAndContentTabs() throws Exception {
        List<String> shown = texts(openFreeClassExam().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Banking", "Live", "Content")));
    }

    @Test // J42
    public void liveTabShowsTheExamsFreeClasses() throws Exception {
        List<String> shown = texts(openFreeClassExam().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Free class 1"));
        assertTrue(shown.toString(), !shown.contains("Free class 2"));
    }

    @Test // J45
    public void moreLiveClassesOpensTheLiveClassList() throws Exception {
        MainActivity main = startListHome();
        tap(((app.ui.HomeFragment5) shown(main)).binding.thirdSectionLayout, "View all");
        FragmentHostActivity list = (FragmentHostActivity) follow(main);
        assertTrue(texts(list.fragment.requireView()).contains("Live: Quant"));
        assertEquals(2, rows(list.fragment.requireView()));
    }

    @Test // J52
    public void timetableVideoButtonOpensThePlayer() throws Exception {
        MainActivity main = startWithBottomNav("timetable");
        tap(main, R.id.navigation_timetable);
        androidx.recyclerview.widget.RecyclerView list = ((app.ui.TimeTableVideoFragment) shown(main)).binding.recyclerView;
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the device has been up a while
        tap(list.findViewHolderForAdapterPosition(0).itemView, "Play");
        assertTrue(texts(follow(main).getWindow().getDecorView()).contains("Percentages - Class 1"));
    }
}
