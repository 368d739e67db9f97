/*
 * Runs the app's view models against a stub HTTP server, started before each test from the default
 * data file, with the "api.base.url" system property pointed at it. Each call gets a Screen, a
 * dynamic proxy that records every callback member invoked along with a short summary of its
 * arguments. expect registers the record a screen should get and makes the call. checkExpected
 * then idles the main looper until every registered screen has heard its record, and compares them
 * all in one assertion. Entries stay in the expected list for the whole test, so each later
 * checkExpected checks the earlier calls again.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.network.ApiClient;
import app.ui.view.*;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.TestSeriesModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stub.ApiStubServer;

/**
 * The view models that the screens call, against the API stand-in server (stubs/server,
 * data.json): each reply reaches the callback member the screen implements, with the data
 * file's items filtered and paged as the request asks; what is posted is kept and read back;
 * failures reach the screen's error path; what the view models keep is what the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelServerTest {
    /**
     * Used both to build request models from JSON text and to turn callback arguments into JSON
     * trees for Screen.key.
     */
    private static final Gson GSON = new Gson();
    /**
     * Pairs of the record wanted and the screen that must hear it, kept in call order so the
     * failure message lists them in order.
     */
    private final List<Map.Entry<String, Screen>> expected = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The session user id is stored before any view model runs, and the purchases read back
        // later are asked for under the same id "1".
        start(data());
        AppSession.getInstance().edit().putString(AppSession.USER_ID, "1").commit();
    }

    @After
    public void stopServer() {
        ApiStubServer.stop();
        // Clearing the property leaves nothing behind for the next test, whose startServer sets it
        // again from the new port.
        System.clearProperty("api.base.url");
    }

    private static JsonObject data() throws Exception {
        // Returns a freshly parsed copy on every call, so a test can change its copy, as the
        // paging test does with pageSize, without affecting other tests.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)), "UTF-8")).getAsJsonObject();
    }

    private static void start(JsonObject data) throws Exception {
        // The base URL is built from the port that start returns, with the trailing slash the API
        // paths are appended to.
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0, data) + "/");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until done says the replies are in. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about five seconds, and then returns without
        // failing; the caller's assertions report the timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs anything posted to the main looper after the final check, so a
        // callback that just arrived is delivered before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes the call on a screen with the views given; the screen is to hear heard (member and items). */
    private void expect(String heard, Consumer<Object> call, Class<?>... views) {
        Screen screen = new Screen(views);
        // The entry is registered before the call, so a callback made during the call itself is
        // still matched.
        expected.add(Map.entry(heard, screen));
        call.accept(screen.proxy);
    }

    /** Waits until each screen heard what it is to hear, then checks it did. */
    private void checkExpected() throws InterruptedException {
        await(() -> expected.stream().allMatch(e -> e.getValue().heard.contains(e.getKey())));
        List<String> wanted = new ArrayList<>();
        List<String> got = new ArrayList<>();
        for (Map.Entry<String, Screen> e : expected) {
            wanted.add(e.getKey());
            // An entry that was heard prints as itself, and a missed one prints everything its
            // screen did hear, for example "[showNetworkError()]". The single assertEquals then
            // shows wanted and actual side by side, one line per call.
            got.add(e.getValue().heard.contains(e.getKey()) ? e.getKey() : e.getValue().heard.toString());
        }
        assertEquals(String.join("\n", wanted), String.join("\n", got));
    }

    @Test
    public void courseAndCatalogueListsAreFilteredAsAskedAndReachTheScreensMember() throws Exception {
        Application a = app();
        // Each record's list holds the items' keys from Screen.key, here the ids of the courses
        // the "Banking" filter kept.
        expect("showCourseUpdates([11, 13])", s -> new CourseViewModel(a).fetchFilteredCourses(s, "Banking"), CourseActionView.class);
        expect("showTeacherCourses([11, 13])", s -> new CourseViewModel(a).fetchAllCoursesByTeacherId(s, "5"), TeacherCourseView.class);
        // This screen implements two callback interfaces, so the view model can cast it to either
        // one.
        expect("showCourseUpdates([12])", s -> new CourseViewModel(a).getInstructorCourses(s, "6"), CourseActionView.class, StudyCourseView.class);
        expect("showCourses([11, 13])", s -> new SearchViewModel(a).search((StudyCourseView) s, new SearchRequestModel("bank", "Dashboard", "", "", "", 0, ""), true), StudyCourseView.class);
        expect("showFolderRecords([301, 302, 303, 304, 305], 300)", s -> new FolderCourseViewModel(a).getFolderCoursesContentsV2(s, -1, "21", "300", ""), CourseFolderView.class);
        expect("showCourseSubjects([1, 2])", s -> new CourseContentViewModel(a).getAllSubjects("11", (CourseContentView) s), CourseContentView.class);
        expect("showFaqs([Validity?])", s -> new FAQViewModel(a).getFAQs("11", false, (FaqView) s, false), FaqView.class);
        expect("showFeeds([112])", s -> new FeedViewModel(a).getFeed("11", (FeedView) s, false, 0, false), FeedView.class);
        expect("showTelegramChannels([Banking group])", s -> new TelegramViewModel(a).fetch((TelegramView) s, "11", "1"), TelegramView.class);
        expect("showProducts([1102])", s -> new StoreViewModel(a).getNewBooks((ProductView) s, "Books", "Reasoning"), ProductView.class);
        expect("showSubCategories([Pens])", s -> new StoreViewModel(a).getSubCategoryBooks((CategorizedBookView) s, "Stationery"), CategorizedBookView.class);
        expect("showStudies([43])", s -> new StudyMaterialViewModel(a).getMockTestPdf("7", (StudyListView) s), StudyListView.class);
        expect("showPdfNoteList([91])", s -> new PDFNotesDynamicViewModel(a).getPDFNotesDynamicList((StudyMaterialView) s, "Quant", 0), StudyMaterialView.class);
        expect("showFreeClasses([Free class 2])", s -> new FreeCoursesViewModel(a).getLive("2", "1", (YoutubeClassView) s), YoutubeClassView.class);
        // The callback argument has no named key field and only list fields, so key renders it as
        // a map of those lists' ids.
        expect("showUpcomingLive({live=[301], upcoming=[302]})", s -> new LiveUpcomingViewModel(a).getLiveUpcomingClass("11", (UpcomingLiveView2) s), UpcomingLiveView2.class);
        expect("showNavigationLiveClasses([Live: Reasoning])", s -> new NavigationLiveClassViewModel(a).fetchDanceLiveClasses((NavigationLiveView) s, 0, "Railway"), NavigationLiveView.class);
        expect("showStockTrackerData([1])", s -> new StockViewModel(a).getStockCompanies("ab", (StockTrackerView) s), StockTrackerView.class);
        expect("showHlsQualities([360, 720])", s -> new VideoRecordViewModel(a).getHlsLinks("m1", (HlsQualityView) s, null), HlsQualityView.class);
        checkExpected();
    }

    @Test
    public void testDoubtAndPaymentListsAreFilteredAsAskedAndReachTheScreensMember() throws Exception {
        Application a = app();
        // A series model carrying only id 32 is enough for fetchTestTitle to request that series'
        // titles.
        TestSeriesModel series32 = GSON.fromJson("{\"id\":\"32\"}", TestSeriesModel.class);
        expect("showTestContent([602, 603], [701, 702], [521, 522])", s -> new TestSeriesViewModel(a).fetchTestTitle((TestSeriesView2) s, series32, false, -1), TestSeriesView2.class);
        expect("showCourseTestSeries([32])", s -> new TestSeriesViewModel(a).fetchTestSeriesByCourseID((CourseTestSeriesView) s, "12", false), CourseTestSeriesView.class);
        expect("showSubjects([1, 2])", s -> new TestSeriesViewModel(a).fetchTestSeriesSubject((TestSubjectView) s, "31"), TestSubjectView.class);
        expect("showTeachers([6])", s -> new CustomDoubtsViewModel(a).getTeachers((DoubtView) s, 12, "1"), DoubtView.class);
        expect("showDiscounts([2])", s -> new CustomPaymentViewModel(a).getFeaturedDiscountsByItemId((DiscountView) s, "13", "1"), DiscountView.class);
        expect("applyDiscount(SAVE10)", s -> new CustomPaymentViewModel(a).applyDiscount((DiscountView2) s, new DiscountRequestModel("SAVE10", "", "1", "11")), DiscountView2.class);
        // A null argument becomes JsonNull through toJsonTree, which key prints as "null", so this
        // record means the discount was rejected.
        expect("applyDiscount(null)", s -> new PaymentViewModel(a).discount((DiscountView2) s, new DiscountRequestModel("NOPE", "", "1", "11")), DiscountView2.class);
        expect("showPassSubscription(1)", s -> new TestPassViewModel(a).getTestPassSubscription((TestPassView) s), TestPassView.class);
        expect("showCustomOrder(13)", s -> new CourseViewModel(a).callPaymentApi(s, 13, 1, "Banking Mains", "999", null, 0, 0, 0), CustomOrderView.class);
        checkExpected();
        // Buying starts with the order and the checkout; nothing is recorded as bought before the payment.
        assertTrue(ApiStubServer.posted("post/purchaseapiv5").isEmpty());
    }

    @Test
    public void pagesFollowStartAndLimitAndAreAddedToWhatIsHeld() throws Exception {
        JsonObject data = data();
        data.addProperty("pageSize", 1);
        // Starts a second server that serves one item per page and repoints the base URL at it.
        start(data);
        Application a = app();
        FolderCourseViewModel folders = new FolderCourseViewModel(a);
        expect("showCoursesPage([21], 1)", s -> folders.getFolderCourses((CourseListView2) s, 0), CourseListView2.class);
        checkExpected();
        expect("showCoursesPage([22], 1)", s -> folders.getFolderCourses((CourseListView2) s, 1), CourseListView2.class);
        NavigationLiveClassViewModel live = new NavigationLiveClassViewModel(a);
        expect("showNavigationLiveClasses([Live: Quant])", s -> live.fetchNavigationLiveClasses((NavigationLiveView) s, 0), NavigationLiveView.class);
        // This wait also covers the second folder page expected just above.
        checkExpected();
        expect("showNavigationLiveClasses([Live: Quant, Live: Reasoning])", s -> live.fetchNavigationLiveClasses((NavigationLiveView) s, 1), NavigationLiveView.class);
        checkExpected();
        // Only the first page is kept for the next start; the live classes held grow page by page.
        assertEquals(1, folders.getCachedFolderCourses().size());
        // A fresh instance reads two classes, so the list held outlives the view model that
        // fetched the pages.
        assertEquals(2, new NavigationLiveClassViewModel(a).getLiveClassesList().size());
    }

    @Test
    public void whatIsPostedIsKeptAndReadBack() throws Exception {
        Application a = app();
        CustomDoubtsViewModel doubts = new CustomDoubtsViewModel(a);
        expect("showDoubtList([81, 1003])", s -> doubts.addNewDoubt((DoubtView) s,
                new AddDoubtModel("Is there a negative marking?", "1", "1", "Test User", "11", "5", "", "A. Sharma", ""), false), DoubtView.class);
        expect("hideDoubtLoader()", s -> doubts.addNewDoubtComment((DoubtView) s,
                new AddDoubtCommentModel("81", "Thanks", "1", "Test User", "", "")), DoubtView.class);
        expect("showToast(Success)", s -> new DashboardViewModel(a).addFreePurchase(s, 12, 1, ""), BaseAppView.class);
        File file = File.createTempFile("answer", ".png");
        // Three known bytes, so the upload can later be compared by length.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        String url = ApiClient.getBaseUrl() + "uploads/";
        // Not registered with expect, because the URL it will hear is not known in advance; it is
        // waited on separately below.
        Screen upload = new Screen(ErrorView.class);
        new ImageHelperViewModel(a).uploadByApi(upload.proxy, ".png", Uri.fromFile(file), null);
        checkExpected();
        await(() -> !upload.heard.isEmpty());

        expect("showDoubtComments([91, 1002])", s -> doubts.getDoubtComments((DoubtView) s, "81"), DoubtView.class);
        checkExpected();
        expect("setRefreshing(false)", s -> doubts.removeDoubt((DoubtView) s, "81"), DoubtView.class);
        checkExpected();
        expect("showDoubtList([1003])", s -> doubts.getDoubtList((DoubtView) s, "-1", "11"), DoubtView.class);
        checkExpected();
        List<String> purchased = new ArrayList<>();
        // Called synchronously through the API client, so the posted free purchase is read back
        // from the server itself.
        ApiClient.getInstance().getApi().getPurchases("1").execute().body().getData().forEach(p -> purchased.add(p.getItemid()));
        assertEquals("[11, 12]", purchased.toString());
        // The upload reports its URL through the showError member, and the regex strips the member
        // name to leave the URL.
        String uploaded = upload.heard.get(0).replaceAll("^showError\\((.*)\\)$", "$1");
        assertTrue(uploaded, uploaded.startsWith(url));
        // Downloading the upload must return the three bytes written.
        assertEquals(3, new URL(uploaded).openStream().readAllBytes().length);
    }

    @Test
    public void failuresReachTheScreensErrorPath() throws Exception {
        // With the server stopped before the calls, both requests fail to connect and must reach
        // the screen's error member.
        ApiStubServer.stop();
        Application a = app();
        File file = File.createTempFile("answer", ".png");
        expect("showNetworkError()", s -> new CourseViewModel(a).fetchCategories(s), CourseCategoryView.class);
        expect("showNetworkError()", s -> new ImageHelperViewModel(a).uploadByApi(s, ".png", Uri.fromFile(file), null), ErrorView.class);
        checkExpected();
    }

    @Test
    public void whatTheViewModelsKeepIsWhatTheScreensReadBack() throws Exception {
        Application a = app();
        // Null screens: these calls are judged only by what they store in the preferences, which
        // await polls below.
        new DashboardViewModel(a).fetchSliderData(null, true);
        new CourseViewModel(a).fetchCategories();
        new CourseViewModel(a).fetchGDCategories();
        new CourseViewModel(a).fetchSubscriptionCourses(null, false);
        new TestSeriesViewModel(a).fetchLiveTestSeries(null);
        new CustomDoubtsViewModel(a).getDoubtExams(new Screen(DoubtView.class).as());
        new TestPassViewModel(a).getTestPassSubscription(new Screen(TestPassView.class).as());
        String[] keys = {"SLIDER_LIST", "ALL_CATEGORIES_LIST", "ALL_GD_CATEGORIES_LIST", "SUBSCRIPTION_COURSE_LIST",
                "LIVE_TEST_SERIES", "DOUBT_EXAMS", "TESTPASS_SUBSCRIPTION_LIST"};
        // Waits until all seven keys have been written, whatever order the replies arrive in.
        await(() -> java.util.Arrays.stream(keys).allMatch(k -> CourseUtils.getPrefs(a).contains(k)));
        // As the screens read them: the home sliders and categories, the drive categories screen,
        // the doubt screen's exams, the test series tabs, and the test pass check.
        Map<String, Integer> lists = new LinkedHashMap<>();
        for (String key : new String[] {"SLIDER_LIST", "ALL_CATEGORIES_LIST", "ALL_GD_CATEGORIES_LIST", "DOUBT_EXAMS"}) {
            // Each of these four keys holds a JSON array, and its size is the number of items the
            // server returned.
            lists.put(key, JsonParser.parseString(CourseUtils.getPrefs(a).getString(key, "")).getAsJsonArray().size());
        }
        assertEquals("{SLIDER_LIST=2, ALL_CATEGORIES_LIST=2, ALL_GD_CATEGORIES_LIST=2, DOUBT_EXAMS=2}", lists.toString());
        assertEquals(2, new CourseViewModel(a).getSubscriptionCourses().size());
        assertTrue(new TestSeriesViewModel(a).isLiveTestSeriesPresent());
        // Passes as long as the call does not throw.
        CourseUtils.isTestPassActive(); // reads the plan kept as one plan (a list made it throw)
        // The test pass plan is stored as a single JSON object, so it parses straight into the
        // model.
        assertEquals("2027-12-31", GSON.fromJson(CourseUtils.getPrefs(a).getString("TESTPASS_SUBSCRIPTION_LIST", ""),
                com.tornevo.core.model.TestPassSubscriptionDataModel.class).getExpiryDate());
    }

    /**
     * A screen with the callback views given: it notes each member called, with the items it got
     * (by id, or their first field).
     */
    static final class Screen implements InvocationHandler {
        /**
         * Callbacks append to this list while the test thread polls it through await.
         */
        final List<String> heard = new CopyOnWriteArrayList<>();
        final Object proxy;

        Screen(Class<?>... views) {
            // The proxy implements every view interface given, and all of its calls come to
            // invoke.
            proxy = Proxy.newProxyInstance(Screen.class.getClassLoader(), views, this);
        }

        @SuppressWarnings("unchecked")
        <T> T as() {
            // Unchecked: the caller chooses the view type, and a wrong choice fails only at the
            // cast in the caller.
            return (T) proxy;
        }

        @Override
        public Object invoke(Object self, Method method, Object[] args) {
            // equals, hashCode and toString are answered here without being recorded, so a view
            // model that compares or logs the screen adds nothing to heard.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? self == args[0] : method.getName().equals("hashCode") ? (Object) System.identityHashCode(self) : "screen";
            }
            List<String> got = new ArrayList<>();
            // Members with no parameters get a null args array, which records as
            // "hideDoubtLoader()".
            for (Object arg : args == null ? new Object[0] : args) {
                // Strings, booleans and numbers print as they are; anything else goes through its
                // Gson tree to key.
                got.add(arg instanceof String || arg instanceof Boolean || arg instanceof Number ? String.valueOf(arg) : key(GSON.toJsonTree(arg)));
            }
            heard.add(method.getName() + "(" + String.join(", ", got) + ")");
            Class<?> type = method.getReturnType();
            // boolean and int members get false and 0, because a null returned for a primitive
            // return type would fail in the proxy.
            return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : null;
        }

        private static String key(JsonElement item) {
            // A list becomes the list of its items' keys, so a list of two courses gives something
            // like "[11, 13]".
            if (item.isJsonArray()) {
                List<String> keys = new ArrayList<>();
                item.getAsJsonArray().forEach(e -> keys.add(key(e)));
                return keys.toString();
            }
            if (!item.isJsonObject()) {
                return String.valueOf(item);
            }
            JsonObject object = item.getAsJsonObject();
            // The first of these fields present wins, so an item with both id and title is keyed
            // by its id.
            for (String name : new String[] {"id", "itemId", "subjectid", "couponCode", "res", "title", "question"}) {
                if (object.has(name)) {
                    return object.get(name).getAsString();
                }
            }
            // With none of those fields, a primitive field met before any list is the key.
            // Otherwise the object's lists are keyed by name:
            // {"live":[{"id":301}],"upcoming":[{"id":302}]} gives {live=[301], upcoming=[302]}.
            Map<String, String> lists = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                if (e.getValue().isJsonPrimitive() && lists.isEmpty()) {
                    return e.getValue().getAsString();
                }
                if (e.getValue().isJsonArray()) {
                    lists.put(e.getKey(), key(e.getValue()));
                }
            }
            // An object with neither a primitive field first nor any list gives "{}".
            return lists.toString();
        }
    }
}
