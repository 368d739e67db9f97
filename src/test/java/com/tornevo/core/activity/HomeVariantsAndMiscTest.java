/*
 * Robolectric tests that drive the app from its home screen against a stub API server and the
 * realtime database, then check the texts shown and the requests the server received. Each test
 * sets up server data or a database entry, starts the app, taps by visible text and follows the
 * activity each tap starts. Tests that restart the server with edited data restore the default
 * server with startServer in finally, and the poll tests also remove the poll they wrote. The
 * checkOut helpers fill the delivery form, and openLiveClass serves a class tied to a database key
 * and opens its player.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.course.util.CourseUtils;
import app.ui.BookOrderDetailFragment;
import app.ui.CourseDetailFragment;
import app.ui.LiveAndUpcomingFragment;
import app.ui.StoreHomeFragment;
import app.ui.TimeTableVideoFragment;
import co.april2019.sank.R;
import stub.ApiStubServer;

/**
 * Screens reached from the homes MainActivity shows: the previous-years exam tabs (J41, J43), the
 * book order form (J71) and the live player's poll (J53). The home variants and the screens only
 * they open are HomeVariantsTest's.
 */
public class HomeVariantsAndMiscTest extends AppTestBase {

    /** The signed-in user and the server's tiles: one home tile of type. */
    private static void tilesConfig(String tileType, String tileTitle) {
        // The type and title go into the JSON as they are, so they must hold no quote or
        // backslash.
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"" + tileTitle + "\",\"type\":\"" + tileType
                        + "\"}]}");
    }

    /** The home's tile tapped, and the activity it opens. */
    private static Activity openTile(String tileType, String tileTitle) throws Exception {
        // The configuration must be in place before startApp, because the tiles home is built from
        // it at start.
        tilesConfig(tileType, tileTitle);
        MainActivity activity = startApp();
        tap(shown(activity).requireView(), tileTitle);
        // follow returns the activity that the tile's tap started.
        return follow(activity);
    }

    /**
     * Prints what the view shows, so a failing assertion can be read from the test output, and
     * returns the same list.
     */
    private static List<String> shows(android.view.View view) {
        List<String> texts = texts(view);
        System.out.println("shows " + texts);
        return texts;
    }

    @Test // J41
    public void previousYearsTileOpensTheExamTabsWithTheFreeClasses() throws Exception {
        Activity tabs = openTile("PREVIOUS_YEAR_WITH_EXAMS", "Previous Years");
        assertTrue(tabs instanceof YoutubeClassActivity2);
        List<String> texts = shows(tabs.getWindow().getDecorView());
        // The tab names and the free classes come from the stub server's default data.
        assertTrue(texts.containsAll(List.of("Live", "Timetable", "Subjects", "Free class 1", "Free class 2")));
    }

    @Test // J43
    public void timetableTabShowsTheLiveAndUpcomingClasses() throws Exception {
        Activity tabs = openTile("PREVIOUS_YEAR_WITH_EXAMS", "Previous Years");
        tap(tabs.getWindow().getDecorView(), "Timetable");
        LiveAndUpcomingFragment timetable = CourseScreensTest.find((FragmentActivity) tabs, LiveAndUpcomingFragment.class);
        assertTrue(shows(timetable.requireView()).contains("Free live 1"));
    }

    @Test // J71: the form's address goes with the book's order; the sheet, the server's order and the checkout add the book
    public void aCourseWithACompulsoryBookAsksForTheDeliveryAddress() throws Exception {
        // The server's course carries a book that must be ordered with it.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The first listed course is made unbought ("isPaid" 0) and given book 7 as compulsory, so
        // buying it must pass through the delivery form.
        JsonObject course = data.getAsJsonObject("responses").getAsJsonObject("get/courselist").getAsJsonArray("data").get(0).getAsJsonObject();
        course.addProperty("isPaid", "0");
        course.addProperty("bookId", "7");
        course.addProperty("bookCompulsory", "1");
        course.add("bookModel", JsonParser.parseString("{\"id\":\"7\",\"title\":\"Quant book\",\"price\":\"100\"}"));
        // Issue 55: the folder course not bought (J25's list) has the same price and book.
        JsonArray folders = data.getAsJsonObject("responses").getAsJsonObject("get/courselistnewv2").getAsJsonArray("data");
        JsonObject folder = folders.get(1).getAsJsonObject();
        // The folder course at index 1 shares the course's price and book fields, so its checkout
        // total works out the same way as the plain course's.
        for (String key : List.of("price", "bookId", "bookCompulsory", "bookModel")) folder.add(key, course.get(key));
        // Copied before it is changed, so the folder entry keeps its compulsory book.
        JsonObject offered = folder.deepCopy(); // and one whose book is offered, not compulsory
        offered.addProperty("id", "28");
        offered.addProperty("courseName", "Folder Course Book");
        offered.addProperty("bookCompulsory", "0");
        folders.add(offered);
        // Port 0 lets the stub server pick a free port, and the base URL is pointed at it; the
        // finally block restores the default server.
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0, data) + "/");
        try {
            FragmentActivity courses = (FragmentActivity) openTile("PAID_COURSES", "Paid Courses");
            // The All courses tab is chosen because the My courses tab may also show a row with
            // this name.
            tapPageTab(courses.getWindow().getDecorView(), "All courses");
            tap(CourseScreensTest.find(courses, app.ui.AllCoursesFragment.class).requireView(), "Banking Foundation"); // not the My courses tab's row
            CourseDetailFragment detail = CourseScreensTest.find(courses, CourseDetailFragment.class);
            tap(detail.requireView(), "Buy Now");
            BookOrderDetailFragment form = CourseScreensTest.find(courses, BookOrderDetailFragment.class);
            form.binding.phoneInput.setText("+919876543210");
            // Entered again with the +91 prefix, the number must be stored as its ten digits:
            // "+918765432109" becomes "8765432109".
            form.binding.phoneInput.setText("+918765432109"); // the number entered again, with its country code
            assertEquals("8765432109", form.binding.phoneInput.getText().toString());
            // Five digits are too few for an alternate number, so the form stays open and shows
            // the validation message.
            checkOut(form, "98765"); // a malformed alternate number is refused with its message
            assertTrue(shows(courses.getWindow().getDecorView()).contains(courses.getString(R.string.please_enter_your_alternate_phone_number_validation)));
            // An empty alternate number is accepted, and the checkout goes on to the payment
            // sheet.
            checkOut(form, ""); // none given: the order goes on
            app.ui.binding.PaymentsDialogBinding sheet = ((CourseHostActivity) courses).paymentsBinding;
            assertTrue(shows(sheet.root).toString(), shows(sheet.root).contains("₹ 599.00"));
            tap(sheet.root, "Pay");
            JsonObject order = ApiStubServer.posted("post/createorderv2").get(0);
            // The OPTIONS extra of the started payment activity holds the checkout options as
            // JSON.
            org.json.JSONObject options = new org.json.JSONObject(shadowOf(courses).getNextStartedActivity().getStringExtra("OPTIONS"));
            // Book id, book flag and amount are joined so that one assertion checks all three; the
            // amount is in hundredths, so the sheet's 599.00 becomes 59900.
            assertEquals("7 1 59900", ApiStubServer.posted("post/submit_order").get(0).get("product_id").getAsString() + " "
                    + order.get("is_book_selected").getAsString() + " " + options.getLong("amount"));
            // Issue 55: the folder course, from its folder page (as J25 reaches it), checks out to the sheet at its price with the book.
            MainActivity main = ClassesAndPaymentTest.startWithBottomNav("bottom_folder_filter_course");
            ClassesAndPaymentTest.tap(main, R.id.navigation_folder_filter);
            RecyclerView list = (RecyclerView) ((app.ui.FolderCourseFragment) shown(main)).binding.getActualView();
            for (JsonObject model : List.of(folder, offered)) {
                // The folder course is the served list's index 1; the offered copy was appended,
                // so its row is the last.
                int at = model == folder ? 1 : folders.size() - 1;
                tap(rowAt(list, at), "View details");
                FragmentActivity page = (FragmentActivity) follow(main);
                tap(CourseScreensTest.find(page, app.ui.FolderCourseDetailFragment.class).requireView(), "Enroll Now");
                // A book that is only offered brings up a dialog first, and Proceed takes the
                // book.
                if (model == offered) { // its book's sheet: the book taken
                    tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed");
                }
                FragmentActivity books = (FragmentActivity) follow(page);
                checkOut(CourseScreensTest.find(books, BookOrderDetailFragment.class));
                android.view.View folderSheet = ((CourseHostActivity) books).paymentsBinding.root;
                List<String> shown = shows(folderSheet);
                // The sheet's total is the course price plus the book's 100; a course price of
                // 499, for example, gives ₹ 599.00.
                int total = model.get("price").getAsInt() + model.getAsJsonObject("bookModel").get("price").getAsInt();
                assertTrue(shown.toString(), shown.containsAll(List.of(model.get("courseName").getAsString(), "₹ " + total + ".00")));
                tap(folderSheet, "Pay"); // issue 58: sold as a folder course, not a plain one
                List<JsonObject> orders = ApiStubServer.posted("post/createorderv2");
                // Posted orders pile up across both passes of the loop, so the last one belongs to
                // this pass.
                JsonObject folderOrder = orders.get(orders.size() - 1);
                assertEquals(model.get("id").getAsString() + " " + com.tornevo.core.model.PurchaseType.FolderCourse.getKey(),
                        folderOrder.get("itemid").getAsString() + " " + folderOrder.get("itemtype").getAsString());
            }
        } finally {
            // Restores the default server even when an assertion fails.
            startServer();
        }
    }

    /** The delivery form filled: the pincode checked, the address, a state; then Check out. */
    static void checkOut(BookOrderDetailFragment form) throws Exception {
        // A well-formed ten-digit alternate number, so the form passes validation.
        checkOut(form, "9876543211");
    }

    /** The same with the alternate number given; the pincode is checked once. */
    static void checkOut(BookOrderDetailFragment form, String alternate) throws Exception {
        assertNotNull("no delivery address form", form);
        // The pincode is verified only on a form not yet verified, so a second checkOut on the
        // same form skips this step.
        if (!form.pincodeVerified) {
            ((EditText) form.binding.pincodeInput).setText("110001");
            tap(form.requireView(), "Verify pincode");
            assertTrue(shows(form.requireView()).contains("Delivery available"));
        }
        // Fields and values pair up by index; the alternate number sits at index 3.
        EditText[] fields = {form.binding.nameInput, form.binding.careOfInput, form.binding.phoneInput, form.binding.alternatePhoneInput,
                form.binding.addressInput, form.binding.postInput, form.binding.cityInput, form.binding.landmarkInput};
        String[] values = {"Asha", "Ravi", "9876543210", alternate, "12 Park Road", "GPO", "Delhi", "Near the park"};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        // Position 2 picks a state; settle lets the selection take effect before Check out is
        // tapped.
        form.binding.countrySpinner.setSelection(2);
        settle();
        tap(form.requireView(), "Check out");
    }

    /** The timetable class, live with its chat and poll under the database key, opened by Play; poll is the teacher's. */
    static Activity openLiveClass(String key, Map<String, Object> poll) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The class's recordingSchedule is set to the key, matching the key under which the poll
        // is written below.
        data.getAsJsonObject("responses").getAsJsonObject("get/fetchVideoDetailsById").getAsJsonObject("data")
                .addProperty("recordingSchedule", key);
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0, data) + "/");
        // The teacher's poll is stored under polls/key/active_poll_data, where the player should
        // find it.
        FirebaseDatabase.getInstance().getReference("polls").child(key).setValue(Map.of("active_poll_data", poll));
        MainActivity main = ClassesAndPaymentTest.startWithBottomNav("timetable");
        ClassesAndPaymentTest.tap(main, R.id.navigation_timetable);
        RecyclerView list = ((TimeTableVideoFragment) shown(main)).binding.recyclerView;
        // Moves the main looper's clock 2 seconds ahead before Play is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the device has been up a while
        // Plays the first class in the timetable list.
        tap(list.findViewHolderForAdapterPosition(0).itemView, "Play");
        return follow(main);
    }

    @Test // J53
    public void liveClassPlayerShowsTheTeachersPollAndKeepsTheVote() throws Exception {
        // The poll the teacher started, as the realtime database holds it.
        Map<String, Object> poll = new HashMap<>();
        poll.put("question", "Which number is prime?");
        poll.put("options", List.of("4", "7"));
        // The correct answer is index 1 of the options, that is "7"; poll_duration is 0.
        poll.put("answer", List.of(1L));
        poll.put("type", "single_correct");
        poll.put("created_at", 1000L);
        poll.put("poll_duration", 0L);
        try {
            Activity player = openLiveClass("live-201", poll);
            List<String> texts = shows(player.getWindow().getDecorView());
            assertTrue(texts.containsAll(List.of("Which number is prime?", "4", "7")));
            // Tapping the option "7" casts the user's vote.
            tap(player.getWindow().getDecorView(), "7");
            List<Long> voted = new ArrayList<>();
            // A single read of poll_answers/live-201/1 collects each child's numeric value; the
            // test expects exactly one value, 1.
            FirebaseDatabase.getInstance().getReference("poll_answers").child("live-201").child("1")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            for (DataSnapshot option : snapshot.getChildren()) {
                                voted.add(((Number) option.getValue()).longValue());
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });
            // Lets the database listener deliver before voted is checked.
            settle();
            assertEquals(List.of(1L), voted);
        } finally {
            // Removes the poll so that later tests do not see it.
            FirebaseDatabase.getInstance().getReference("polls").child("live-201").removeValue();
            startServer();
        }
    }

    @Test // J53: after the vote the class goes on, and the teacher's next poll shows
    public void liveClassPlayerShowsTheNextPollAfterAVote() throws Exception {
        // The poll goes into a HashMap because Map.of gives an immutable map and the test calls
        // putAll on it later.
        Map<String, Object> poll = new HashMap<>(Map.of("question", "Which number is prime?", "options", List.of("4", "7"),
                "answer", List.of(1L), "type", "single_correct", "created_at", 1000L, "poll_duration", 0L));
        try {
            Activity player = openLiveClass("live-202", poll);
            tap(player.getWindow().getDecorView(), "7");
            // Thirty seconds of the class pass on the main looper after the vote.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the class goes on
            // putAll changes the question, the options, the answers, the type and created_at, and
            // keeps poll_duration at 0.
            poll.putAll(Map.of("question", "Which numbers are even?", "options", List.of("2", "9", "6"), "answer", List.of(0L, 2L),
                    "type", "multiple_correct", "created_at", 61000L));
            // Writing active_poll_data again replaces the first poll with the next one.
            FirebaseDatabase.getInstance().getReference("polls").child("live-202").setValue(Map.of("active_poll_data", poll));
            settle();
            List<String> texts = shows(player.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Which numbers are even?", "2", "9", "6")));
        } finally {
            FirebaseDatabase.getInstance().getReference("polls").child("live-202").removeValue();
            startServer();
        }
    }
}
