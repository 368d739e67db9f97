/*
 * Turns incoming push payloads into posted Android notifications and keeps a stored history of
 * them. handleMessage reads the saved history and fills one NotificationData, first from a
 * Firebase RemoteMessage and then from an Intent's string extras. It skips the payload if its id
 * is already in the history, applies a topic filter, and then calls showNotification followed by
 * saveToList. showNotification raises the unread counter, picks the screen to open from itemType
 * and sets up the builder. It posts at once, or later when Glide hands an image to
 * NotificationImageTarget. The history is kept in shared preferences under NOTIFICATION_LIST,
 * which saveToList writes through ListStore and handleMessage reads back with Gson.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spanned

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import co.april2019.sank.R

import app.course.util.AppSession
import app.course.util.CourseUtils
import app.listeners.ListStore
import app.ui2.AppConfig
import app.ui2.SlugListToken

import timber.log.Timber

import com.tornevo.core.activity.AdminUserChatActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.StoreActivity
import com.tornevo.core.activity.TestPassActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.model.TileType
import com.tornevo.core.receiver.DismissNotificationReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import model.NotificationData

/**
 * Holds the context used for every intent, system service, Glide request and preference lookup, so
 * one instance can handle a payload from parsing through to posting.
 */
class NotificationSender(val context: Context) {

    /**
     * Session wrapper used for the login check, the stored user name in personalize and the unread
     * count that feeds the badge number.
     */
    var prefs: AppSession = AppSession(context)
    /**
     * Preference store that holds the NOTIFICATION_LIST history, the TEST_PASS_FLOW_ON flag and,
     * through CourseUtils.getPrefs, the FIREBASE_SLUGS list read in handleMessage.
     */
    var sharedPreferences: SharedPreferences = CourseUtils.getPrefs(context)

    /**
     * Appends the entry and writes the whole list back, so the list passed in must be the full
     * history loaded by handleMessage; a partial list would replace the stored one. The newest
     * entry ends up last.
     */
    fun saveToList(
        notificationData: NotificationData,
        list: MutableList<NotificationData?>
    ) {
        list.add(notificationData)
        ListStore.saveList(list, sharedPreferences.edit(), "NOTIFICATION_LIST")
    }

    /**
     * Builds and posts one notification from fully merged data. Nothing is posted when body is
     * empty, but the unread counter may already have been raised by then.
     */
    fun showNotification(notificationData: NotificationData) {

        Timber.d("Notification - %s", notificationData.toString())

        // The counter goes up only for payloads with a non-zero id and a non-empty display title.
        // The new value is written to the default shared preferences of the session's context.
        if (notificationData.id != 0 && !CourseUtils.isEmptyString(notificationData.notificationTitle)) {
            var notificationCount = prefs.unreadCount()
            notificationCount++
            PreferenceManager
                .getDefaultSharedPreferences(prefs.context).edit()
                .putInt("unreadNotification", notificationCount)
                .apply()
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        Timber.d("Called getIntent")

        var intent: Intent?

        intent = Intent(context, SplashActivity::class.java)
        // Only this fallback splash intent clears the task. With NEW_TASK and CLEAR_TASK, tapping
        // the notification starts the app fresh from the splash screen instead of over an existing
        // stack. The routed intents below carry no flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Deep-link routing applies to signed-in users. Signed-out users, and any itemType not
        // listed below, keep the splash intent built above.
        if (prefs.isLoggedIn) {
            Timber.d("Called getIntent 1")
            if (!CourseUtils.isEmptyString(notificationData.itemType)) {
                // itemType is a numeric string, for example "7". An empty value skips routing, and
                // a listed number replaces the splash intent with the screen for that case.
                when (notificationData.itemType!!.toInt()) {
                    1 -> {
                        intent = Intent(context, SliderCourseActivity::class.java)
                        intent.putExtra("type", notificationData.itemType)
                        intent.putExtra("id", notificationData.itemId)
                        intent.putExtra("url", notificationData.url)
                        intent.putExtra("is_notification", true)
                    }
                    2 -> {
                        intent = Intent(context, SliderTestSeriesActivity::class.java)
                        intent.putExtra("type", notificationData.itemType)
                        intent.putExtra("id", notificationData.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    3 -> {
                        intent = Intent(context, YoutubePlayer2Activity::class.java)
                        intent.putExtra("title", notificationData.title)
                        intent.putExtra("url", notificationData.url)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("is_slider", true)
                    }
                    4 -> {
                        // The link opens in an outside viewer only when it is a YouTube URL and
                        // the package named by R.string.youtube_package is installed. Otherwise it
                        // opens inside WebViewActivity.
                        if (CourseUtils.isYoutubeUrl(
                                notificationData.url
                            ) && CourseUtils.isPackageInstalled(
                                context,
                                CourseUtils.getString2(R.string.youtube_package)
                            )
                        ) {
                            intent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationData.url))
                        } else {
                            intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra("url", notificationData.url)
                            intent.putExtra("is_notification", true)
                        }
                    }
                    7 -> {
                        // The same itemType opens a different course screen depending on the
                        // app-wide folder mode setting.
                        if (AppConfig.isFolderModeEnabled) {
                            intent = Intent(
                                context,
                                FolderCourseExploreActivity::class.java
                            )
                        } else {
                            intent = Intent(context, FolderNewCourseDetailActivity::class.java)
                        }
                        intent.putExtra("type", notificationData.itemType)
                        intent.putExtra("id", notificationData.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    8 -> {
                        // The target activity comes from the tile_type payload field rather than
                        // from a class fixed here.
                        intent =
                            TileType.INSTANCE.getTileActivity(context, notificationData.tileType!!)
                    }
                    10 -> {
                        intent = Intent(context, TimeTableVideoActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    11 -> {
                        intent = Intent(context, StoreActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notificationData.itemId)
                    }
                    12 -> {
                        intent = Intent(context, PDFNotesDynamicActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    13 -> {
                        intent = Intent(context, DoubtActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("courseId", notificationData.courseId)
                        // isFolderWise arrives as a string, and only "1" counts as true. Any other
                        // value, including null, sends false.
                        intent.putExtra("isFolder", notificationData.isFolderWise == "1")
                    }
                    15 -> {
                        intent = Intent(context, AdminUserChatActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    16 -> {
                        intent = Intent(context, FolderCourseChatActivity::class.java)
                        intent.putExtra("roomId", notificationData.roomId)
                        intent.putExtra("courseId", notificationData.courseId)
                        intent.putExtra("isFolder", notificationData.isFolderWise == "1")
                    }
                    17 -> {
                        intent = Intent(context, TestSubjectiveActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notificationData.itemId)
                    }
                    18 -> {
                        intent = Intent(context, FeedActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notificationData.itemId)
                    }
                    25 -> {
                        // The flag is stored before the target screen is chosen, so it is set
                        // whether or not the user already has a test pass subscription.
                        sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                        intent = if (CourseUtils.isTestPassSubscribed()) {
                            Intent(context, TestSeriesActivity::class.java)
                        } else {
                            val temp = Intent(context, TestPassActivity::class.java)
                            temp.putExtra("title", "TestPass")
                            temp
                        }
                    }
                }
            }
        }

        // This channel id must match the channel created for Android O and above further down, or
        // the notification would not be tied to that channel.
        val builder = NotificationCompat.Builder(context, "exampleacademy_gpsc")
        // Holds the raw SDK level. It is compared with Build.VERSION_CODES.O later, not used as a
        // boolean.
        val oreoOrAbove = Build.VERSION.SDK_INT

        builder.setSmallIcon(R.drawable.logo)

        builder.setColor(ContextCompat.getColor(context, R.color.app_color))

        val textbody: Spanned
        var title: Spanned

        if (!CourseUtils.isEmptyString(notificationData.body)) {
            // Body and title are parsed as HTML, so markup tags in the payload show up as styled
            // text.
            textbody = Html.fromHtml(notificationData.body)
            title = Html.fromHtml(notificationData.notificationTitle)
            builder.setContentTitle(title).setContentText(textbody)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)

            builder.setOngoing(notificationData.ongoing)

            if (notificationData.dismissAfter != 0L)
                // dismissAfter is already in milliseconds, because handleMessage multiplies the
                // payload's seconds by 1000. For example, "30" becomes a 30000 ms timeout. Zero
                // means no timeout.
                builder.setTimeoutAfter(notificationData.dismissAfter)

            if (notificationData.ongoing) {
                // An ongoing notification cannot be swiped away, so it gets a Dismiss action
                // instead. That action broadcasts to DismissNotificationReceiver with the
                // notification id as an extra.
                val dIntent = Intent(context, DismissNotificationReceiver::class.java)
                dIntent.putExtra("id", notificationData.id)
                // The notification id is the request code, and FLAG_CANCEL_CURRENT replaces any
                // earlier dismiss intent for the same id.
                val pd = PendingIntent.getBroadcast(context, notificationData.id, dIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                builder.addAction(0, "Dismiss", pd)
            }

            // Using the notification id as the request code gives each notification its own
            // pending intent. Two notifications with different ids but the same target screen
            // therefore keep their own extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationData.id, intent, PendingIntent.FLAG_IMMUTABLE
            )
            if (notificationData.showBuy) {
                // The buy action reuses the content intent, so it opens the same routed screen as
                // tapping the notification body.
                builder.addAction(R.drawable.buy_now, AppConfig.buyNowTitle, pendingIntent)
            }
            builder.setContentIntent(pendingIntent)

            if (!CourseUtils.isEmptyString(notificationData.phoneNumber)) {
                val dialerIntent = Intent(Intent.ACTION_DIAL)
                dialerIntent.data = Uri.parse("tel:" + notificationData.phoneNumber)
                // This uses the same request code as the content intent, but an ACTION_DIAL intent
                // with a tel: URI does not compare equal to it. Both pending intents can therefore
                // exist side by side.
                val pendingDIntent = PendingIntent.getActivity(
                    context,
                    notificationData.id,
                    dialerIntent, PendingIntent.FLAG_IMMUTABLE
                )
                builder.addAction(R.drawable.ic_phone, "Call", pendingDIntent)
            }

            // Notification channels exist only from Android O on, so the channel is created or
            // refreshed here just before posting. Creating a channel that already exists with this
            // id does not make a duplicate.
            if (oreoOrAbove >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("exampleacademy_gpsc",
                    "exampleacademy_gpsc",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setShowBadge(true)
                // The badge number is read after any increment made at the top of this method, so
                // it includes the current notification.
                builder.setNumber(prefs.unreadCount())
                notificationManager.createNotificationChannel(channel)
                builder.setChannelId("exampleacademy_gpsc")
            }

            if (!CourseUtils.isEmptyString(notificationData.image)) {
                // Posting is deferred until Glide finishes. The target then calls notify with the
                // same builder, so showNotification returns before an image notification appears.
                Glide.with(context).asBitmap().load(notificationData.image).into(
                    NotificationImageTarget(builder, this, notificationData, notificationManager)
                )
            } else {
                val notificationID = notificationData.id
                // Without an image, the notification is built and posted at once under its own id.
                // A later payload with the same id replaces it.
                val notification = builder.build()
                notificationManager.notify(notificationID, notification)
            }
        }
    }

    /**
     * Receives Glide's result and posts the notification through one of three callbacks. Each path
     * builds from the shared builder and uses the same id, so whichever one fires last decides
     * what stays on screen.
     */
    private class NotificationImageTarget(
        private val builder: NotificationCompat.Builder,
        private val sender: NotificationSender,
        private val notificationData: NotificationData,
        private val notificationManager: NotificationManager
    ) : CustomTarget<Bitmap?>() {
        /**
         * Runs when Glide clears the target. It posts the notification in its current builder
         * state, without adding an image.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            val notificationID: Int = notificationData.id
            val notification: Notification = builder.build()
            notificationManager.notify(notificationID, notification)
        }

        /**
         * When the image cannot be loaded, the notification is posted without the picture.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) = onLoadCleared(errorDrawable)

        /**
         * The downloaded bitmap is used both as the large icon and as the expanded picture.
         * BigPictureStyle replaces the BigTextStyle set earlier.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
            builder.setLargeIcon(resource)
                .setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(
                        resource
                    )
                )
            val notificationID: Int = notificationData.id
            val notification: Notification = builder.build()
            notificationManager.notify(notificationID, notification)
        }
    }

    /**
     * Replaces every {name} placeholder with the stored user name, or removes it when no name is
     * stored. For example, "Hi {name}" becomes "Hi Asha" if the stored name is "Asha", and "Hi "
     * if none is stored. Null or empty input is returned unchanged.
     */
    fun personalize(text: String?): String? {
        if (!CourseUtils.isEmptyString(text)) {
            var body = text!!
            if (body.contains("{name}")) {
                if (!CourseUtils.isEmptyString(prefs.name)) {
                    body = body.replace("{name}", prefs.name!!)
                } else {
                    body = body.replace("{name}", "")
                }
            }
            return body
        }
        return text
    }

    /**
     * Either argument may be null. When both are given, intent extras are applied after message
     * data and so override any field they share.
     */
    fun handleMessage(
        message: RemoteMessage?,
        intent: Intent?
    ) {

        // The TypeToken keeps the generic element type, so Gson builds NotificationData elements
        // instead of untyped maps.
        val listType = object : TypeToken<ArrayList<NotificationData?>?>() {}.type
        val gson = Gson()

        // With no saved history the preference string is null and Gson returns null. The check
        // below turns that case, or an empty list, into a fresh ArrayList.
        var notificationList = gson.fromJson<MutableList<NotificationData?>?>(
            sharedPreferences.getString("NOTIFICATION_LIST", null), listType
        )

        if (CourseUtils.isListEmpty(notificationList)) {
            notificationList = ArrayList()
        }

        var hasId = false
        val notificationData = NotificationData()
        if (message != null) {
            if (!CourseUtils.isMapEmpty(message.data)) {
                try {
                    if (message.data.containsKey("notification_id")) {
                        // A notification_id that does not parse, such as "abc", is logged and
                        // leaves hasId false for this source, so duplicate detection cannot rely
                        // on it.
                        notificationData.id = message.data["notification_id"]!!.toInt()
                        hasId = true
                    }
                } catch (e: NumberFormatException) {
                    Timber.d("Exception : " + e.localizedMessage)
                }
            }
        }

        if (intent != null) {
            try {
                if (intent.getStringExtra("notification_id") != null) {
                    // An id in the intent extras overrides one taken from the message.
                    notificationData.id = intent.getStringExtra("notification_id")!!.toInt()
                    hasId = true
                }
            } catch (e: NumberFormatException) {
                Timber.d("Exception : " + e.localizedMessage)
            }
        }

        var alreadyCreated = false
        // Linear search of the stored history by id. It stops at the first match.
        for (nd in notificationList!!) {
            if (nd!!.id == notificationData.id) {
                alreadyCreated = true
                break
            }
        }

        // Only a payload with a parsed id that already appears in the history is dropped. For
        // example, with id 42 stored, a second message carrying "42" returns here. A payload
        // without an id is always processed.
        if (alreadyCreated && hasId) {
            return
        }

        if (message != null) {
            if (!CourseUtils.isMapEmpty(message.data)) {
                if (message.data.containsKey("title")) {
                    // personalize is applied to title, body and a non-empty notification_title,
                    // but not to textmsg or any other field.
                    notificationData.title = personalize(message.data["title"])
                }

                if (message.data.containsKey("body")) {
                    notificationData.body = personalize(message.data["body"])
                }

                if (message.data.containsKey("textmsg")) {
                    // textmsg is read after body, so when both keys are present textmsg replaces
                    // the personalized body.
                    notificationData.body = message.data["textmsg"]
                }

                if (message.data.containsKey("itemtype")) {
                    notificationData.itemType = message.data["itemtype"]
                }
                if (message.data.containsKey("itemid")) {
                    notificationData.itemId = message.data["itemid"]
                }
                if (message.data.containsKey("url")) {
                    notificationData.url = message.data["url"]
                }
                if (message.data.containsKey("image")) {
                    notificationData.image = message.data["image"]
                }
                if (message.data.containsKey("tile_type")) {
                    notificationData.tileType = message.data["tile_type"]
                }
                if (message.data.containsKey("notification_title")) {
                    if (CourseUtils.isEmptyString(message.data["notification_title"])) {
                        // An empty notification_title falls back to the plain title when itemType
                        // is "0", and to a fixed default title otherwise. The result depends on
                        // whether itemtype has been read before this line.
                        notificationData.notificationTitle = if (notificationData.itemType == "0") notificationData.title else "Example Academy"
                    } else {
                        notificationData.notificationTitle = personalize(message.data["notification_title"])
                    }
                }
                if (message.data.containsKey("ongoing")) {
                    notificationData.ongoing = message.data["ongoing"] == "1"
                }
                if (message.data.containsKey("show_buy")) {
                    notificationData.showBuy = message.data["show_buy"] == "1"
                }
                if (message.data.containsKey("phone_number")) {
                    notificationData.phoneNumber = message.data["phone_number"]
                }
                if (message.data.containsKey("topic_url")) {
                    notificationData.topicUrl = message.data["topic_url"]
                }
                if (message.data.containsKey("dismiss_after")) {
                    // The payload gives seconds; the builder timeout expects milliseconds.
                    notificationData.dismissAfter = message.data["dismiss_after"]!!.toLong() * 1000
                }
                if (message.data.containsKey("courseId")) {
                    notificationData.courseId = message.data["courseId"]
                }
                if (message.data.containsKey("roomId")) {
                    notificationData.roomId = message.data["roomId"]
                }
                if (message.data.containsKey("is_folder_wise")) {
                    notificationData.isFolderWise = message.data["is_folder_wise"]
                }
                // The timestamp records when this device received the message, not when it was
                // sent.
                notificationData.timestamp = System.currentTimeMillis().toString()
            }
        }

        if (intent != null) {
            if (intent.getStringExtra("title") != null) {
                // Each intent extra overwrites the matching field from the message only when that
                // extra is non-null. Fields missing from the intent keep their message values.
                notificationData.title = personalize(intent.getStringExtra("title"))
            }
            if (intent.getStringExtra("body") != null) {
                notificationData.body = personalize(intent.getStringExtra("body"))
            }
            if (intent.getStringExtra("itemtype") != null) {
                notificationData.itemType = intent.getStringExtra("itemtype")
            }
            if (intent.getStringExtra("itemid") != null) {
                notificationData.itemId = intent.getStringExtra("itemid")
            }
            if (intent.getStringExtra("url") != null) {
                notificationData.url = intent.getStringExtra("url")
            }
            if (intent.getStringExtra("image") != null) {
                notificationData.image = intent.getStringExtra("image")
            }
            if (intent.getStringExtra("tile_type") != null) {
                notificationData.tileType = intent.getStringExtra("tile_type")
            }
            if (intent.getStringExtra("notification_title") != null) {
                if (CourseUtils.isEmptyString(intent.getStringExtra("notification_title"))) {
                    // Here itemtype is read before notification_title too, so the fallback sees
                    // the final itemType from either source.
                    notificationData.notificationTitle = if (notificationData.itemType == "0") notificationData.title else "Example Academy"
                } else {
                    notificationData.notificationTitle = personalize(intent.getStringExtra("notification_title"))
                }
            }
            if (intent.getStringExtra("ongoing") != null) {
                notificationData.ongoing = intent.getStringExtra("ongoing") == "1"
            }
            if (intent.getStringExtra("show_buy") != null) {
                notificationData.showBuy = intent.getStringExtra("show_buy") == "1"
            }
            if (intent.getStringExtra("phone_number") != null) {
                notificationData.phoneNumber = intent.getStringExtra("phone_number")
            }
            if (intent.getStringExtra("topic_url") != null) {
                notificationData.topicUrl = intent.getStringExtra("topic_url")
            }
            if (intent.getStringExtra("dismiss_after") != null) {
                notificationData.dismissAfter = intent.getStringExtra("dismiss_after")!!.toLong() * 1000
            }
            if (intent.getStringExtra("courseId") != null) {
                notificationData.courseId = intent.getStringExtra("courseId")
            }
            if (intent.getStringExtra("roomId") != null) {
                notificationData.roomId = intent.getStringExtra("roomId")
            }
            if (intent.getStringExtra("is_folder_wise") != null) {
                notificationData.isFolderWise = intent.getStringExtra("is_folder_wise")
            }
            notificationData.timestamp = System.currentTimeMillis().toString()
        }

        // Topic notifications are shown only for stored Firebase slugs or app category topics
        if (!(CourseUtils.isEmptyString(notificationData.topicUrl) || CourseUtils.countCharacter(
                notificationData.topicUrl,
                '/'
            ) != 2)
        ) {
            // topicUrl must contain exactly two '/' characters, and the third segment is the slug.
            // For example, "/topics/math" splits into "", "topics" and "math", giving the slug
            // "math".
            val slug = notificationData.topicUrl!!.split("/").toTypedArray()[2]
            Timber.d(slug)

            val prefs = CourseUtils.getPrefs(context)
            AppSession.getInstance()
            // FIREBASE_SLUGS holds a Gson JSON list of topic slugs. A missing or empty list
            // becomes an empty one, so only appcategory topics can pass below.
            var slugs = Gson().fromJson<MutableList<String?>?>(
                prefs.getString("FIREBASE_SLUGS", null), SlugListToken().type
            )
            if (CourseUtils.isListEmpty(slugs)) {
                slugs = ArrayList()
            }

            // A topic notification that matches neither a stored slug nor appcategory is neither
            // shown nor added to the history.
            if (slugs!!.toSet().contains(slug) || slug.contains("appcategory")) {
                showNotification(notificationData)
                saveToList(notificationData, notificationList)
            }
        } else {
            // With no topicUrl, or one that does not have exactly two slashes, the notification is
            // shown and saved without filtering.
            showNotification(notificationData)
            saveToList(notificationData, notificationList)
        }
    }
}
