/*
 * Schedules expiry reminders for courses as AlarmManager broadcasts to
 * CourseExpiryNotificationReceiver. scheduleExpiryNotifications keeps courses with a usable expiry
 * date and skips those already cached with the same id and folderWiseCourse. For each remaining
 * course it builds three CourseExpiryNotificationModel entries: noon on the expiry day and noon on
 * each of the two days before. It passes each one to scheduleAlarm and appends them to a JSON list
 * in SharedPreferences. A second pass compares cached expiry dates with current ones; where a date
 * changed, it cancels that course's alarms, drops its cached entries and schedules it again,
 * finding the alarms through the "id_folderWiseCourse_int" request codes scheduleAlarm stores
 * under requestCodesKey.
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
import android.util.ArrayMap
import app.course.util.CourseUtils
import app.listeners.ListStore
import timber.log.Timber
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar

class CourseExpiryScheduler(val context: Context){
    /**
     * Both stored lists live in these app preferences, and each read goes back to them, so nothing
     * is held in memory between calls.
     */
    var preferences : SharedPreferences = CourseUtils.getAppPreferences(context)
    val requestCodesKey = "COURSE_EXPIRY_REQUEST_CODES"

    //12:00:00
    val notifyTime = "12:00:00"


    // The two days before the given time
    fun getReminderTimes(expiryTime: Long): List<Long> {
        // One Calendar is reused, so the two subtractions add up: for noon on day D the result is
        // noon on D-1, then noon on D-2. Calendar.DATE moves by calendar day in the device's
        // default zone, so the local time of day is kept even across a daylight-saving change.
        val times = mutableListOf<Long>()
        val cal = Calendar.getInstance().apply { timeInMillis = expiryTime }
        repeat(2) {
            cal.add(Calendar.DATE, -1)
            times.add(cal.timeInMillis)
        }
        return times
    }


    /**
     * Decodes the JSON array stored under requestCodesKey; the "[]" default turns a missing key
     * into an empty list. Each call returns a new list, so a caller that changes it must save it
     * back.
     */
    fun getScheduledRequestCodes(): MutableList<String>{
        val type = object : TypeToken<MutableList<String>>() {}.type
        val json = Gson().fromJson<MutableList<String>>(preferences.getString(requestCodesKey,"[]"), type)
        return json
    }

    /**
     * Same decoding for the cached notification models under "SCHEDULED_COURSE_EXPIRIES"; that key
     * is written out literally here and in every save below, so all of them must stay spelled
     * alike.
     */
    fun getScheduledExpiries(): MutableList<CourseExpiryNotificationModel>{
        val type = object : TypeToken<MutableList<CourseExpiryNotificationModel>>() {}.type
        val json = Gson().fromJson<MutableList<CourseExpiryNotificationModel>>(preferences.getString("SCHEDULED_COURSE_EXPIRIES","[]"), type)
        return json
    }

    fun scheduleExpiryNotifications(myCourses: List<CourseModel>) {
        // An empty list returns before either pass, so nothing is scheduled or rechecked.
        if(CourseUtils.isListEmpty(myCourses)) return

        Timber.d("init")

        val courses = mutableListOf<CourseModel>()
        myCourses.forEach {
            // Drops courses whose expiry date is empty or all zeros and those whose price is "-1";
            // expiryDate is parsed later, so only dated courses may pass.
            if(!CourseUtils.isEmptyString(it.expiryDate) && it.expiryDate != "0000-00-00" && it.price != "-1") {
                courses += it
            }
        }

        val filteredCourses = mutableListOf<CourseModel>()
        val scheduledExpiries = getScheduledExpiries()
        if (!CourseUtils.isListEmpty(scheduledExpiries)) {

            // Maps each cached course id to its folderWiseCourse; when several cached entries
            // share an id, the last one read wins. A course counts as already scheduled only if
            // its id is present with an equal folderWiseCourse; an id present with a different
            // folderWiseCourse is scheduled again, and the entries cached for it before are left
            // in place.
            val scheduledCourseMap = ArrayMap<String, String>()
            scheduledExpiries.forEach {
                val id = it.courseModel.id
                val folderWiseCourse = it.courseModel.folderWiseCourse
                scheduledCourseMap[id] = folderWiseCourse
            }

            courses.forEach {
                if(scheduledCourseMap.containsKey(it.id)){
                    if(scheduledCourseMap[it.id] != it.folderWiseCourse) {
                        filteredCourses += it
                    }
                }
                else {
                    filteredCourses += it
                }
            }
        }
        else {
            // With nothing cached, every qualifying course is treated as new.
            courses.forEach {
                filteredCourses += it
            }
        }

        Timber.d(filteredCourses.size.toString())

        if (!CourseUtils.isListEmpty(filteredCourses)) {
            val notificationModels = mutableListOf<CourseExpiryNotificationModel>()
            filteredCourses.forEach {
                // Example: an expiryDate of day D gives 12:00:00 on D at +05:30 (06:30 UTC) as
                // scheduledTime and 23:59:59 on D at +05:30 as expiryTime; the XXX pattern reads
                // the offset, so the result does not depend on the device's zone.
                val scheduledTime = CourseUtils.parseTimeMillis("${it.expiryDate} $notifyTime +05:30", SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"))
                val expiryTime = CourseUtils.parseTimeMillis("${it.expiryDate} 23:59:59 +05:30", SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"))
                // Three models per course, the expiry-day one first and then the two reminders
                // from getReminderTimes, all carrying the same expiryTime.
                notificationModels.add(CourseExpiryNotificationModel(it, scheduledTime, expiryTime))
                getReminderTimes(scheduledTime).forEach { time ->
                    notificationModels.add(CourseExpiryNotificationModel(it, time, expiryTime))
                }
            }

            if (!CourseUtils.isListEmpty(notificationModels)) {
                // Alarms are set first, then the new models are appended to the stored list rather
                // than replacing it, so courses cached earlier stay cached.
                notificationModels.forEach {
                    scheduleAlarm(it)
                }
                val updatedSchedules = getScheduledExpiries()
                updatedSchedules.addAll(notificationModels)
                ListStore.saveList(updatedSchedules, preferences.edit(), "SCHEDULED_COURSE_EXPIRIES")
            }
        }

        // Re-reads the cache after the first pass, so courses scheduled just now match their own
        // entries and are not rescheduled. Each value packs folderWiseCourse and expiryDate as
        // "folder,date", split back on the comma below.
        val scheduledExpiries1 = getScheduledExpiries()
        if (!CourseUtils.isListEmpty(scheduledExpiries1)) {
            Timber.d("Checking for expiry date differences")
            val scheduledCourseMap = ArrayMap<String, String>()
            scheduledExpiries1.forEach {
                val id = it.courseModel.id
                val folderWiseCourse = it.courseModel.folderWiseCourse
                val expiryDate = it.courseModel.expiryDate
                scheduledCourseMap[id] = "$folderWiseCourse,$expiryDate"
            }
            courses.forEach {
                if(scheduledCourseMap.containsKey(it.id)){
                    val data = scheduledCourseMap[it.id]!!.split(",")

                    // Rescheduling happens only when folderWiseCourse matches but the date
                    // differs, e.g. cached "7,D" against a course in folder 7 that now expires on
                    // D+3.
                    if(data[0] == it.folderWiseCourse && data[1] != it.expiryDate) {

                        Timber.d("Updated Expiry course - ${it.courseName} | Old Expiry - ${data[1]} | New Expiry - ${it.expiryDate}")

                        val id = it.id
                        val folderWiseCourse = it.folderWiseCourse

                        // Carries no extras; PendingIntent matching ignores extras, so with the
                        // same request code this intent finds the PendingIntent made in
                        // scheduleAlarm.
                        val intent = Intent(context, CourseExpiryNotificationReceiver::class.java)
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                        // Cancel the alarms already scheduled for this course and drop it from the cache
                        val scheduledRequestCodes = getScheduledRequestCodes()

                        if (!CourseUtils.isListEmpty(scheduledRequestCodes)) {

                            val requestCodesToCancel = mutableListOf<Int>()
                            // Each stored code splits into id, folderWiseCourse and the int part,
                            // e.g. "42_7_-1234" for course 42 in folder 7 yields -1234. Strings
                            // without an underscore are passed over.
                            scheduledRequestCodes.forEach { rq ->
                                if (rq.contains("_")){
                                    val codeData = rq.split("_")
                                    val cId = codeData[0]
                                    val cWiseId = codeData[1]
                                    val rqId = codeData[2].toInt()
                                    if (cId == id && cWiseId == folderWiseCourse)
                                        requestCodesToCancel.add(rqId)
                                }
                            }

                            Timber.d("Codes to cancel - $requestCodesToCancel")

                            // If two alarms got equal codes, that int is listed twice, and each
                            // pass removes one stored occurrence because remove drops only the
                            // first match.
                            requestCodesToCancel.forEach { rc ->
                                Timber.d("Cancelling - $rc")
                                scheduledRequestCodes.remove("${id}_${folderWiseCourse}_$rc")
                                alarmManager.cancel(
                                    PendingIntent.getBroadcast(
                                        context,
                                        rc,
                                        intent,
                                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                )
                            }
                            preferences.edit().putString(requestCodesKey, Gson().toJson(scheduledRequestCodes)).apply()
                            val data = getScheduledExpiries()
                            // Drops every cached model for which the CourseExpiryMatcher built
                            // from this id and folderWiseCourse returns true; removed reports
                            // whether any went. Cancelling and cache removal both sit inside the
                            // non-empty check, so with no stored codes the old cached models stay
                            // while the new ones are added below.
                            val removed = data.removeIf { CourseExpiryMatcher(id,folderWiseCourse).invoke(it) as Boolean }
                            Timber.d("Course removed from cache - $removed")
                            ListStore.saveList(data, preferences.edit(), "SCHEDULED_COURSE_EXPIRIES")
                        }


                        // Rebuilds the same three models from the new expiryDate, schedules them
                        // and appends them to the cache as the first pass does.
                        val notificationModels = mutableListOf<CourseExpiryNotificationModel>()
                        val scheduledTime = CourseUtils.parseTimeMillis("${it.expiryDate} $notifyTime +05:30", SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"))
                        val expiryTime = CourseUtils.parseTimeMillis("${it.expiryDate} 23:59:59 +05:30", SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"))
                        notificationModels.add(CourseExpiryNotificationModel(it, scheduledTime, expiryTime))
                        getReminderTimes(scheduledTime).forEach { time ->
                            notificationModels.add(CourseExpiryNotificationModel(it, time, expiryTime))
                        }

                        if (!CourseUtils.isListEmpty(notificationModels)) {
                            notificationModels.forEach { ntf ->
                                scheduleAlarm(ntf)
                            }
                            val updatedSchedules = getScheduledExpiries()
                            updatedSchedules.addAll(notificationModels)
                            ListStore.saveList(updatedSchedules, preferences.edit(), "SCHEDULED_COURSE_EXPIRIES")
                        }
                    }
                }
            }

        }

    }

    /**
     * Works only on API 26 and above; on older versions neither an alarm nor a request code is
     * recorded. The channel is created on every call, and creating a channel whose id already
     * exists does not add a second one.
     */
    fun scheduleAlarm(courseExpiryNotificationModel: CourseExpiryNotificationModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "99"
            val name = "Course-Expiry-Notification"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, name, importance)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)

            // The whole model travels in the "course" extra for the receiver to read when the
            // alarm fires.
            val intent = Intent(context, CourseExpiryNotificationReceiver::class.java).apply {
                putExtra("course", courseExpiryNotificationModel)
            }

            val cId = courseExpiryNotificationModel.courseModel.id
            val folderWiseCourse = courseExpiryNotificationModel.courseModel.folderWiseCourse
            // The int part is the clock's nanoseconds truncated to Int, so it can be negative; a
            // course's three alarms are set within one millisecond, whose codes would be equal. It
            // is stored before the alarm is set, so it stays recorded even if setting the alarm
            // throws below.
            val requestCode = "${cId}_${folderWiseCourse}_${System.nanoTime().toInt()}"

            val scheduledRequestCodes = getScheduledRequestCodes()
            scheduledRequestCodes.add(requestCode)
            ListStore.saveList(scheduledRequestCodes, preferences.edit(), requestCodesKey)

            // Index 2 is the int part only while the id and folderWiseCourse contain no
            // underscore.
            val rqCode = requestCode.split("_")
            val rq = rqCode[2]
            // With FLAG_UPDATE_CURRENT an equal code reuses the existing PendingIntent and
            // replaces its extras, and AlarmManager replaces any alarm already set for an equal
            // PendingIntent.
            val alarmIntent = PendingIntent.getBroadcast(context, rq.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager =  context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            try {
                // If the exact alarm is refused, an inexact alarm is set instead, and the request
                // code saved above stays in the list.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, courseExpiryNotificationModel.notifyWhen, alarmIntent)
                Timber.d("Scheduling Course Expiry Notification ${courseExpiryNotificationModel.courseModel.courseName} at ${DateFormat.format("dd/MM/yyyy hh:mm:ss", courseExpiryNotificationModel.notifyWhen)}")
            } catch (e: Exception) {
                try {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, courseExpiryNotificationModel.notifyWhen, alarmIntent)
                } catch (e2: Exception) {
                    // When both calls fail, the failure is only logged; the request code stays
                    // stored and the caller still caches the model.
                    Timber.d("Course Expiry Notification not scheduled - ${e2.message}")
                }
            }
        }
    }
}
