package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;
import com.tornevo.core.receiver.MarketingNotificationReceiver;
import com.tornevo.core.service.PushMessagingService;

import app.course.util.CourseUtils;
import app.notification.NotificationSender;
import app.ui2.CourseExpiryScheduler;
import app.ui2.NotificationScheduler;
import app.ui2.PushTopicManager;
import co.april2019.sank.R;
import me.pushy.sdk.Pushy;
import timber.log.Timber;

/**
 * Section J's background entry points. B1 and J28's chat push start from a push delivered to the
 * app's messaging service or Pushy receiver; B4 (with J28) from a folder course's Groups tab; B3 from the my-courses tab, and its alarm fired;
 * B7, whose update prompt no code here raises, is driven as its callers would; B8 and B9 (with
 * J111) open the recorded-class player from a folder course's contents list; B2 (the random
 * notification), B5 and B6 run from the app's start. What each scheduled, posted, stored,
 * downloaded, unpacked or showed is read back from Robolectric's managers, the app's
 * preferences, its files and its views.
 */
public class BackgroundJobsTest extends AppTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    static String receiverOf(ShadowAlarmManager.ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A Firebase push, delivered to the service the manifest registers for it. */
    static void push(String... keysAndValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        Intent messaging = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        assertEquals(PushMessagingService.class.getName(), app().getPackageManager().queryIntentServices(messaging, 0).get(0).serviceInfo.name);
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(message.build());
    }

    @Test // B1: a Firebase push and a Pushy push, each posted once and kept in the history
    public void pushesArePostedOnceAndKept() {
        push("notification_id", "7", "notification_title", "Mock 1 is live", "body", "Attempt it before 6 pm");
        push("notification_id", "7", "notification_title", "Mock 1 is live", "body", "Attempt it before 6 pm"); // redelivered
        app().sendBroadcast(new Intent("pushy.me").setPackage(app().getPackageName()).putExtra("notification_id", "8")
                .putExtra("notification_title", "New notes").putExtra("body", "Percentages notes are up"));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = notifications();
        assertEquals(2, posted.size());
        assertEquals("Mock 1 is live", shadowOf(posted.get(0)).getContentTitle().toString());
        String history = CourseUtils.getPrefs(app()).getString("NOTIFICATION_LIST", "");
        assertTrue(history, history.contains("\"id\":7") && history.contains("\"id\":8"));
    }

    @Test // B1: two pushes that carry no notification_id are two messages, both shown and kept
    public void pushesWithoutAnIdAreEachPostedAndKept() {
        push("notification_title", "Mock 2 is live", "body", "Attempt it before 7 pm");
        push("notification_title", "Mock 3 is live", "body", "Attempt it before 8 pm");
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = notifications();
        assertEquals("Mock 3 is live", shadowOf(posted.get(posted.size() - 1)).getContentTitle().toString());
        String history = CourseUtils.getPrefs(app()).getString("NOTIFICATION_LIST", "");
        assertTrue(history, history.contains("Mock 2 is live") && history.contains("Mock 3 is live"));
    }

    @Test // B2, from B6's start-up work
    public void startupSchedulesARandomFreeCourseNotification() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the exact-alarm permission, as the device grants it
        startApp(); // keeps the server's configuration and course list, which the next start reads
        startApp();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = new java.util.ArrayList<>(alarms());
        alarms.removeIf(alarm -> !MarketingNotificationReceiver.class.getName().equals(receiverOf(alarm))); // the user's course expiry reminders (B3) aside
        assertEquals(1, alarms.size());
        // RANDOM_NOTIFICATION_TIME 2359: today at 23:59, for one of the free courses.
        assertEquals(java.time.LocalDate.now().atTime(23, 59).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                alarms.get(0).getTriggerAtMs());
        assertEquals(MarketingNotificationReceiver.class.getName(), receiverOf(alarms.get(0)));
        RandomNotificationModel picked = new Gson().fromJson(CourseUtils.getAppPreferences(app()).getString("RANDOM_NOTIFICATION", null), RandomNotificationModel.class);
        assertTrue(picked.getTitle(), Arrays.asList("Railway Crash Course", "Banking Mains").contains(picked.getTitle()));
    }

    @Test // B3: the user's courses arrive (the my-courses tab); a reminder fires
    public void courseExpiryRemindersFallOnTheLastThreeDaysAtNoon() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the exact-alarm permission, as the device grants it
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Mine\",\"type\":\"my_courses\"}]}");
        tapTab(startApp(), R.id.navigation_my_courses);
        // The server's expiry date of the course (data.json), at noon in India, and the two days before.
        java.time.ZonedDateTime noon = java.time.OffsetDateTime.parse("2027-03-15T12:00:00+05:30").atZoneSameInstant(java.time.ZoneId.systemDefault());
        List<Long> times = new java.util.ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            assertEquals(CourseExpiryNotificationReceiver.class.getName(), receiverOf(alarm));
            times.add(alarm.getTriggerAtMs());
        }
        java.util.Collections.sort(times);
        assertEquals(Arrays.asList(noon.minusDays(2).toInstant().toEpochMilli(), noon.minusDays(1).toInstant().toEpochMilli(),
                noon.toInstant().toEpochMilli()), times);
        alarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = notifications().get(0);
        assertEquals("Banking Foundation", shadowOf(reminder).getContentTitle().toString());
        assertEquals("2027-03-15", shadowOf(reminder).getContentText().toString());
    }

    /** A folder course's chat rooms and the messages of two, as the realtime database holds them. */
    static void chatRooms() {
        FirebaseDatabase.getInstance().getReference("chat_rooms").child("21").setValue(Map.of(
                "General", Map.of("room_id", "General", "room_name", "General"),
                "Batch A", Map.of("room_id", "Batch A", "room_name", "Batch A"),
                "Batch B", Map.of("room_id", "Batch B", "room_name", "Batch B")));
        FirebaseDatabase.getInstance().getReference("chat_messages").child("21").setValue(Map.of(
                "Batch A", Map.of("m1", Map.of("userId", "7", "userName", "Tutor", "userComment", "Mock at 6 pm", "postedAt", 1765900000000L)),
                "Batch B", Map.of("m1", Map.of("userId", "7", "userName", "Tutor", "userComment", "Notes are up", "postedAt", 1765900000000L),
                        "m2", Map.of("userId", "8", "userName", "Asha", "userComment", "Thanks", "postedAt", 1765900060000L))));
    }

    @Test // J28 and B4: a bought folder course's Groups tab lists its rooms, which subscribe their topics; a room's chat
    public void groupsTabListsTheRoomsWhichSubscribeTheirTopicsAndOpensARoomsChat() throws Exception {
        if (FirebaseApp.getApps(app()).isEmpty()) { // stands for the project's google-services values, which the first commit lacks
            FirebaseApp.initializeApp(app(), new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("test-api-key").setProjectId("test-project").build());
        }
        chatRooms();
        FolderNewCourseDetailActivity course = (FolderNewCourseDetailActivity) CourseScreensTest.folderCourse(); // CHAT_IN_FOLDER_COURSES and the course bought (isPaid 1)
        tapPageTab(course.tabLayout, "Groups");
        assertEquals("Groups", course.tabLayout.getTabAt(4).getText());
        View rooms = CourseScreensTest.find((FragmentActivity) course, app.ui.FolderCourseChatRoomsFragment.class).requireView();
        assertEquals(3, rows(rooms));
        PushTopicManager topics = new PushTopicManager(app());
        // "General" gets no topic.
        assertEquals(new HashSet<>(Arrays.asList("com.example.app-folder-one-batch-a", "com.example.app-folder-one-batch-b")),
                new HashSet<>(topics.getFirebaseSlugs()));
        assertEquals(topics.getFirebaseSlugs(), topics.getSubscribedFirebaseSlugs());
        tap(rooms, "Batch B");
        FolderCourseChatActivity chat = (FolderCourseChatActivity) follow(course);
        View screen = chat.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("Batch B", "Notes are up", "Thanks")));
        tap(chat.messageInput, "OK"); // nothing typed
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows(screen)); // a date header and the two messages
        chat.messageInput.getInputEditText().setText("See you at 6");
        tap(chat.messageInput, "OK");
        assertTrue(texts(screen).toString(), texts(screen).contains("See you at 6"));
        assertEquals(5, rows(screen)); // kept in the room, it comes back under today's date
    }

    @Test // J28: a push of type 16, tapped, opens that room's chat
    public void chatPushOpensTheRoomsChat() throws Exception {
        chatRooms();
        push("notification_id", "9", "notification_title", "Batch A", "body", "New message in Batch A", "itemtype", "16",
                "courseId", "21", "roomId", "Batch A", "is_folder_wise", "1");
        notifications().get(0).contentIntent.send(); // the user taps the notification
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(FolderCourseChatActivity.class.getName(), opened.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, opened).setup().get();
        settle();
        List<String> texts = texts(chat.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Batch A") && texts.contains("Mock at 6 pm") && !texts.contains("Thanks"));
    }

    @Test // B5
    public void pushyRegistrationRunsAfterTheStart() throws Exception {
        List<Throwable> logged = new CopyOnWriteArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (t != null) {
                    logged.add(t);
                }
            }
        };
        Timber.plant(tree);
        try {
            startApp();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the first frame, then 5-6 s
            for (int i = 0; i < 200 && logged.isEmpty(); i++) {
                Thread.sleep(100);
            }
        } finally {
            Timber.uproot(tree);
        }
        // Pushy can't register here (Robolectric grants no permission; Pushy's servers can't be
        // reached): the registration ends in the SDK's own failure path, which the task logs.
        assertFalse(Pushy.isRegistered(app()));
        assertTrue(String.valueOf(logged), logged.stream().anyMatch(t -> t instanceof me.pushy.sdk.util.exceptions.PushyException));
    }

    @Test // B6
    public void startupFetchesTheUsersDetails() throws Exception {
        startApp();
        assertTrue(CourseUtils.getPrefs(app()).getString("USER_DETAILS", "").contains("\"name\":\"Test User\""));
    }

    @Test // B7
    public void updatePromptDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // The server names a version newer than this build's (1), and its APK link.
        stub.ApiStubServer.reply("get/latest_app_version", "{\"version\":2,\"title\":\"Update available\",\"message\":\"A new version is out\","
                + "\"type\":3,\"apkurl\":\"" + System.getProperty("api.base.url") + "files/app-update.apk\"}");
        // A fresh AsyncTask executor: a task an earlier test left running holds up no download here.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());
        MainActivity activity = startApp();
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update available", shadowOf(prompt).getTitle());
        tap(prompt.getWindow().getDecorView(), activity.getString(R.string.update));
        Intent installer = null;
        for (int i = 0; i < 300 && installer == null; i++) { // the task counts to 100 before it downloads
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            installer = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", installer.getType());
        File apk = new File(activity.getExternalFilesDir(null), "198.apk");
        assertEquals("\"The new version of the app, as the update link serves it\"", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    /** The launcher with a folder-courses tab and the downloads tab. */
    static MainActivity startWithDownloads() throws InterruptedException {
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Courses\",\"type\":\"bottom_folder_filter_course\"},"
                + "{\"position\":1,\"title\":\"Downloads\",\"type\":\"downloads\"}]}");
        return startApp();
    }

    /**
     * The recorded-class player, as a user opens it: the folder course, its contents tab, the
     * record's row, and "Player 2" of the player choice; then until the player shows labels.
     */
    static PlayerRecordYoutube2Activity player(MainActivity main, String title, String... labels) throws Exception {
        tapTab(main, R.id.navigation_folder_filter);
        tap(shown(main).requireView(), "Folder Course One");
        FolderNewCourseDetailActivity course = (FolderNewCourseDetailActivity) follow(main);
        tapPageTab(course.tabLayout, course.getString(R.string.new_folder_ui_content_tile)); // 1 s on: the device has been up a while
        androidx.recyclerview.widget.RecyclerView list = CourseScreensTest.find(course, app.ui.FolderCourseContentsFragment.class)
                .requireView().findViewById(R.id.recorded_recycler);
        for (int i = 0; i < list.getAdapter().getItemCount() && !texts(list).contains(title); i++) {
            list.scrollToPosition(i); // the user scrolls down to the row
            settle();
        }
        tap(list, title);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 2");
        PlayerRecordYoutube2Activity player = (PlayerRecordYoutube2Activity) follow(course);
        for (int i = 0; i < 100 && !texts(player.findViewById(android.R.id.content)).containsAll(Arrays.asList(labels)); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the sizes are read off the main thread
            Thread.sleep(50);
        }
        return player;
    }

    @Test // B8: the zip lesson's download button tapped; the downloads tab downloads and unpacks it
    public void downloadedZipIsUnpacked() throws Exception {
        upload("lesson.zip", zip("lesson/index.m3u8", 4096));
        File saved = new File(app().getExternalFilesDir("videos"), "lesson.zip");
        org.robolectric.shadows.ShadowStatFs.registerStats(saved.getParentFile(), 100_000, 50_000, 50_000); // the device's free space
        MainActivity main = startWithDownloads();
        tap(player(main, "Folder zip lesson", "Download Video (4K)").findViewById(android.R.id.content), "Download Video (4K)");
        tapTab(main, R.id.navigation_downloads);
        File unpacked = new File(saved.getParent(), "303/lesson/index.m3u8");
        for (int i = 0; i < 200 && unpacked.length() < 4096; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(4096, unpacked.length());
    }

    @Test // B9: the file-size labels (RunnableTask kind 3, DownloadLabelUpdater) of the recorded-class player
    public void recordedClassPlayerLabelsItsDownloadsWithTheirSizes() throws Exception {
        upload("class-720.mp4", new byte[3 * 1024]);
        upload("class-360.mp4", new byte[2 * 1024]);
        MainActivity main = startWithDownloads();
        List<String> shown = Arrays.asList("Folder YouTube class", "Download Video (3K)", "Download Video (2K)");
        PlayerRecordYoutube2Activity player = player(main, "Folder YouTube class", shown.toArray(new String[0]));
        List<String> texts = texts(player.findViewById(android.R.id.content));
        assertTrue(String.valueOf(texts), texts.containsAll(shown));
        // J111: each button downloads its file at once (the same one twice is refused); both are
        // listed in the downloads tab, done, and a row's Play plays its file.
        tap(player.findViewById(android.R.id.content), "Download Video (2K)");
        tap(player.findViewById(android.R.id.content), "Download Video (2K)");
        assertEquals("Already in downloads", ShadowToast.getTextOfLatestToast());
        tap(player.findViewById(android.R.id.content), "Download Video (3K)");
        tapTab(main, R.id.navigation_downloads);
        androidx.recyclerview.widget.RecyclerView list = shown(main).requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && !(list.getAdapter().getItemCount() == 2 && row(list, 0).contains("Done") && row(list, 1).contains("Done")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(row(list, 1).containsAll(Arrays.asList("Folder YouTube class", "Done", "Play")));
        assertTrue(row(list, 0).containsAll(Arrays.asList("Folder YouTube class", "Done", "Play")));
        File low = new File(app().getExternalFilesDir("videos"), "class-360.mp4");
        assertEquals(2 * 1024, low.length());
        assertEquals(3 * 1024, new File(low.getParent(), "class-720.mp4").length());
        // The tab's box searches the list: the rows left are the downloads whose titles hold the words, in any case,
        // and "No result found" shows only while none is left.
        List<String> titles = Arrays.asList(title(list, 0), title(list, 1));
        for (String words : Arrays.asList("zip", "youtube")) {
            search(shown(main).requireView().findViewById(R.id.search_text), words);
            long left = titles.stream().filter(t -> t.toLowerCase().contains(words)).count();
            assertEquals(left, list.getAdapter().getItemCount());
            assertEquals(left == 0, texts(shown(main).requireView()).contains(app().getString(R.string.no_result_found)));
        }
        tap(rowAt(list, 0), "Play"); // the first download's row
        ExoActivity played = (ExoActivity) follow(main);
        assertEquals(low.getAbsolutePath(), played.url);
        assertEquals("Folder YouTube class", played.titleText.getText().toString());
    }

    @Test // J111: a downloaded zip (HLS) played from its row in the web player: its playlist with the key session's address, served on the device
    public void downloadedZipPlaysInTheWebPlayerFromItsServedPlaylist() throws Exception {
        String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-KEY:METHOD=AES-128,URI=\"enc.key\",IV=0x1\n#EXTINF:10.0,\nseg0.ts\n#EXT-X-ENDLIST\n";
        byte[] segment = random(4096);
        byte[] lesson = zip("lesson/index.m3u8", playlist.getBytes("UTF-8"), "lesson/seg0.ts", segment);
        upload("lesson.zip", lesson);
        File saved = new File(app().getExternalFilesDir("videos"), "lesson.zip");
        org.robolectric.shadows.ShadowStatFs.registerStats(saved.getParentFile(), 100_000, 50_000, 50_000);
        MainActivity main = startWithDownloads();
        String download = "Download Video (" + lesson.length / 1024 + "K)";
        tap(player(main, "Folder zip lesson", download).findViewById(android.R.id.content), download);
        tapTab(main, R.id.navigation_downloads);
        androidx.recyclerview.widget.RecyclerView list = shown(main).requireView().findViewById(R.id.recyclerView);
        File unpacked = new File(saved.getParent(), "303/lesson/index.m3u8");
        for (int i = 0; i < 200 && !(unpacked.exists() && row(list, 0).contains("Done")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        tap(list.findViewHolderForAdapterPosition(0).itemView, "Play");
        VideoJsPlayer played = (VideoJsPlayer) follow(main);
        android.webkit.WebView page = played.findViewById(R.id.youtube_view);
        for (int i = 0; i < 100 && shadowOf(page).getLastLoadedUrl() == null; i++) { // the key session's reply
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String key = System.getProperty("api.base.url") + "uploads/303.key?userid=1";
        String written = new String(Files.readAllBytes(new File(unpacked.getParent(), "303.m3u8").toPath()), "UTF-8");
        assertEquals(playlist.replace("enc.key", key), written);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The maker's page finishes loading (Robolectric's WebView loads none): the player gets the served playlist's address and token.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        java.util.regex.Matcher init = java.util.regex.Pattern.compile("init_player\\(\"(.+)\",\"(.+)\"\\)").matcher(shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(init.matches());
        URL served = new URL(init.group(1));
        assertEquals("localhost:8080", served.getAuthority());
        assertEquals(403, fetch(served, "another-token").getResponseCode());
        assertEquals(written, new String(fetch(served, init.group(2)).getInputStream().readAllBytes(), "UTF-8"));
        assertTrue(Arrays.equals(segment, fetch(new URL(served, "seg0.ts"), init.group(2)).getInputStream().readAllBytes()));
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(null); // init_player has run: the play-time script follows
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("AndroidInterface.sendDataToAndroid(total_play_time, c_time)"));
        played.schemeHandler.stop(); // as the player's onDestroy stops it
    }

    /** A request for the player's served file, carrying the token as the page does. */
    static HttpURLConnection fetch(URL address, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) address.openConnection();
        connection.setRequestProperty("token", token);
        return connection;
    }

    /** The texts of the list's row at position, scrolled to. */
    static List<String> row(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        return texts(rowAt(list, position));
    }

    /** The title of the list's row at position, scrolled to. */
    static String title(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        return ((android.widget.TextView) rowAt(list, position).findViewById(R.id.title)).getText().toString();
    }

    /** A zip of one entry of size bytes. */
    static byte[] zip(String entry, int size) throws Exception {
        return zip(entry, random(size));
    }

    /** size random bytes. */
    static byte[] random(int size) {
        byte[] data = new byte[size];
        new java.util.Random(1).nextBytes(data);
        return data;
    }

    /** A zip of the entries, each name followed by its bytes. */
    static byte[] zip(Object... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) entries[i]));
                zip.write((byte[]) entries[i + 1]);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Puts a file on the stand-in server (its upload endpoint) and gives its link. */
    static String upload(String name, byte[] data) throws Exception {
        String base = System.getProperty("api.base.url");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "post/upload_file?name=" + name).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(data);
        }
        assertEquals(200, connection.getResponseCode());
        return base + "uploads/" + name;
    }

    /** The water reminder's alarms (J117). */
    static List<ShadowAlarmManager.ScheduledAlarm> reminders() {
        List<ShadowAlarmManager.ScheduledAlarm> alarms = new java.util.ArrayList<>(alarms());
        alarms.removeIf(alarm -> !com.tornevo.core.receiver.ReminderReceiver.class.getName().equals(receiverOf(alarm)));
        return alarms;
    }

    /** Set, a sleeping time minutes from now picked, and the service it starts started as the system would. */
    static org.robolectric.android.controller.ServiceController<com.tornevo.core.service.TimerService> setSleepingTime(View screen, int minutes) throws Exception {
        tap(screen, "Set");
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.Calendar sleep = java.util.Calendar.getInstance();
        sleep.add(java.util.Calendar.MINUTE, minutes);
        picker.updateTime(sleep.get(java.util.Calendar.HOUR_OF_DAY), sleep.get(java.util.Calendar.MINUTE));
        tap(picker.getWindow().getDecorView(), picker.getContext().getString(android.R.string.ok));
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(com.tornevo.core.service.TimerService.class.getName(), started.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<com.tornevo.core.service.TimerService> service =
                Robolectric.buildService(com.tornevo.core.service.TimerService.class, started).create().startCommand(0, 1);
        android.app.ActivityManager.RunningServiceInfo running = new android.app.ActivityManager.RunningServiceInfo();
        running.service = started.getComponent(); // the system lists the started service as running
        shadowOf((android.app.ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(running));
        return service;
    }

    @Test // J117: the water-reminder tile; hourly reminders until the sleeping time, fired to the receiver; cancelled
    public void waterReminderRemindsHourlyUntilTheSleepingTimeAndCancels() throws Exception {
        View screen = CourseScreensTest.tile("WATER_REMINDER").getWindow().getDecorView();
        tap(screen, "Cancel"); // nothing set yet
        assertEquals(app().getString(R.string.no_reminder), ShadowToast.getTextOfLatestToast());
        setSleepingTime(screen, 30);
        assertTrue(reminders().isEmpty()); // asleep before the first hour is up
        long set = System.currentTimeMillis();
        org.robolectric.android.controller.ServiceController<com.tornevo.core.service.TimerService> service = setSleepingTime(screen, 150);
        ShadowAlarmManager.ScheduledAlarm first = reminders().get(0);
        assertTrue(Math.abs(first.getTriggerAtMs() - set - 3600000L) < 60000L);
        shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).fireAlarm(first);
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5001);
        assertEquals(app().getString(R.string.app_name), shadowOf(reminder).getContentTitle().toString());
        assertEquals(first.getTriggerAtMs() + 3600000L, reminders().get(0).getTriggerAtMs()); // the next hour, still before the sleeping time
        tap(screen, "Cancel");
        assertEquals(app().getString(R.string.reminder_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(com.tornevo.core.service.TimerService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        service.destroy(); // the system ends the stopped service
        assertTrue(reminders().isEmpty());
    }
}
