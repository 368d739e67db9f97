package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;
import com.tornevo.core.receiver.MarketingNotificationReceiver;

import app.notification.NotificationSender;
import app.ui2.CourseExpiryScheduler;
import app.ui2.NotificationScheduler;
import model.NotificationData;

/**
 * Section J's background entry points (B1-B3), none of which a screen of MainActivity starts:
 * each is driven as its (missing) caller would, and what it scheduled, posted or stored is read
 * back from Robolectric's alarm and notification managers and the app's preferences.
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

    @Test // B2
    public void randomFreeCourseNotificationIsScheduledForMarketingReceiver() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the exact-alarm permission, as the device grants it
        long when = System.currentTimeMillis() + 3_600_000L;
        new NotificationScheduler(app()).scheduleRandomNotification(
                new RandomNotificationModel("Banking Foundation", "11", "", PurchaseType.Course, when));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        assertEquals(1, alarms.size());
        assertEquals(when, alarms.get(0).getTriggerAtMs());
        assertEquals(MarketingNotificationReceiver.class.getName(), receiverOf(alarms.get(0)));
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
}
