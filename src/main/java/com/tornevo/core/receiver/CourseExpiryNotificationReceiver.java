/*
 * Turns a scheduled broadcast into a notification. It reads a CourseExpiryNotificationModel from
 * the intent, builds an intent to MyCourseActivity for that course, wraps it in a PendingIntent
 * and posts it under an id taken from the clock.
 */
package com.tornevo.core.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import co.april2019.sank.R;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.CourseModel;

/**
 * Fires at the reminder times CourseExpiryScheduler sets before a course expires: posts a
 * notification on channel "99" for the course in the "course" extra; a tap opens the course.
 */
public class CourseExpiryNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CourseExpiryNotificationModel model = (CourseExpiryNotificationModel) intent.getSerializableExtra("course");
        // A missing extra or course drops the broadcast silently, with no notification posted.
        if (model == null || model.getCourseModel() == null) {
            return;
        }
        CourseModel course = model.getCourseModel();
        Intent open = new Intent(context, MyCourseActivity.class);
        open.putExtra("courseid", course.getId());
        open.putExtra("isPurchased", "1");
        // An activity started from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no calling activity task.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The cast keeps the low 32 bits of the millisecond clock, which may be negative. The
        // value is both the request code and the notification id, so each firing gets its own
        // PendingIntent and notification instead of replacing the previous one, unless two firings
        // land in the same millisecond.
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "99")
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(course.getCourseName())
                .setContentText(course.getExpiryDate())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(requestCode, builder.build());
    }
}
