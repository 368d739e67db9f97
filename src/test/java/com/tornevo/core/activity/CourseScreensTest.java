package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.ApiStubServer;

import app.ui.HomeFragment5;

/**
 * Section B of the jobs (course catalogue, my courses, course detail): each screen reached from
 * the home screen the way a user taps to it, showing the stand-in server's courses.
 */
public class CourseScreensTest extends AppTestBase {

    /** The first screen of type under the activity, nested ones included. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static List<String> shows(Activity activity) {
        List<String> texts = texts(activity.getWindow().getDecorView());
        System.out.println(activity.getClass().getSimpleName() + " shows " + texts);
        return texts;
    }

    static List<String> shows(View view) {
        List<String> texts = texts(view);
        System.out.println("shows " + texts);
        return texts;
    }

    /** The tiles home (the server's TILES_CONFIG, active) with one tile of type, tapped. */
    static Activity tile(String type) throws Exception {
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"Tile\",\"type\":\"" + type + "\"}]}");
        MainActivity main = startApp();
        tap(shown(main).requireView(), "Tile");
        return follow(main);
    }

    @Test
    public void coursesTileOpensTabsPerCategory() throws Exception { // J13
        List<String> texts = shows(tile("FREE_PAID_COURSE"));
        assertTrue(texts.contains("Banking") && texts.contains("Railway") && texts.contains("My courses") && texts.contains("Doubts"));
    }

    @Test
    public void categoryTabListsItsCourses() throws Exception { // J12
        Activity tabs = tile("FREE_PAID_COURSE");
        tapPageTab(tabs.getWindow().getDecorView(), "Railway");
        app.ui.CoursesFragment courses = find((FragmentActivity) tabs, app.ui.CoursesFragment.class);
        View page = courses.pagerAdapter.getItem(courses.binding.viewPager.getCurrentItem()).requireView();
        List<String> texts = shows(page);
        assertTrue(texts.contains("Railway Crash Course") && !texts.contains("Banking Foundation"));
        assertEquals(1, rows(page));
    }

    @Test // J12: the server's styled course layout is for the course home; a category tab elsewhere still lists its courses
    public void categoryTabListsItsCoursesWithTheStyledLayoutOn() throws Exception {
        JsonObject reply = HomeVariantsTest.data("get/configuration");
        reply.getAsJsonObject("data").getAsJsonObject("basic").addProperty("USE_STYLED_COURSE_LAYOUT", "1");
        ApiStubServer.reply("get/configuration", reply.toString());
        Activity tabs = tile("FREE_PAID_COURSE");
        tapPageTab(tabs.getWindow().getDecorView(), "Railway");
        app.ui.CoursesFragment courses = find((FragmentActivity) tabs, app.ui.CoursesFragment.class);
        List<String> texts = shows(courses.pagerAdapter.getItem(courses.binding.viewPager.getCurrentItem()).requireView());
        assertTrue(texts.toString(), texts.contains("Railway Crash Course") && !texts.contains("Banking Foundation"));
    }

    /** The home's subscriptions row title opens the subscription courses. */
    static Activity subscriptions() throws Exception {
        MainActivity main = startListHome();
        tap(shown(main).requireView().findViewById(co.april2019.sank.R.id.sub_course_layout), "View all");
        return follow(main);
    }

    @Test
    public void subscriptionsTitleOpensSubscriptionCourses() throws Exception { // J17
        List<String> texts = shows(subscriptions());
        assertTrue(texts.contains("All Courses") && texts.contains("Banking") && texts.contains("Banking Foundation"));
    }

    @Test
    public void viewCourseOnHomeOpensTheDetail() throws Exception { // J21
        MainActivity main = startListHome();
        tap(((HomeFragment5) shown(main)).binding.liveList, "View course");
        List<String> texts = shows(find(main, app.ui.CourseDetailFragment.class).requireView());
        assertTrue(texts.contains("Banking Foundation"));
    }

    @Test // J21: a course sold in instalments (its price "EMI - " and the amount) opens its detail, the MRP struck and the discount shown
    public void anEmiPricedCourseOpensItsDetail() throws Exception {
        JsonObject served = HomeVariantsTest.data("get/courselist");
        JsonObject course = served.getAsJsonArray("data").get(0).getAsJsonObject();
        int price = course.get("price").getAsInt();
        int mrp = course.get("mrp").getAsInt();
        course.addProperty("price", "EMI - " + price);
        ApiStubServer.reply("get/courselist", served.toString());
        MainActivity main = startListHome();
        tap(((HomeFragment5) shown(main)).binding.liveList, "View course");
        List<String> texts = shows(find(main, app.ui.CourseDetailFragment.class).requireView());
        String discount = String.format("%.2f%% off", (mrp - price) * 100.0 / mrp);
        assertTrue(texts.toString(), texts.contains(course.get("courseName").getAsString()) && texts.contains(String.valueOf(mrp))
                && texts.stream().anyMatch(text -> text.trim().equals(discount)));
    }

    /** The folder courses of the bottom bar's folder-course tab; the first course (or the one titled title, scrolled to) tapped. */
    static Activity folderCourse() throws Exception {
        return folderCourse("Folder Course One");
    }

    static Activity folderCourse(String title) throws Exception {
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"bottom_folder_filter_course\"}]}");
        MainActivity main = startApp();
        tapTab(main, co.april2019.sank.R.id.navigation_folder_filter);
        settle();
        androidx.recyclerview.widget.RecyclerView list = shown(main).requireView().findViewById(co.april2019.sank.R.id.course_recycler);
        for (int i = 0; i < list.getAdapter().getItemCount() && !texts(list).contains(title); i++) {
            list.scrollToPosition(i); // the user scrolls down to the course
            settle();
        }
        tap(list, title);
        return follow(main);
    }

    /** The folder course's tab at index, tapped by its word. */
    static Activity folderTab(int index) throws Exception {
        FolderNewCourseDetailActivity course = (FolderNewCourseDetailActivity) folderCourse();
        tapPageTab(course.tabLayout, course.tabLayout.getTabAt(index).getText().toString());
        return course;
    }

    static List<String> page(Activity host, Class<? extends Fragment> type) {
        Fragment page = find((FragmentActivity) host, type);
        assertTrue(type.getSimpleName() + " not shown", page != null && page.getView() != null);
        return shows(page.requireView());
    }

    @Test
    public void folderCourseOpensItsOverview() throws Exception { // J24
        List<String> texts = page(folderCourse("Folder Course Two"), app.ui.FolderCourseDetailFragment.class); // not bought
        assertTrue(texts.contains("Folder Course Two") && texts.contains("Enroll Now")); // the configuration's BUTTON_TEXT
    }

    @Test
    public void folderCourseContentsTabListsItsRecords() throws Exception { // J27, with its coding-test row
        Activity course = folderTab(1);
        assertTrue(page(course, app.ui.FolderCourseContentsFragment.class).contains("Folder video 1"));
        androidx.recyclerview.widget.RecyclerView list = find((FragmentActivity) course, app.ui.FolderCourseContentsFragment.class).requireView()
                .findViewById(co.april2019.sank.R.id.recorded_recycler);
        int last = list.getAdapter().getItemCount() - 1;
        for (int i = 0; i < 2; i++) { // the user scrolls down to the last row, again once the rows above have grown to their images
            list.scrollToPosition(last);
            settle();
        }
        assertTrue(shows(list.findViewHolderForAdapterPosition(last).itemView).contains("Folder coding test"));
        // The box under these rows, searched, leaves the rows whose titles hold the words.
        List<String> titles = new java.util.ArrayList<>();
        for (Object row : ((app.adapter.ContentAdapter) list.getAdapter()).items) {
            String title = ((com.tornevo.core.model.AllRecordModel) row).getTitle();
            if (title.toLowerCase().contains("class")) {
                titles.add(title);
            }
        }
        search(((View) list.getParent()).findViewById(co.april2019.sank.R.id.search_text), "class");
        assertEquals(titles.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < titles.size(); i++) {
            assertTrue(shows(rowAt(list, i)).contains(titles.get(i)));
        }
    }

    @Test // J27, J112: the contents' PDF rows open their PDFs, whose download buttons list each in the profile's PDF downloads
    public void folderCoursePdfRowsOpenThePdfsWhoseDownloadsAreListedOpenedAndDeleted() throws Exception {
        byte[] notes = java.util.Arrays.copyOf("%PDF-1.4 notes".getBytes(), 2048);
        byte[] summary = java.util.Arrays.copyOf("%PDF-1.4 summary".getBytes(), 3072);
        BackgroundJobsTest.upload("folder-notes.pdf", notes);
        BackgroundJobsTest.upload("folder-summary.pdf", summary);
        // The folder holds a second PDF.
        com.google.gson.JsonObject contents = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(stub.ApiStubServer.DEFAULT_DATA)), "UTF-8")).getAsJsonObject().getAsJsonObject("responses").getAsJsonObject("get/folder_contentsv2");
        com.google.gson.JsonObject second = contents.getAsJsonArray("data").get(4).getAsJsonObject().deepCopy();
        second.addProperty("id", "306");
        second.addProperty("title", "Folder PDF summary");
        second.addProperty("pdfLink", "{server}/uploads/folder-summary.pdf");
        contents.getAsJsonArray("data").add(second);
        stub.ApiStubServer.reply("get/folder_contentsv2", contents.toString());
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"bottom_folder_filter_course\"},"
                + "{\"position\":1,\"title\":\"Profile\",\"type\":\"profile\"}]}");
        MainActivity main = startApp();
        tapTab(main, co.april2019.sank.R.id.navigation_folder_filter);
        tap(shown(main).requireView(), "Folder Course One");
        FolderNewCourseDetailActivity course = (FolderNewCourseDetailActivity) follow(main);
        tapPageTab(course.tabLayout, "Contents");
        View notesDownload = pdfDownloadButton(course, "Folder PDF notes");
        tap(notesDownload, "Download");
        tap(notesDownload, "Download"); // once more: refused
        assertEquals("Already in downloads", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(pdfDownloadButton(course, "Folder PDF summary"), "Download");
        tapTab(main, co.april2019.sank.R.id.navigation_profile);
        tap(shown(main).requireView(), "Downloaded PDFs");
        androidx.recyclerview.widget.RecyclerView list = shown(main).requireView().findViewById(co.april2019.sank.R.id.recyclerView);
        for (int i = 0; i < 40 && !(texts(downloadRow(list, "Folder PDF notes")).contains("Done") && texts(downloadRow(list, "Folder PDF summary")).contains("Done")); i++) {
            settle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(downloadRow(list, "Folder PDF summary")).containsAll(java.util.Arrays.asList("View pdf", "Delete", "Done")));
        // The summary's row opens its downloaded file.
        tap(downloadRow(list, "Folder PDF summary"), "View pdf");
        PdfViewerActivity viewer = (PdfViewerActivity) follow(main);
        for (int i = 0; i < 40 && !viewer.loaded; i++) {
            settle();
        }
        assertTrue(viewer.url, viewer.url.startsWith("file:"));
        assertTrue(java.util.Arrays.equals(summary, java.nio.file.Files.readAllBytes(viewer.pdfFile.toPath())));
        // The keyboard's search key leaves the rows whose names (the two PDFs' titles) hold the words.
        List<String> titles = new java.util.ArrayList<>(), found = new java.util.ArrayList<>();
        for (JsonElement pdf : java.util.Arrays.asList(contents.getAsJsonArray("data").get(4), second)) {
            titles.add(pdf.getAsJsonObject().get("title").getAsString());
        }
        search(shown(main).requireView().findViewById(co.april2019.sank.R.id.search_text), "notes");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            found.addAll(BackgroundJobsTest.row(list, i));
        }
        found.retainAll(titles);
        titles.removeIf(title -> !title.toLowerCase().contains("notes"));
        assertEquals(titles, found);
        // Each deleted row leaves the list at once; the empty list says so.
        delete(downloadRow(list, "Folder PDF notes"));
        assertEquals(1, list.getAdapter().getItemCount());
        delete(downloadRow(list, "Folder PDF summary")); // the one left
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(texts(shown(main).requireView()).contains("No PDFs downloaded"));
    }

    /** The Download button of the viewer that the folder contents' PDF row (titled title) opens. */
    private static View pdfDownloadButton(FolderNewCourseDetailActivity course, String title) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = find(course, app.ui.FolderCourseContentsFragment.class).requireView()
                .findViewById(co.april2019.sank.R.id.recorded_recycler);
        int row = 0;
        while (!title.equals(((com.tornevo.core.model.AllRecordModel) ((app.adapter.ContentAdapter) list.getAdapter()).items.get(row)).getTitle())) {
            row++;
        }
        View pdfRow = rowAt(list, row);
        assertTrue(shows(pdfRow).contains(title));
        tap(pdfRow, "VIEW");
        PdfViewerActivity viewer = (PdfViewerActivity) follow(course);
        for (int i = 0; i < 40 && !viewer.loaded; i++) {
            settle();
        }
        java.util.ArrayList<View> download = new java.util.ArrayList<>();
        viewer.getWindow().getDecorView().findViewsWithText(download, "Download", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(download.get(0).isShown());
        return download.get(0);
    }

    /** The PDF downloads' row that shows name, scrolled to. */
    private static View downloadRow(androidx.recyclerview.widget.RecyclerView list, String name) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (texts(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    /** Taps the row's Delete and confirms. */
    private static void delete(View row) throws Exception {
        tap(row, "Delete");
        tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), row.getContext().getString(co.april2019.sank.R.string.delete));
        settle();
    }

    @Test
    public void folderCourseLiveTabListsItsClasses() throws Exception { // J30
        assertTrue(page(folderTab(2), app.ui.LiveUpcomingFragment.class).contains("Live: Quant doubt session"));
    }

    @Test
    public void folderCourseVideosTabListsFreeContent() throws Exception { // J29
        assertTrue(page(folderTab(3), app.ui.VideoListFragment.class).contains("Folder intro class"));
    }

    @Test
    public void teachersTileOpensTabsPerExam() throws Exception { // J34
        List<String> texts = shows(tile("TEACHERS"));
        assertTrue(texts.contains("Banking Foundation") && texts.contains("Drive PDF pack"));
    }

    @Test
    public void boughtCourseOpensItsClasses() throws Exception { // J31
        JsonObject served = HomeVariantsTest.data("get/courselist");
        JsonArray all = served.getAsJsonArray("data");
        for (String paid : new String[] {"1", "0"}) { // more copies of the bought courses, then of the priced ones not bought, so rows are reused
            for (int i = 0, n = all.size(); i < n; i++) {
                JsonObject model = all.get(i).getAsJsonObject();
                if (!paid.equals(model.get("isPaid").getAsString()) || "0".equals(model.get("price").getAsString())) {
                    continue;
                }
                for (int copy = 2; copy <= ("1".equals(paid) ? 5 : 6); copy++) {
                    JsonObject course = model.deepCopy();
                    course.addProperty("id", course.get("id").getAsString() + copy);
                    course.addProperty("courseName", course.get("courseName").getAsString() + " " + copy);
                    if (copy == 6) {
                        course.addProperty("price", "-10"); // after the priced copies, one free by the server's mark, drawn in a priced row's view
                    }
                    all.add(course);
                }
            }
        }
        ApiStubServer.reply("get/courselist", served.toString());
        Activity tabs = tile("FREE_PAID_COURSE");
        tapPageTab(tabs.getWindow().getDecorView(), "Banking");
        app.ui.CoursesFragment courses = find((FragmentActivity) tabs, app.ui.CoursesFragment.class);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ((app.ui.CourseListFragment)
                courses.pagerAdapter.getItem(courses.binding.viewPager.getCurrentItem())).binding.list;
        Set<String> seen = new HashSet<>();
        int banking = 0;
        for (JsonElement course : all) {
            banking += "Banking".equals(course.getAsJsonObject().get("examCategory").getAsString()) ? 1 : 0;
        }
        for (List<String> row : dragged(list, 1)) { // the user drags the list to its end, reading each row shown on the way
            for (JsonElement course : all) {
                JsonObject model = course.getAsJsonObject();
                if (row.contains(model.get("courseName").getAsString())) {
                    String price = model.get("price").getAsString();
                    boolean bought = "1".equals(model.get("isPaid").getAsString());
                    if (!bought && !List.of("0", "-3", "-10").contains(price)) { // priced, not bought: no free access
                        assertFalse(row.toString(), row.contains("View course") || row.contains("Free"));
                    }
                    assertTrue(row.toString(), !bought || row.contains("View course"));
                    assertTrue(row.toString(), !"-10".equals(price) || bought || row.contains("Free") && !row.contains("View details"));
                    seen.add(model.get("courseName").getAsString());
                }
            }
        }
        assertEquals(banking, seen.size());
        View priced = rowAt(list, 1); // the priced course not bought, Banking Mains
        List<String> row = texts(priced);
        assertFalse(row.toString(), row.contains("Free") || row.contains("View course")); // not bought: no free access
        tap(priced, "Join course"); // the server's ENROLL_LABEL sells it
        List<String> sheet = texts(((CourseHostActivity) tabs).paymentsBinding.root);
        assertTrue(sheet.toString(), sheet.containsAll(List.of("Banking Mains", "₹ 999.00")));
        tap(rowAt(list, 0), "View course"); // the bought course, Banking Foundation
        Activity course = follow(tabs);
        app.ui.RecordedUpcomingFragment classes = find((FragmentActivity) course, app.ui.RecordedUpcomingFragment.class);
        assertTrue(shows(course).contains("Upcoming: Reasoning") && rows(classes.recordedRecycler) > 0);
    }

    @Test // J31: a bought course with no recorded and no upcoming classes says so instead of a blank page
    public void boughtCourseWithNoClassesSaysSo() throws Exception {
        ApiStubServer.reply("get/recorded_upcoming_course_classv2", "{\"status\":200,\"message\":\"Success\",\"data\":{\"recorded\":[],\"upcoming\":[]}}");
        Activity tabs = tile("FREE_PAID_COURSE");
        tapPageTab(tabs.getWindow().getDecorView(), "Banking");
        app.ui.CoursesFragment courses = find((FragmentActivity) tabs, app.ui.CoursesFragment.class);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ((app.ui.CourseListFragment)
                courses.pagerAdapter.getItem(courses.binding.viewPager.getCurrentItem())).binding.list;
        tap(rowAt(list, 0), "View course"); // the bought course, Banking Foundation
        Activity course = follow(tabs);
        app.ui.RecordedUpcomingFragment classes = find((FragmentActivity) course, app.ui.RecordedUpcomingFragment.class);
        assertTrue(shows(classes.requireView()).contains(course.getString(co.april2019.sank.R.string.no_data_available)));
    }

    @Test // J115: a folder course's share link, handed back by Android as a link it opens, opens that course
    public void sharedCourseLinkOpensTheCourse() throws Exception {
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"bottom_folder_filter_course\"}]}");
        MainActivity main = startApp();
        tapTab(main, co.april2019.sank.R.id.navigation_folder_filter);
        settle();
        androidx.recyclerview.widget.RecyclerView list = shown(main).requireView().findViewById(co.april2019.sank.R.id.course_recycler);
        for (int i = 0; i < list.getAdapter().getItemCount() && !texts(list).contains("Folder Course Two"); i++) {
            list.scrollToPosition(i); // the user scrolls down to the course
            settle();
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Folder Course Two")) {
                tap(list.getChildAt(i), "Share link");
            }
        }
        String link = sharedLink(main);
        // Android resolves the link through the manifest; a link to a course the server doesn't hold opens the home.
        assertEquals(MainActivity.class, follow(openLink(link.replace("/22", "/99"))).getClass());
        Activity course = follow(openLink(link));
        assertEquals("22", ((FolderNewCourseDetailActivity) course).courseId());
        assertTrue(page(course, app.ui.FolderCourseDetailFragment.class).contains("Folder Course Two"));
    }

    @Test // J115: a book's share link (the store row's "Share link") opens that product
    public void sharedBookLinkOpensTheProduct() throws Exception {
        MainActivity main = DoubtsStudyStoreTest.openMyBooks();
        tap(shown(main).requireView(), "Share link"); // the first row's, Quant book's
        String link = sharedLink(main);
        assertEquals(MainActivity.class, follow(openLink(link.replace("/1101", "/1199"))).getClass()); // no such product
        List<String> product = shows(follow(openLink(link)));
        assertTrue(product.toString(), product.contains("Quant book") && product.contains("Rs. 259"));
    }

    @Test // J115: a shared link cut short before its id goes back to the app's start
    public void sharedLinkWithoutItsIdGoesBackToTheStart() throws Exception {
        MainActivity main = DoubtsStudyStoreTest.openMyBooks();
        tap(shown(main).requireView(), "Share link");
        String link = sharedLink(main);
        Activity links = openLink(link.substring(0, link.indexOf("/1101"))); // ends at "/Book"
        assertEquals(SplashActivity.class.getName(), org.robolectric.Shadows.shadowOf(links).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // J115: a test series' share link (its row's "Share link") opens that series' tests
    public void sharedTestSeriesLinkOpensItsTests() throws Exception {
        Activity tabs = TestRoutesTest.testSeries(startListHome());
        org.robolectric.Shadows.shadowOf(tabs.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES); // the user allowed the photos before (the screen's share asks for it)
        tapPageTab(tabs.getWindow().getDecorView(), tabs.getString(co.april2019.sank.R.string.previous_year_papers));
        tap(TestRoutesTest.page(tabs, app.ui.FreeTestSeriesFragment.class).requireView(), "Share link"); // Railway Mock Series'
        String link = sharedLink(tabs);
        assertEquals(MainActivity.class, follow(openLink(link.replace("/32", "/39"))).getClass()); // no such series
        Activity tests = follow(openLink(link));
        List<String> shown = shows(tests);
        assertTrue(shown.toString(), tests instanceof NewTestTitleActivity && shown.contains("Railway Mock Series") && shown.contains("Railway Mock 1"));
    }

    /** The link in the share sheet a share button opened (its text quotes the link); Firebase set up for the link screen. */
    static String sharedLink(Activity activity) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) { // stands for the project's google-services values, which the first commit lacks
            com.google.firebase.FirebaseApp.initializeApp(app, new com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("test-api-key").setProjectId("test-project").build());
        }
        android.content.Intent sent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        String link = sent.getStringExtra(android.content.Intent.EXTRA_TEXT).split("\"")[1];
        System.out.println("shared " + link);
        return link;
    }

    /** The activity Android opens for a link (an ACTION_VIEW intent, resolved through the manifest), after its hand-off second. */
    static Activity openLink(String link) throws Exception {
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link));
        android.content.pm.ResolveInfo handler = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DynamicLinksActivity.class.getName(), handler.activityInfo.name);
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        Activity links = org.robolectric.Robolectric.buildActivity(DynamicLinksActivity.class, view).setup().get();
        settle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        settle();
        return links;
    }
}
