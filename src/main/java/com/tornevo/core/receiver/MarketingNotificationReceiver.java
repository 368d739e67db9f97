/*
 * Posts one of two kinds of scheduled notification and then clears its stored record. onReceive
 * picks the marketing or the random extra. post chooses the target screen from the PurchaseType
 * and wraps it in a PendingIntent with a clock-derived id. A tap opens the course screen with the
 * course id and is_notification set to true.
 */
package com.tornevo.core.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.course.util.CourseUtils;
import app.ui2.NotificationScheduler;

import co.april2019.sank.R;

import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RandomNotificationModel;

/**
 * Fires at the times NotificationScheduler sets: posts the marketing notification ("notification"
 * extra) or the random free-course one ("random_notification" extra) on channel "1"; a tap opens
 * the course. A random notification is cleared from RANDOM_NOTIFICATION once shown, so a new one
 * can be picked; a shown marketing notification is taken off MARKETING_NOTIFICATIONS.
 */
public class MarketingNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MarketingNotification notification = (MarketingNotification) intent.getSerializableExtra("notification");
        RandomNotificationModel random = (RandomNotificationModel) intent.getSerializableExtra("random_notification");
        // The marketing extra wins: when both extras are present, only the marketing one is posted
        // and the random one is left stored. When neither is present, nothing happens.
        if (notification != null) {
            post(context, notification.getTitle(), notification.getId(), notification.getType());
            new NotificationScheduler(context).removeNotificationById(notification.getId());
        } else if (random != null) {
            post(context, random.getTitle(), random.getId(), random.getType());
            // apply writes the removal to disk asynchronously, and the in-memory prefs change at
            // once.
            CourseUtils.getPrefs(context).edit().remove("RANDOM_NOTIFICATION").apply();
        }
    }

    public void post(Context context, String title, String courseId, PurchaseType type) {
        // Any type other than FolderCourse, null included, opens SliderCourseActivity; for
        // example, FolderCourse gives com.tornevo.core.activity.FolderNewCourseDetailActivity.
        String screen = type == PurchaseType.FolderCourse ? "FolderNewCourseDetailActivity" : "SliderCourseActivity";
        // The activity is named by a string, so renaming either activity class breaks the tap
        // without any compile error.
        Intent open = new Intent().setClassName(context, "com.tornevo.core.activity." + screen);
        open.putExtra("id", courseId);
        open.putExtra("is_notification", true);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // One clock value serves as both the request code and the notification id, so each post
        // keeps its own PendingIntent and notification; the cast may yield a negative number.
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(requestCode, builder.build());
    }
}
