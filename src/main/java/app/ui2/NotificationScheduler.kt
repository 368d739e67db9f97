/*
 * Keeps a list of course marketing notifications as JSON under the MARKETING_NOTIFICATIONS
 * preference key and sets exact alarms that deliver its entries to MarketingNotificationReceiver.
 * addNotification and removeNotificationById edit that list by id. updateNotificationsWithCourses
 * refreshes entries from fresh course data, and scheduleMarketingNotifications turns unscheduled
 * entries into alarms and saves their new state. A single free-course pick is stored separately
 * under RANDOM_NOTIFICATION and alarmed the same way, and showRegisterNotification posts a sign-up
 * notice at once. Channel and alarm work runs only on API 26 and above.
 */
package app.ui2

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat

import androidx.core.app.NotificationCompat

import co.april2019.sank.R

import app.course.util.AppSession
import app.course.util.CourseUtils
import app.course.util.MiscUtils
import app.listeners.ListStore

import timber.log.Timber

import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.receiver.MarketingNotificationReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class NotificationScheduler(private val context: Context) {

    private val preferences: SharedPreferences = CourseUtils.getAppPreferences(context)
    /**
     * This is the same object as preferences, exposed as a plain JVM field, so edits through
     * either go to the same store.
     */
    @JvmField val sharedPreferences: SharedPreferences = preferences

    // Today's date at notificationTime (HHmm), or at 18:00 when none is given
    fun parseNotificationTime(notificationTime: String): Long {
        // The pattern must match the string rebuilt below; Locale.US keeps the digits ASCII so the
        // later parse succeeds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        // Formatting the current moment and splitting on the space leaves today's date, as
        // yyyy-MM-dd in the default time zone, in split[0].
        val split =
            sdf.format(calendar.time).split(" ")
        // notificationTime is read as HHmm, so "0930" becomes "09:30" on today's date; an empty
        // value falls back to 18:00. The result is epoch millis in the default time zone, so a
        // time already past today is still returned for today.
        return ((if (!CourseUtils.isEmptyString(notificationTime)) sdf.parse(
            split[0] + " " + notificationTime.substring(
                0,
                2
            ) + ":" + notificationTime.substring(
                2
            )
        ) else sdf.parse(split[0] + " 18:00")) as Date).time
    }

    /**
     * Adds AppConfig.notificationDelayMinutes to baseTime, treating 0 as "use now". If the delay
     * were 30 minutes, baseTime 1_000_000 gives 1_000_000 + 1_800_000 = 2_800_000.
     */
    fun getLastShownTime(baseTime: Long): Long {
        val defaultDelay = TimeUnit.MINUTES.toMillis(AppConfig.notificationDelayMinutes)
        val now = System.currentTimeMillis()
        return if (baseTime == 0L) now + defaultDelay else baseTime + defaultDelay
    }

    /**
     * Returns null when the key has never been written or was removed, so every caller checks for
     * an empty or null list before use.
     */
    fun getStoredNotifications(): MutableList<MarketingNotification>? {
        return Gson().fromJson(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            object : TypeToken<List<MarketingNotification>>() {
            }.type
        )
    }

    /**
     * Only courses with isPaid "0" qualify, and one is chosen uniformly at random.
     * folderWiseCourse "1" maps to FolderCourse; any other value, including null, maps to Course.
     * The result is null when no free course exists.
     */
    fun pickRandomFreeCourse(courses: List<CourseModel>): RandomNotificationModel? {
        val freeCourses: MutableList<CourseModel> = ArrayList()

        for (model in courses) {
            if (model.isPaid == "0") {
                freeCourses.add(model)
            }
        }

        var randomCourseModel: RandomNotificationModel? = null
        if (!CourseUtils.isListEmpty(freeCourses)) {
            val random = Random()
            val model = freeCourses[random.nextInt(freeCourses.size)]
            randomCourseModel = RandomNotificationModel(
                model.courseName,
                model.id,
                model.courseThumbnail,
                if (model.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course,
                0
            )
        }
        return randomCourseModel
    }

    fun showRegisterNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // When the configuration is not loaded yet, this check is skipped and the notice is
            // still posted.
            if (AppConfig.isLoaded && AppConfig.configuration.basic.SIGNUP_NOTIFICATIONS != "1") {
                return
            }
            val notificationChannel =
                NotificationChannel(
                    "2",
                    "RegisterNotification",
                    NotificationManager.IMPORTANCE_HIGH
                )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            val builder = NotificationCompat.Builder(context, "2")
                .setSmallIcon(R.drawable.ic_icon)
                .setContentTitle(
                    CourseUtils.getStringWithArg(
                        R.string.register_notification_title,
                        AppSession.userProfile.userName
                    )
                )
                .setContentText(
                    CourseUtils.getStringWithArg(
                        R.string.register_notification_body,
                        "Example Academy"
                    )
                )
            // The id comes from the current time cut to an Int, so each call posts a new
            // notification instead of replacing an earlier one.
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

    /**
     * Deletes every entry with this id. When that empties the list, the key itself is removed, so
     * getStoredNotifications returns null again rather than an empty list. With nothing stored, no
     * write happens.
     */
    fun removeNotificationById(itemId: String) {
        val notifications = getStoredNotifications()
        if (!CourseUtils.isListEmpty(notifications)) {
            notifications!!.removeIf { notificationModel: MarketingNotification -> notificationModel.id == itemId }
            if (CourseUtils.isListEmpty(notifications)) {
                MiscUtils.removePreference(
                    preferences,
                    "MARKETING_NOTIFICATIONS"
                )
            } else {
                preferences.edit().let {
                    ListStore.saveList(
                        notifications,
                        it,
                        "MARKETING_NOTIFICATIONS"
                    )
                }
            }
        }
    }

    /**
     * Works as replace-by-id: entries with the same id are dropped and the new one is appended, so
     * ids stay unique and an updated entry moves to the end. For example, [a, b, c] plus a new b
     * gives [a, c, b].
     */
    fun addNotification(notification: MarketingNotification) {
        val currentNotifications = getStoredNotifications()
        var updatedNotifications: MutableList<MarketingNotification>
        if (!CourseUtils.isListEmpty(currentNotifications)) {
            val filtered: MutableList<MarketingNotification> = ArrayList()
            for (n in currentNotifications!!) {
                if (n.id != notification.id) filtered.add(n)
            }
            updatedNotifications = filtered.toMutableList()
            updatedNotifications.add(notification)
        } else {
            updatedNotifications = ArrayList()
            updatedNotifications.add(notification)
        }
        preferences.edit().let {
            ListStore.saveList(
                updatedNotifications,
                it,
                "MARKETING_NOTIFICATIONS"
            )
        }
    }

    fun scheduleRandomNotification(randomNotification: RandomNotificationModel) {
        val gson = Gson()
        // The pick is stored before any alarm work, so it stays saved below API 26 even though no
        // alarm is set there.
        preferences.edit().putString("RANDOM_NOTIFICATION", gson.toJson(randomNotification)).apply()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Channel "1" is shared with scheduleMarketingNotifications; creating it again with
            // the same id reuses the existing channel.
            val value = NotificationChannel(
                "1",
                "Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(value)
            val intent = Intent(context, MarketingNotificationReceiver::class.java).apply {
                putExtra("random_notification", randomNotification)
            }
            // A time-based request code gives each call its own PendingIntent, so a new pick does
            // not overwrite an alarm set earlier.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Any exception from setting the alarm or logging is caught and dropped, and the
            // stored pick is left as it is.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Without exact-alarm permission on API 31+, no alarm is set, so the stored
                    // pick is cleared and a later start picks again.
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            randomNotification.notifyWhen,
                            pendingIntent
                        )
                    } else {
                        preferences.edit().remove("RANDOM_NOTIFICATION").apply()
                    }
                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        randomNotification.notifyWhen,
                        pendingIntent
                    )
                }
                Timber.i(
                    "Scheduling Random Notification " + randomNotification.title + " at "
                            + DateFormat.format("dd/MM/yyyy hh:mm:ss", randomNotification.notifyWhen)
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Does nothing unless a list is stored, the configuration is loaded with
     * MARKETING_NOTIFICATIONS set to "1", and the device runs API 26 or later.
     */
    fun scheduleMarketingNotifications() {
        val notifications = getStoredNotifications()
        if (!CourseUtils.isListEmpty(notifications)) {
            if (AppConfig.isLoaded && AppConfig.configuration.basic.MARKETING_NOTIFICATIONS == "1" && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val value = NotificationChannel(
                    "1",
                    "Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(value)
                Timber.d("Total notifications - " + notifications!!.size)
                for (notification in notifications) {
                    // Skips entries that already have an alarm, and entries whose
                    // noOfNotifications equals the configured maximum. The check is for equality
                    // only.
                    if (notification.isNotified ||
                        notification.noOfNotifications == AppConfig.getMaxNotifications().toInt()
                    ) {
                        continue
                    }
                    val intent = Intent(context, MarketingNotificationReceiver::class.java).apply {
                        putExtra("notification", notification)
                    }
                    // The request code is the id's hash, so scheduling the same id again matches
                    // the earlier PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras
                    // instead of adding a second alarm.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        notification.id.hashCode(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager.canScheduleExactAlarms()) {
                                alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    notification.notifyWhen,
                                    pendingIntent
                                )
                                notification.isNotified = true
                            }
                        } else {
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                notification.notifyWhen,
                                pendingIntent
                            )
                            notification.isNotified = true
                        }
                        // isNotified is set only when an alarm was actually set above.
                        Timber.i(
                            notification.noOfNotifications.toString() + " Scheduling Notification for " + notification.title + " at "
                                    + DateFormat.format("dd/MM/yyyy hh:mm:ss", notification.notifyWhen)
                        )
                    } catch (ignored: Exception) {
                    }
                }
                // The list is saved after the loop so the isNotified flags set above persist, and
                // the next run skips those entries.
                val gson = Gson()
                val v = gson.toJson(notifications)
                preferences.edit().putString("MARKETING_NOTIFICATIONS", v).apply()
                // Entries that got no alarm and have reached the maximum count are then deleted.
                // Each deletion rereads and rewrites the stored list; apply() updates the
                // in-memory preferences at once, so each reread sees the previous write.
                for (notification in notifications) {
                    if ((!notification.isNotified)
                        && (notification.noOfNotifications == AppConfig.getMaxNotifications().toInt())
                    ) {
                        removeNotificationById(notification.id)
                    }
                }
            }
        }
    }

    /**
     * Each stored entry is matched to a course by id and by kind. Course entries match courses
     * whose folderWiseCourse is null or "0"; FolderCourse entries match "1".
     */
    fun updateNotificationsWithCourses(newCourses: List<CourseModel>) {
        var notificationsStored = getStoredNotifications()
        val notificationsToRemove = ArrayList<MarketingNotification>()
        val notificationsNew = ArrayList<MarketingNotification>()
        if (!CourseUtils.isListEmpty(notificationsStored)) {
            for (n in notificationsStored!!) {
                var updatedModel: CourseModel? = null
                if (n.type == PurchaseType.Course) {
                    updatedModel = newCourses.firstOrNull { cm ->
                        cm.id == n.id && (cm.folderWiseCourse == null || cm.folderWiseCourse == "0")
                    }
                } else if (n.type == PurchaseType.FolderCourse) {
                    updatedModel = newCourses.firstOrNull { cm ->
                        cm.id == n.id && cm.folderWiseCourse == "1"
                    }
                }
                // With no match, updatedModel?.price is null, and both equals calls return false.
                // Such entries are kept unchanged. A matched price of "-1" or "0" flags the entry
                // for removal.
                if (updatedModel?.price.equals("-1", false) || updatedModel?.price.equals("0", false)) {
                    notificationsToRemove.add(n)
                }
                // Matched entries take the course's current mrp, price, thumbnail and name, so
                // scheduled alarms show fresh data.
                updatedModel?.let { model ->
                    n.mrp = model.mrp
                    n.price = model.price
                    n.image = model.courseThumbnail
                    n.title = model.courseName
                }
                // Every entry is collected here, flagged ones included; the flagged entries are
                // taken out only after the loop.
                notificationsNew.add(n)
            }
            if (!CourseUtils.isListEmpty(notificationsToRemove)) {
                notificationsNew.removeAll(notificationsToRemove)
            }
        }
        // This always writes. With nothing stored it saves an empty JSON list, whereas
        // removeNotificationById deletes the key instead.
        preferences.edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(notificationsNew)).apply()
    }

    /** The type of the stored MARKETING_NOTIFICATIONS list, for Gson. */
    class MarketingListType : TypeToken<List<MarketingNotification>>()
}
