package com.tornevo.core.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.tornevo.core.receiver.ReminderReceiver;

/**
 * The water reminder from API 26 on (AlarmSetActivity starts and stops it): while running, an alarm
 * has ReminderReceiver post the reminder every hour until the sleeping time; it stays in the
 * foreground with its own notification.
 */
public class TimerService extends Service {

    public static final String CHANNEL_ID = "water_reminder";
    public static final long INTERVAL_MILLIS = 60 * 60 * 1000L;

    /** The alarm for ReminderReceiver (request code 5001, as the cancel button matches it), naming its time. */
    public static PendingIntent reminder(Context context, long time) {
        return PendingIntent.getBroadcast(context, 5001, new Intent(context, ReminderReceiver.class).putExtra("time", time),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The next reminder at time, unless the picked sleeping time (WATER_REMINDER_SLEEP_TIME) comes first. */
    public static void schedule(Context context, long time) {
        if (time < CourseUtils.getPrefs(context).getLong("WATER_REMINDER_SLEEP_TIME", Long.MAX_VALUE)) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time, reminder(context, time));
        }
    }

    public static Notification build(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .build();
    }

    public static void postReminder(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(5001, build(context));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(5002, build(this));
        schedule(this, System.currentTimeMillis() + INTERVAL_MILLIS);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(reminder(this, 0));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
