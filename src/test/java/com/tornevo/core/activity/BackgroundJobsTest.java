package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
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

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;
import com.tornevo.core.receiver.MarketingNotificationReceiver;

import app.course.util.CourseUtils;
import app.notification.NotificationSender;
import app.ui2.CourseExpiryScheduler;
import app.ui2.PushTopicManager;
import co.april2019.sank.R;
import me.pushy.sdk.Pushy;
import timber.log.Timber;
import model.NotificationData;

/**
 * Section J's background entry points. B1 and B3, which no screen of MainActivity starts, and B7,
 * whose update prompt no code here raises, are driven as their (missing) callers would; B4 and B9
 * start their host activity as its opener does (a push; the contents list's player choice, whose
 * records can't name the stand-in server's per-run port); B2 (the random notification), B5, B6
 * and B8 run from the app's start and its downloads tab. What each scheduled, posted, stored,
 * downloaded, unpacked or showed is read back from Robolectric's managers, the app's preferences,
 * its files and its views.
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

    @Test // B1
    public void pushMessagePostsANotification() {
        NotificationData data = new NotificationData();
        data.id = 7;
        data.notificationTitle = "Mock 1 is live";
        data.title = "Mock 1 is live";
        data.body = "Attempt it before 6 pm";
        new NotificationSender(app()).showNotification(data);
        List<Notification> posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Mock 1 is live", shadowOf(posted.get(0)).getContentTitle().toString());
    }

    @Test // B2, from B6's start-up work
    public void startupSchedulesARandomFreeCourseNotification() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the exact-alarm permission, as the device grants it
        startApp(); // keeps the server's configuration and course list, which the next start reads
        startApp();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        assertEquals(1, alarms.size());
        // RANDOM_NOTIFICATION_TIME 2359: today at 23:59, for one of the free courses.
        assertEquals(java.time.LocalDate.now().atTime(23, 59).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                alarms.get(0).getTriggerAtMs());
        assertEquals(MarketingNotificationReceiver.class.getName(), receiverOf(alarms.get(0)));
        RandomNotificationModel picked = new Gson().fromJson(CourseUtils.getAppPreferences(app()).getString("RANDOM_NOTIFICATION", null), RandomNotificationModel.class);
        assertTrue(picked.getTitle(), Arrays.asList("Railway Crash Course", "Banking Mains").contains(picked.getTitle()));
    }

    @Test // B3
    public void courseExpiryRemindersAreScheduledForTheLastThreeDays() {
        CourseModel course = new Gson().fromJson("{\"id\":\"11\",\"courseName\":\"Banking Foundation\",\"price\":\"499\","
                + "\"folderWiseCourse\":\"0\",\"expiryDate\":\"2099-01-10\"}", CourseModel.class);
        new CourseExpiryScheduler(app()).scheduleExpiryNotifications(Arrays.asList(course));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        assertEquals(3, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            assertEquals(CourseExpiryNotificationReceiver.class.getName(), receiverOf(alarm));
        }
    }

    @Test // B4
    public void chatRoomsSubscribeTheirPushTopics() throws Exception {
        if (FirebaseApp.getApps(app()).isEmpty()) { // stands for the project's google-services values, which the first commit lacks
            FirebaseApp.initializeApp(app(), new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("test-api-key").setProjectId("test-project").build());
        }
        CourseUtils.getPrefs(app()).edit().putString("SELECTED_FOLDER_COURSE",
                "{\"id\":\"2104\",\"courseName\":\"Folder Course One\",\"courseSlug\":\"folder-one\"}").commit();
        for (String name : new String[]{"General", "Batch A"}) { // the rooms, as the realtime database holds them
            Map<String, Object> room = new HashMap<>();
            room.put("room_id", name);
            room.put("room_name", name);
            FirebaseDatabase.getInstance().getReference("chat_rooms").child("2104").child(name).setValue(room);
        }
        // The push notification's extras (NotificationSender, type 16).
        Robolectric.buildActivity(FolderCourseChatActivity.class, new Intent(app(), FolderCourseChatActivity.class)
                .putExtra("roomId", "Batch A").putExtra("courseId", "2104").putExtra("isFolder", true)).setup();
        settle();
        PushTopicManager topics = new PushTopicManager(app());
        // "General" gets no topic.
        assertEquals(Arrays.asList("com.example.app-folder-one-batch-a"), topics.getFirebaseSlugs());
        assertEquals(topics.getFirebaseSlugs(), topics.getSubscribedFirebaseSlugs());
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
        CourseUtils.getPrefs(app()).edit().putString("USER_ID", "1").commit();
        startApp();
        assertTrue(CourseUtils.getPrefs(app()).getString("USER_DETAILS", "").contains("\"name\":\"Test User\""));
    }

    @Test // B7
    public void updatePromptDownloadsTheApkAndOpensTheInstaller() throws Exception {
        MainActivity activity = startApp();
        activity.openLink("Update available", "A new version is out", 3, System.getProperty("api.base.url") + "files/app-update.apk");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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

    @Test // B8
    public void downloadedZipIsUnpacked() throws Exception {
        String link = upload("lesson.zip", zip("lesson/index.m3u8", 4096));
        File saved = new File(app().getExternalFilesDir("videos"), "lesson.zip");
        // What the player's download button leaves for the downloads screen to queue.
        CourseUtils.getPrefs(app()).edit().putString("LATEST_VIDEO_DOWNLOAD", "{\"id\":\"301\",\"name\":\"Folder video 1\",\"downloadLink\":\""
                + link + "\",\"savedPath\":\"" + saved.getAbsolutePath() + "\",\"encryption\":\"1\",\"type\":\"VIDEO\"}").commit();
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Downloads\",\"type\":\"downloads\"}]}");
        org.robolectric.shadows.ShadowStatFs.registerStats(saved.getParentFile(), 100_000, 50_000, 50_000); // the device's free space
        MainActivity activity = startApp();
        tapTab(activity, R.id.navigation_downloads);
        File unpacked = new File(saved.getParent(), "301/lesson/index.m3u8");
        for (int i = 0; i < 200 && unpacked.length() < 4096; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(4096, unpacked.length());
    }

    @Test // B9: the file-size labels (RunnableTask kind 3, DownloadLabelUpdater) of the recorded-class player
    public void recordedClassPlayerLabelsItsDownloadsWithTheirSizes() throws Exception {
        String high = upload("class-720.mp4", new byte[3 * 1024]);
        String low = upload("class-360.mp4", new byte[2 * 1024]);
        // The record that the contents list's player choice saves before it opens the player.
        CourseUtils.getPrefs(app()).edit().putString("SELECTED_RECORD_VIDEO", "{\"id\":\"302\",\"title\":\"Folder YouTube class\","
                + "\"fileLink\":\"https://youtu.be/abc123\",\"downloadLink\":\"" + low + "\",\"downloadLink2\":\"" + high + "\"}").commit();
        PlayerRecordYoutube2Activity player = Robolectric.buildActivity(PlayerRecordYoutube2Activity.class).setup().get();
        List<String> shown = Arrays.asList("Folder YouTube class", "Download Video (3K)", "Download Video (2K)");
        List<String> texts = texts(player.findViewById(android.R.id.content));
        for (int i = 0; i < 100 && !texts.containsAll(shown); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts = texts(player.findViewById(android.R.id.content));
        }
        assertTrue(String.valueOf(texts), texts.containsAll(shown));
    }

    /** A zip of one entry of size bytes. */
    static byte[] zip(String entry, int size) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            byte[] data = new byte[size];
            new java.util.Random(1).nextBytes(data);
            zip.write(data);
            zip.closeEntry();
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
}
