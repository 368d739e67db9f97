package com.tornevo.core.activity;

import static com.tornevo.core.activity.CourseScreensTest.find;
import static com.tornevo.core.activity.CourseScreensTest.shows;
import static com.tornevo.core.activity.TestRoutesTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.course.util.CourseUtils;
import app.ui.DashboardHomeFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.HomeFragment6;
import co.april2019.sank.R;
import stub.ApiStubServer;

/**
 * The home variants, chosen by the server's configuration (HOME_LAYOUT), and the screens that
 * only they, or the tiles home's tiles, open: each reached from the launcher by taps, showing the
 * stand-in server's data.
 */
public class HomeVariantsTest extends AppTestBase {

    /** data.json's reply under path. */
    static JsonObject data(String path) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("responses").getAsJsonObject(path);
    }

    /** The server's configuration names the home layout (and the other basic settings given as key/value pairs). */
    static void home(String layout, String... settings) throws Exception {
        JsonObject reply = data("get/configuration");
        JsonObject basic = reply.getAsJsonObject("data").getAsJsonObject("basic");
        basic.addProperty("HOME_LAYOUT", layout);
        for (int i = 0; i < settings.length; i += 2) {
            basic.addProperty(settings[i], settings[i + 1]);
        }
        ApiStubServer.reply("get/configuration", reply.toString());
    }

    /** The app started with the home the configuration names. */
    static Fragment startHome(String layout, String... settings) throws Exception {
        home(layout, settings);
        MainActivity main = startApp();
        settle();
        return shown(main);
    }

    /** The tiles home with one tile of type (examId names its item), tapped. */
    static MainActivity tapTile(String type, String examId) throws Exception {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"Tile\",\"type\":\"" + type + "\",\"examId\":\"" + examId + "\"}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Tile");
        return main;
    }

    @Test // J1
    public void fitappHomeShowsTheServersCoursesByCategoryAndSpecialClasses() throws Exception {
        JsonObject courses = data("get/courselist"); // one more course, filed under no exam category
        JsonObject loose = courses.getAsJsonArray("data").get(0).getAsJsonObject().deepCopy();
        loose.addProperty("id", "19");
        loose.addProperty("courseName", "General Awareness");
        loose.remove("examCategory");
        courses.getAsJsonArray("data").add(loose);
        ApiStubServer.reply("get/courselist", courses.toString());
        Fragment home = startHome("fitapp");
        assertTrue(home instanceof HomeFragment);
        assertShows(shows(home.requireView()), "Banking", "Banking Foundation", "Banking Mains", "Upcoming: Reasoning");
        assertFalse(shows(home.requireView()).contains("General Awareness")); // under no category's row
        assertEquals(2, ((HomeFragment) home).instructorAdapter.getItemCount());
        assertTrue(findText(home.requireView(), "See all").getHeight() > 0); // each category row's "See all" lays out
    }

    @Test // J1: a course's category ids are matched whole, so Banking (1) doesn't take a course filed under 12
    public void fitappHomeMatchesACoursesCategoryIdsWhole() throws Exception {
        JsonObject courses = data("get/courselist");
        String[][] added = {{"19", "General Awareness", "12"}, {"20", "Current Affairs", "3,2"}};
        for (String[] course : added) { // of an exam category the server doesn't list, filed by category ids
            JsonObject item = courses.getAsJsonArray("data").get(0).getAsJsonObject().deepCopy();
            item.addProperty("id", course[0]);
            item.addProperty("courseName", course[1]);
            item.addProperty("examCategory", "SSC");
            item.addProperty("categories", course[2]);
            courses.getAsJsonArray("data").add(item);
        }
        ApiStubServer.reply("get/courselist", courses.toString());
        HomeFragment home = (HomeFragment) startHome("fitapp");
        Map<String, List<String>> byRow = new java.util.HashMap<>();
        RecyclerView rows = home.binding.container;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i); // each category's row, scrolled to as a user does
            settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            List<String> names = new java.util.ArrayList<>();
            RecyclerView.Adapter<?> adapter = ((RecyclerView) row.findViewById(R.id.courses)).getAdapter();
            if (adapter != null) {
                for (com.tornevo.core.model.CourseModel course : ((app.adapter.CourseAdapter5) adapter).courses) names.add(course.getCourseName());
            }
            byRow.put(((TextView) row.findViewById(R.id.title)).getText().toString(), names);
        }
        assertEquals(List.of("Banking Foundation", "Banking Mains"), byRow.get("Banking"));
        assertEquals(List.of("Railway Crash Course", "Current Affairs"), byRow.get("Railway"));
    }

    @Test // J32
    public void fitappHomesInstructorRowListsThatInstructorsCourses() throws Exception {
        Fragment home = startHome("fitapp");
        RecyclerView instructors = (RecyclerView) ((HomeFragment) home).binding.scrollLayout;
        instructors.requestLayout(); // its rows, added to a fixed-size list, are laid out on the next frame
        settle();
        tap(instructors, "A. Sharma");
        app.ui.InstructorFragment instructor = find(home.requireActivity(), app.ui.InstructorFragment.class);
        // Teacher 5 teaches two of the three courses.
        assertTrue(shows(instructor.requireView()).contains("Banking Foundation"));
        assertEquals(2, rows(instructor.requireView()));
        // Its search, with nothing typed, asks for a text.
        tap(instructor.requireView(), "Search");
        assertEquals("Please enter text to search", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A term searched from the keyboard: the server's courses of teacher 5 holding it.
        List<String> found = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement item : data("get/search").getAsJsonArray("data")) {
            if ("5".equals(item.getAsJsonObject().get("teacherId").getAsString()) && item.toString().toLowerCase().contains("mains")) {
                found.add(item.getAsJsonObject().get("courseName").getAsString());
            }
        }
        search(instructor.requireView().findViewById(R.id.search_text), "Mains");
        assertEquals(found.size(), rows(instructor.courseRecycler));
        assertTrue(shows(instructor.courseRecycler).containsAll(found));
    }

    @Test // J2
    public void thirdHomeListsEachFeaturedCourseOnceAndItsTilesOpenTheirScreens() throws Exception {
        HomeFragment2 home = (HomeFragment2) startHome("third");
        assertShows(shows(home.requireView()), "Folder Course One", "Folder Course Two", "Percentages - Class 1", "Courses", "Test Series");
        assertEquals(2, ((RecyclerView) home.requireView().findViewById(R.id.course_recycler)).getAdapter().getItemCount());
        tap(home.requireView(), "Test Series");
        assertTrue(follow(home.requireActivity()) instanceof TestSeriesActivity);
    }

    @Test // J5
    public void secondaryHomeShowsTheServersDoubtsAndFilteredFolderCourses() throws Exception {
        // The folder courses under other exams: 8 holds Folder Course Two, 9 One, 7 Three and a fourth.
        JsonObject courses = data("get/courselistnewv2");
        com.google.gson.JsonArray list = courses.getAsJsonArray("data");
        list.get(0).getAsJsonObject().addProperty("examId", "9");
        list.get(1).getAsJsonObject().addProperty("examId", "8");
        list.get(2).getAsJsonObject().addProperty("examId", "7");
        JsonObject fourth = list.get(2).getAsJsonObject().deepCopy();
        fourth.addProperty("id", "25");
        fourth.addProperty("courseName", "Folder Course Four");
        fourth.addProperty("isPaid", "0"); // not bought, at a price and an MRP with paise
        fourth.addProperty("price", "199.50");
        fourth.addProperty("mrp", "249.50");
        list.add(fourth);
        ApiStubServer.reply("get/courselistnewv2", courses.toString());
        HomeFragment6 home = (HomeFragment6) startHome("secondary", "FOLDER_FILTER_ONE_ENABLED", "1", "FOLDER_FILTER_TWO_ENABLED", "1", "FOLDER_FILTER_THREE_ENABLED", "1",
                "FOLDER_COURSE_FILTER_ONE", "8", "FOLDER_COURSE_FILTER_TWO", "9", "FOLDER_COURSE_FILTER_THREE", "7");
        assertShows(shows(home.requireView()), "Test Series", "How to solve percentages fast?", "Folder Course One");
        // The three filter rows: the folder courses of the exams the configuration names for them.
        assertEquals(List.of("Folder Course Two"), courses(home, R.id.folder_filter_one_recycler));
        assertEquals(List.of("Folder Course One"), courses(home, R.id.folder_filter_two_recycler));
        assertEquals(List.of("Folder Course Three", "Folder Course Four"), courses(home, R.id.folder_filter_three_recycler));
        List<String> fourthRow = shows(rowAt(home.requireView().findViewById(R.id.folder_filter_three_recycler), 1));
        assertTrue(fourthRow.toString(), fourthRow.contains("\u20B9 " + fourth.get("price").getAsString())
                && fourthRow.contains("\u20B9 " + fourth.get("mrp").getAsString()));
        assertEquals(2, home.binding.recyclerView.getAdapter().getItemCount()); // the server's two doubts
        ViewPager slides = (ViewPager) ((ViewGroup) home.requireView().findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
    }

    /** The names of the courses in the home's row. */
    private static List<String> courses(Fragment home, int row) {
        return ((app.adapter.CourseListAdapter2) ((RecyclerView) home.requireView().findViewById(row)).getAdapter()).items.stream()
                .map(c -> ((com.tornevo.core.model.CourseModel) c).getCourseName()).toList();
    }

    @Test // J6
    public void dashboardHomeShowsTheServersSlidesAboveItsSixTiles() throws Exception {
        Fragment home = startHome("dashboard");
        assertTrue(home instanceof DashboardHomeFragment);
        assertShows(shows(home.requireView()), "Live", "1 on 1", "Pre Recorded", "Diet & Workout Chart", "Yoga", "HIIT & Functional");
        ViewPager slides = (ViewPager) ((ViewGroup) home.requireView().findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
    }

    @Test // J8
    public void financeHomeShowsTheServersTickerAndTopGainerWhichOpensItsDetail() throws Exception {
        home("finance");
        // The ticker re-posts its scroll at once, for ever: the launcher is started and made visible
        // without the looper run to its end (setup() would), then the looper is run a bounded
        // while, until the server's replies are shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume().get();
        ReflectionHelpers.setField(main, "mDecor", main.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "makeVisible");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<String> wanted = List.of("SENSEX  80000  +120", "NIFTY 50  24000  +40", "ABC Ltd");
        for (int i = 0; i < 400 && !(shown(main) instanceof FinanceMainHomeFragment && shown(main).getView() != null
                && texts(shown(main).requireView()).containsAll(wanted)); i++) {
            for (int j = 0; j < 100; j++) {
                looper.runOneTask();
            }
            Thread.sleep(25);
        }
        assertShows(texts(shown(main).requireView()), wanted.toArray(new String[0]));
        ((FinanceMainHomeFragment) shown(main)).scrollHandler.removeCallbacksAndMessages(null); // the ticker stops, so tap() can run the looper
        tap(shown(main).requireView(), "ABC Ltd"); // the top gainer opens its detail
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ABC", detail.getStringExtra("TICKER_ID"));
        tap(shown(main).requireView(), "Search"); // the search bar opens the share search
        assertEquals(com.tornevo.core.activity.SearchSharesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // J8: no index, losers or news today; before the server's answer, no gainers either
    public void financeHomeShortcutsSayNoDataWhenTheServerHasNone() throws Exception {
        ApiStubServer.reply("get-sen-nifty-stocks", "[]");
        for (String path : List.of("get-top-loosers", "get-trending-news")) {
            ApiStubServer.reply(path, "{\"status\":200,\"message\":\"Success\",\"data\":[]}");
        }
        Fragment home = startHome("finance");
        for (String shortcut : List.of("Top \nGainers", "Top \nLosers", "News")) {
            ShadowToast.reset();
            tap(home.requireView(), shortcut);
            assertEquals(shortcut, "No data found", ShadowToast.getTextOfLatestToast());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the market data is asked for after a second
        settle();
        ShadowToast.reset();
        tap(home.requireView(), "Top \nGainers"); // the server's gainer: its own section, not the empty news
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The view under root that shows text (tap() would settle the looper, which the ticker never lets end). */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test // J37
    public void studyPassTileListsTheServersPassesAndOpensOne() throws Exception {
        MainActivity main = tapTile("STUDY_PASS", "");
        assertTrue(shown(main) instanceof app.ui.StudyPassFragment);
        tap(shown(main).requireView(), "A. Sharma");
        Activity pass = follow(main);
        assertTrue(pass instanceof StudyPassActivity);
        assertShows(shows(pass.getWindow().getDecorView()), "Banking", "Railway"); // the pass's server's categories
    }

    @Test // J37: the pass's slides are its own; the home shown again after it shows the server's home slides
    public void studyPassSlidesLeaveTheHomesSlides() throws Exception {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"Tile\",\"type\":\"STUDY_PASS\",\"examId\":\"\"}],"
                + "\"bottomNav\":[{\"position\":0,\"title\":\"Feed\",\"type\":\"feed\"}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Tile");
        tapTab(main, R.id.navigation_feed);
        tapTab(main, R.id.navigation_home);
        ViewPager slides = (ViewPager) ((ViewGroup) shown(main).requireView().findViewById(R.id.slider)).getChildAt(0);
        assertEquals(data("get/slider").getAsJsonArray("data").size(), slides.getAdapter().getCount());
    }

    @Test // J44
    public void liveClassesTileListsTheClassNamesLiveClasses() throws Exception {
        MainActivity main = tapTile("LIVE_CLASSES", "Banking");
        List<String> shown = shows(shown(main).requireView());
        assertShows(shown, "Banking", "Live: Quant");
        assertFalse(shown.contains("Live: Reasoning"));
    }

    @Test // J14
    public void classCoursesTileListsTheCategoriesCourses() throws Exception {
        MainActivity main = tapTile("CLASS_COURSES", "10");
        assertShows(shows(shown(main).requireView()), "Class 10", "Banking", "Railway");
        // Each tab once, and each page what its title says (the user's courses are kept at start).
        com.google.android.material.tabs.TabLayout tabs = shown(main).requireView().findViewById(R.id.course_tabs);
        ViewPager pages = shown(main).requireView().findViewById(R.id.course_tabs_viewPager);
        List<String> titles = new java.util.ArrayList<>();
        List<String> shownPages = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
            Fragment page = shown(main).getChildFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":" + i);
            shownPages.add(page instanceof app.ui.CourseListFragment ? ((app.ui.CourseListFragment) page).categoryName : page.getClass().getSimpleName());
        }
        assertEquals(List.of("All courses", "Banking", "Railway", "My courses"), titles);
        assertEquals(List.of("AllCoursesFragment", "Banking", "Railway", "CourseFragment"), shownPages);
        tapPageTab(shown(main).requireView(), "Banking");
        assertShows(texts(shown(main).requireView()), "Banking Foundation");
    }

    @Test // J33
    public void teacherTileListsThatTeachersPaidCourses() throws Exception {
        Activity teacher = follow(tapTile("TEACHER_DETAILS", "5"));
        Fragment courses = find((androidx.fragment.app.FragmentActivity) teacher, app.ui.TeacherCoursesFragment.class);
        // Teacher 5 teaches two of the three courses.
        assertEquals(2, rows(courses.requireView()));
        assertShows(shows(courses.requireView()), "Banking Foundation");
        // Banking Mains, not bought: its View details opens its own page, whose Buy Now sells it at its price.
        RecyclerView list = courses.requireView().findViewById(R.id.course_list);
        tap(rowAt(list, 1), "View details");
        app.ui.CourseDetailFragment2 page = find((androidx.fragment.app.FragmentActivity) teacher, app.ui.CourseDetailFragment2.class);
        assertShows(shows(page.requireView()), "Banking Mains", "12 Videos", "999");
        tap(page.requireView(), "Buy Now");
        assertShows(texts(page.paymentsBinding.root), "Banking Mains", "₹ 999.00");
    }

    @Test // J33 (the course's page re-created, as on a rotation: still the course)
    public void teacherCoursePageStaysWhenRecreated() throws Exception {
        Activity teacher = follow(tapTile("TEACHER_DETAILS", "5"));
        Fragment courses = find((androidx.fragment.app.FragmentActivity) teacher, app.ui.TeacherCoursesFragment.class);
        tap(rowAt(courses.requireView().findViewById(R.id.course_list), 1), "View details");
        Activity again = recreate(teacher);
        app.ui.CourseDetailFragment2 page = find((androidx.fragment.app.FragmentActivity) again, app.ui.CourseDetailFragment2.class);
        assertShows(shows(page.requireView()), "Banking Mains", "12 Videos", "999");
    }

    @Test // J22
    public void teacherCourseDetailsOpensItsPage() throws Exception {
        UpTeacherDetailsActivity teacher = (UpTeacherDetailsActivity) follow(tapTile("UP_TEACHER_DETAILS", "5"));
        RecyclerView courses = teacher.findViewById(R.id.course_list);
        assertEquals(2, courses.getAdapter().getItemCount());
        courses.scrollToPosition(1);
        settle();
        // Banking Mains, teacher 5's course not bought: its view-details button.
        tap(courses.findViewHolderForAdapterPosition(1).itemView, "View details");
        List<String> texts = CourseRoutesTest.page(teacher, app.ui.CourseDetailFragment2.class);
        assertTrue(texts.contains("Banking Mains") && texts.contains("12 Videos"));
    }

    @Test // J10
    public void penDriveTileShowsTheStoreLandingPageWithTheServersProducts() throws Exception {
        HomeStoreActivity store = (HomeStoreActivity) follow(tapTile("PEN_DRIVE_COURSES", ""));
        assertShows(shows(store.fragment.requireView()), "Quant book", "Reasoning book");
        tap(store.fragment.requireView(), "Helpful"); // the server's testimonial, below the products
        assertTrue(follow(store) instanceof ApprovedTestimonialsActivity);
    }

    @Test // J10 (the server's testimonials rated 4.5 and not at all: shown, the first with its four and a half stars)
    public void storeShowsTestimonialsWithFractionalOrNoRating() throws Exception {
        JsonObject served = data("get/approved_testimonials");
        JsonObject first = served.getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject unrated = first.deepCopy();
        first.addProperty("rating", "4.5");
        unrated.addProperty("rating", "");
        unrated.addProperty("testimonial", "Clear notes");
        served.getAsJsonArray("data").add(unrated);
        ApiStubServer.reply("get/approved_testimonials", served.toString());
        HomeStoreActivity store = (HomeStoreActivity) follow(tapTile("PEN_DRIVE_COURSES", ""));
        View cards = ((app.ui.StoreHomeFragment) store.fragment).binding.testimonialsLayout.testimonialsPager;
        assertShows(texts(cards), first.get("testimonial").getAsString());
        assertEquals(Float.parseFloat(first.get("rating").getAsString()), ((android.widget.RatingBar) cards.findViewById(R.id.rating)).getRating(), 0f); // the first card's stars
    }

    @Test // J113
    public void instructorSearchTileListsTheServersTeachersByNameAndOpensTheirCourses() throws Exception {
        InstructorSearchActivity search = (InstructorSearchActivity) follow(tapTile("INSTRUCTOR_SEARCH", ""));
        search(search.binding.searchInput, ""); // nothing typed
        assertEquals("Please enter text to search", ShadowToast.getTextOfLatestToast());
        search(search.binding.searchInput, "Sharma");
        assertEquals(1, rows(search.recyclerView)); // of the server's two teachers
        tap(search.recyclerView, "A. Sharma");
        androidx.fragment.app.FragmentActivity teacher = (androidx.fragment.app.FragmentActivity) follow(search);
        app.ui.InstructorFragment courses = find(teacher, app.ui.InstructorFragment.class);
        assertEquals(2, rows(courses.requireView())); // teacher 5's two courses
        assertTrue(shows(courses.requireView()).contains("Banking Foundation"));
        tap(search.getWindow().getDecorView(), "Cancel"); // the search cleared: no text, no rows, the placeholder
        assertEquals("", search.binding.searchInput.getText().toString());
        assertFalse(search.recyclerView.isShown());
        assertShows(texts(search.binding.placeholderLayout), "No result found");
        // On teacher 5's rows: the bought course opens its classes; one not bought sells at its price, and its details are its own.
        for (com.google.gson.JsonElement item : data("get/course_by_teacher_id").getAsJsonArray("data")) {
            JsonObject course = item.getAsJsonObject();
            String name = course.get("courseName").getAsString(), price = course.get("price").getAsString();
            View row = null;
            for (int i = 0; i < courses.courseRecycler.getChildCount(); i++) {
                row = texts(courses.courseRecycler.getChildAt(i)).contains(name) ? courses.courseRecycler.getChildAt(i) : row;
            }
            if (!"5".equals(course.get("teacherId").getAsString())) {
                assertEquals(name, null, row); // another teacher's course: not listed
            } else if ("1".equals(course.get("isPaid").getAsString())) {
                tap(row, "View course");
                Activity opened = follow(teacher);
                assertTrue(opened.toString(), opened instanceof MyCourseActivity);
                assertEquals(course.get("id").getAsString(), opened.getIntent().getStringExtra("courseid"));
                assertEquals("1", opened.getIntent().getStringExtra("isPurchased"));
            } else {
                tap(row, "Join course");
                assertShows(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()), name, String.format("₹ %.2f", Double.parseDouble(price)));
                tap(row, "View details");
                assertShows(shows(find(teacher, app.ui.CourseDetailFragment.class).requireView()), name, price);
            }
        }
    }

    @Test // J114
    public void storeSearchTileListsTheServersProductsForATermAndOpensOne() throws Exception {
        StoreSearchActivity search = (StoreSearchActivity) follow(tapTile("STORE_SEARCH", ""));
        View screen = search.getWindow().getDecorView();
        tap(screen, "Search"); // nothing typed
        assertEquals("Please enter text to search", ShadowToast.getTextOfLatestToast());
        search.searchInput.setText("book");
        tap(screen, "Search");
        assertEquals(2, rows(search.recyclerView));
        search(search.searchInput, "Reasoning");
        assertEquals(1, rows(search.recyclerView));
        tap(search.recyclerView, "Reasoning book");
        List<String> page = shows(follow(search));
        assertTrue(page.toString(), page.contains("Reasoning book") && page.contains("Rs. 209"));
    }

    @Test // J118
    public void voiceCallTileJoinsTheUsersCallRoomAndEndEndsTheCall() throws Exception {
        FirebaseDatabase.getInstance().getReference("audio_calls").child("1").setValue(Map.of("room-42", Map.of("teacher", "A. Sharma")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioCallActivity call = (AudioCallActivity) follow(tapTile("VOICE_CALL", ""));
        assertEquals("room-42", ApiStubServer.posted("livedoubts/generateVoiceCallToken").get(0).get("room_id").getAsString());
        assertTrue(shows(call).contains("room-42")); // the engine joined the room
        tap(call.getWindow().getDecorView(), "End");
        assertTrue(call.isFinishing());
        AudioCallActivity again = (AudioCallActivity) follow(tapTile("VOICE_CALL", "")); // the call ended there: no room
        assertEquals(1, ApiStubServer.posted("livedoubts/generateVoiceCallToken").size());
        assertFalse(shows(again).contains("room-42"));
    }

    /**
     * The Google-Drive tile tapped (its catalogue lists the server's categories on its first open),
     * its category tapped and the Notes tab selected.
     */
    static Fragment driveNotes(GoogleDriveCourseActivity[] drive) throws Exception {
        MainActivity main = tapTile("GOOGLE_DRIVE_COURSES", "");
        drive[0] = (GoogleDriveCourseActivity) follow(main);
        assertEquals(2, rows(drive[0].findViewById(R.id.course_category_rv)));
        tap(drive[0].getWindow().getDecorView(), "Drive notes");
        tapPageTab(drive[0].getWindow().getDecorView(), "Notes");
        return CourseRoutesTest.tab(find(drive[0], app.ui.TeacherCourseFragment.class), "sub_category", "Notes");
    }

    @Test // J19
    public void driveCategoryListsItsCourses() throws Exception {
        assertShows(shows(driveNotes(new GoogleDriveCourseActivity[1]).requireView()), "Drive PDF pack");
    }

    @Test // J20
    public void driveCourseOpensItsDetail() throws Exception {
        GoogleDriveCourseActivity[] drive = new GoogleDriveCourseActivity[1];
        tap(driveNotes(drive).requireView(), "Drive PDF pack");
        assertShows(CourseRoutesTest.page(drive[0], app.ui.GoogleDriveCourseDetailFragment.class), "Drive PDF pack");
    }

    @Test // J20: buy shows the course and its price, a wrong coupon is answered, Pay opens the checkout with the server's order at the coupon's price
    public void driveCourseIsPaidThroughTheCheckout() throws Exception {
        GoogleDriveCourseActivity[] drive = new GoogleDriveCourseActivity[1];
        tap(driveNotes(drive).requireView(), "Drive PDF pack");
        app.ui.GoogleDriveCourseDetailFragment detail = find(drive[0], app.ui.GoogleDriveCourseDetailFragment.class);
        tap(detail.requireView(), "Buy Now");
        app.ui.binding.PaymentsDialogBinding sheet = detail.paymentBinding;
        assertShows(shows(sheet.root), "Drive PDF pack", "₹ 649.00");
        applyCoupon(sheet, "NOSUCH");
        assertShows(shows(sheet.root), "Invalid coupon", "₹ 649.00");
        applyCoupon(sheet, "SAVE10");
        assertShows(shows(sheet.root), "₹ 584.00");
        tap(sheet.root, "Pay");
        Intent checkout = shadowOf(drive[0]).getNextStartedActivity();
        assertEquals("order_1 58400", new org.json.JSONObject(checkout.getStringExtra("OPTIONS")).getString("order_id") + " " + new org.json.JSONObject(checkout.getStringExtra("OPTIONS")).getLong("amount"));
        JsonObject posted = ApiStubServer.posted("post/createorderv2").get(0);
        assertEquals("501 6 SAVE10", posted.get("itemid").getAsString() + " " + posted.get("itemtype").getAsString() + " " + posted.get("coupon_code").getAsString());
    }

    @Test // J35 (the subscriptions tab's course opens the slider course home, whose Combo tab lists the combos)
    public void sliderCourseHomesComboTabListsTheServersCombos() throws Exception {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[],"
                + "\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"subscriptions\"}]}");
        MainActivity main = startApp();
        tapTab(main, R.id.navigation_subscriptions);
        tapPageTab(shown(main).requireView(), "Railway");
        tap(CourseRoutesTest.tab(shown(main), null, "Railway").requireView(), "Railway Crash Course");
        Activity slider = follow(main);
        tapPageTab(slider.getWindow().getDecorView(), "Combo");
        Fragment combos = find((androidx.fragment.app.FragmentActivity) slider, app.ui.ComboFragment.class);
        assertShows(shows(combos.requireView()), "Banking combo");
        assertEquals(2, rows(combos.requireView()));
    }

    /**
     * A photo picked from the gallery with the screen's button, then cropped whole in the crop
     * screen; returns what the screen kept of it (SAVED_IMAGE_BASE64), as a JPEG's bytes.
     */
    private static byte[] pickAndCrop(FragmentHostActivity host) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE");
        File photo = new File(host.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tap(host.fragment.requireView(), "Gallery");
        ShadowActivity shadow = shadowOf(host);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        tap(cropper.getWindow().getDecorView(), cropper.getString(android.R.string.ok));
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();
        String saved = CourseUtils.getPrefs(host).getString("SAVED_IMAGE_BASE64", null);
        assertNotNull("the cropped image was not kept", saved);
        assertNotNull(((ImageView) host.fragment.requireView().findViewById(R.id.preview_image)).getDrawable());
        return Base64.decode(saved, Base64.DEFAULT);
    }

    /**
     * On the live-doubt screen that the Upload button opened, Reasoning (the server's second subject
     * of its exam) and its topic are chosen and the kept photo is posted: returns what the server
     * was sent.
     */
    private static JsonObject postLiveDoubt(CourseLiveDoubtsActivity live) throws Exception {
        assertTrue(shows(live).contains("Banking"));
        live.subjectSpinner.setSelection(2);
        settle();
        assertEquals("Syllogism", live.topicSpinner.getAdapter().getItem(1));
        live.topicSpinner.setSelection(1);
        tap(live.findViewById(R.id.layout), "Upload");
        assertTrue(live.isFinishing());
        List<JsonObject> posted = ApiStubServer.posted("post/livedoubt_post");
        return posted.get(posted.size() - 1);
    }

    @Test // J56
    public void videoDoubtsTilePostsTheCroppedPhotoAsALiveDoubtThatMyDoubtsLists() throws Exception {
        VideoDoubtActivity panel = (VideoDoubtActivity) follow(tapTile("VIDEO_DOUBTS", ""));
        byte[] jpeg = pickAndCrop(panel);
        tap(panel.fragment.requireView(), "Upload");
        CourseLiveDoubtsActivity live = (CourseLiveDoubtsActivity) follow(panel);
        tap(live.findViewById(R.id.layout), "Upload");
        assertEquals("Choose a subject and a topic", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        JsonObject doubt = postLiveDoubt(live);
        assertEquals("32", doubt.get("subject_id").getAsString());
        assertEquals("43", doubt.get("topic_id").getAsString());
        assertEquals(jpeg.length, Base64.decode(doubt.get("image").getAsString(), Base64.DEFAULT).length);
        assertFalse(shows(panel.fragment.requireView()).contains("Retry"));
        tap(panel.fragment.requireView(), "My doubts");
        VideoDoubtsUserActivity mine = (VideoDoubtsUserActivity) follow(panel);
        List<com.tornevo.core.model.VideoDoubtUserDataModel> doubts = mine.adapter.differ.getCurrentList();
        assertEquals(3, doubts.size());
        RecyclerView.ViewHolder row = mine.adapter.createViewHolder(mine.recyclerView, 0);
        mine.adapter.bindViewHolder(row, 2);
        assertTrue(texts(row.itemView).containsAll(java.util.Arrays.asList("Banking", "Reasoning", "Syllogism", "Pending")));
        assertTrue(doubts.get(2).getPhoto().contains("/uploads/"));
        tap(mine.recyclerView.findViewHolderForAdapterPosition(0).itemView, "View solution"); // the first row, as the list shows it
        assertEquals("https://video.example/ld701.mp4", shadowOf(mine).getNextStartedActivity().getStringExtra("url"));
    }

    @Test // J109
    public void thirdHomesHelpButtonPicksAndCropsAnImageAndPostsItAsALiveDoubt() throws Exception {
        Fragment home = startHome("third");
        tap(home.requireView(), "Get Help");
        UploadImageActivity crop = (UploadImageActivity) follow(home.requireActivity());
        byte[] jpeg = pickAndCrop(crop);
        assertEquals(40, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        tap(crop.fragment.requireView(), "Upload");
        assertEquals("Syllogism", postLiveDoubt((CourseLiveDoubtsActivity) follow(crop)).get("topic").getAsString());
    }
}
