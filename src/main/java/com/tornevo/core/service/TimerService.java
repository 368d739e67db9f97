package com.tornevo.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import co.april2019.sank.R;

/**
 * The water reminder from API 26 on (AlarmSetActivity starts and stops it): while running it posts
 * the reminder every hour, and stays in the foreground with its own notification.
 */
public class TimerService extends Service {

    public static final String CHANNEL_ID = "water_reminder";
    public static final long INTERVAL_MILLIS = 60 * 60 * 1000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            postReminder(TimerService.this);
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public static Notification build(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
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
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL_MILLIS);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
