/*
 * Base activity for the purchase screens. onCreate fetches the view models, preferences, session
 * and permission launcher that the other methods use. Paid orders go from showCustomOrder,
 * optionally through an address save, to openCustomOrder, which opens the payment library's
 * checkout with the order id and amount held by paymentViewModel. A confirmed order reaches
 * onSessionExpired or onCustomOrderConfirm, which post a purchase notification;
 * onCustomOrderConfirm also deducts the referral credits used. The payment dialog's price rows are
 * recomputed by applyDiscount, adjustPriceLayout and updateTotalPrice, which read and write
 * amounts as the text of the binding's views. Subclasses fill in the open hooks, such as
 * onCoursePurchaseAllowed, onBrokerFlowSkipped and getExoController.
 */
package app.listeners

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.course.util.AlertDialogHelper
import app.course.util.AppSession
import app.course.util.CourseUtils
import app.course.util.GoogleSignInHolder
import app.course.util.MiscUtils
import app.download.DownloadTask
import app.network.ApiClient
import app.notification.PushyTopicRunnable
import app.ui.binding.BrokerDialogBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.view.BaseAppView
import app.ui.view.BharatXView
import app.ui.view.CouponListener
import app.ui.view.CustomOrderView
import app.ui.view.DynamicLinkView
import app.ui2.ApiVersionStore
import app.ui2.AppConfig
import app.ui2.NotificationScheduler
import app.ui2.PushTopicManager
import app.ui2.SubscribedSlugListToken

import app.util.InputUtils
import timber.log.Timber
import androidx.appcompat.app.AppCompatActivity as HostActivity
import h3.AppFlags

import co.april2019.sank.R

import com.tornevo.core.activity.AadhaarActivity
import com.tornevo.core.activity.BharatXWebViewActivity
import com.tornevo.core.activity.CheckActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.ScanQRActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.model.BharatXDataModel
import com.tornevo.core.model.BrokerBodyModel
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.DynamicLinkModel
import com.tornevo.core.model.GeneralModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver
import com.tornevo.core.viewmodel.BharatXViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.tornevo.core.viewmodel.DashboardViewModel
import com.tornevo.core.viewmodel.DynamicLinksViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.Checkout

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

import kotlin.math.ceil

import me.pushy.sdk.Pushy

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements several view callbacks so that view models can drive checkout, free enrolment,
 * dynamic links, custom orders and logout through the activity itself; most lateinit fields here
 * are only usable after onCreate has run.
 */
open class PurchaseActivity : HostActivity(), BaseAppView, BharatXView, DynamicLinkView, CustomOrderView, DownloadTask.DownloadListener2 {

    /**
     * Set before registerReceiver and cleared after unregisterReceiver, so
     * unregisterBatteryReceiver only unregisters a receiver this class registered.
     */
    var receiverRegistered = false

    /**
     * Created by showNetworkError and dismissed by showEmptyState, which runs from onPause, onStop
     * and onDestroy.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    var dashboardViewModel: DashboardViewModel? = null
    var bharatXViewModel: BharatXViewModel? = null
    var courseViewModel: CourseViewModel? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, as
     * with the other lateinit fields.
     */
    lateinit var customPaymentViewModel: CustomPaymentViewModel
    /**
     * Registered in onCreate, before the activity is started; the result callback generates
     * pendingDynamicLink once storage permission is granted.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<String>
    @JvmField
    var pendingDynamicLink: DynamicLinkModel? = null
    lateinit var dynamicLinksViewModel: DynamicLinksViewModel
    lateinit var paymentViewModel: PaymentViewModel
    /**
     * Replaced each time showBrokerDialog builds a dialog; it is unset until the first featured
     * course reaches that method.
     */
    lateinit var brokerBinding: BrokerDialogBinding
    /**
     * Built in onCreate with this activity as its listener; dismissPendingDialog closes it after a
     * short delay.
     */
    lateinit var checkoutHelper: AlertDialogHelper
    var userSession: AppSession? = null
    /**
     * First filled in attachBaseContext, which runs before onCreate, then reassigned in onCreate
     * from the activity context.
     */
    var prefs: SharedPreferences? = null
    /** The same preferences as prefs, under the name the Java listeners read. */
    @JvmField
    var sharedPreferences: SharedPreferences? = null
    var settingsPrefs: SharedPreferences? = null
    /**
     * Matches ACTION_BATTERY_CHANGED only; created in onCreate, so registerBatteryReceiver must
     * not be called before that.
     */
    lateinit var batteryFilter: IntentFilter

    /**
     * Sent with every free enrolment from openCourse; stays empty unless a caller sets it.
     */
    @JvmField
    var referCode = ""

    /**
     * Shows a non-cancelable "please wait" progress dialog, skipped while the activity is
     * finishing; any exception from building or showing it is swallowed.
     */
    override fun showNetworkError() {
        try {
            if (!isFinishing) {
                progressDialog = ProgressDialog(this)
                progressDialog?.show()
                progressDialog?.setMessage(resources.getString(R.string.please_wait))
                progressDialog?.setCancelable(false)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only an already-present download triggers the installer. The APK in the app's external files
     * directory is exposed through the FileProvider authority packageName + ".provider", and the
     * read grant flag lets the installer open that content URI.
     */
    override fun onDownloadFinished(isAlreadyDownloaded: Boolean) {
        if (isAlreadyDownloaded) {
            // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
            // throws.
            val path = File(getExternalFilesDir(null)!!.absolutePath + "/198.apk")
            val apkUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", path)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
            startActivity(intent)
        }
    }

    /**
     * Leaves the screen through onBackPressed, which also finishes it, then shows the success
     * toast and posts the notification for the purchase record held by CourseUtils.
     */
    final override fun onSessionExpired() {
        onBackPressed()
        Toast.makeText(this, resources.getString(R.string.transaction_successful), Toast.LENGTH_LONG).show()
        showPurchaseNotification(CourseUtils.getPurchaseNotification())
    }

    /**
     * Builds and opens the payment checkout. Amounts, item data and user details are packed into a
     * notes object, and the options carry the order id created earlier by paymentViewModel.
     */
    final override fun openCustomOrder(activity: Activity, model: CustomOrderModel) {
        val checkout = Checkout()
        checkout.setKeyID(CourseUtils.getString2(R.string.razorpay_api))
        // The logo is shown unless a configuration exists whose hide flag is non-empty and equals
        // "1". A flag of "0" shows it, "1" hides it, and no configuration at all shows it.
        if (AppConfig.hasConfiguration() && !CourseUtils.isEmptyString(AppConfig.getConfiguration().basic.getHIDE_RAZORPAY_APP_ICON())) {
            if ("1" != AppConfig.getConfiguration().basic.getHIDE_RAZORPAY_APP_ICON()) checkout.setImage(R.drawable.app_logo)
        } else {
            checkout.setImage(R.drawable.app_logo)
        }
        val extras = JSONObject()
        val upsellItemsMap: Map<String, String>?
        val prefs = prefs
        // Gson returns null for a null string, so with no stored upsell items the map is null and
        // both upsell notes below become empty strings.
        val upsellItems = prefs!!.getString("COURSE_UPSELL_ITEMS", null)
        val type = UpsellItemsType().type
        upsellItemsMap = Gson().fromJson(upsellItems, type)
        val referralCredits = CourseUtils.getReferralCreditsString()

        try {
            extras.put("user_id", userSession!!.getUserId())
            extras.put("item_type", model.itemType)
            // When the model carries no item id (0), the stored cart id stands in for it; that
            // value is a string, while the model's own id is a number.
            extras.put("item_id", if (model.itemId == 0) prefs.getString("CURRENT_CART_ID", "") else model.itemId)
            // The same amount, the server's order's (CURRENT_ORDER: coupon, test pass and book included), in
            // paise as the payment library counts it, goes into the notes and the options: "499" gives 49900.0.
            extras.put("amount", paymentViewModel.razorPayOrderAmount.toDouble() * 100)
            CourseUtils.prepareBaseUrl()
            extras.put("base_url", ApiClient.BASE_URL)
            extras.put("is_studymaterial_selected", model.isStudyMaterialSelected())
            extras.put("is_testpass_selected", model.isTestPassSelected())
            extras.put("is_book_selected", model.isBookSelected())
            // upsell_items carries the joined keys of the map, and upsell_prices carries the whole
            // map as JSON, so the two notes describe the same entries.
            extras.put("upsell_items", if (!CourseUtils.isMapEmpty(upsellItemsMap)) CourseUtils.joinKeys(upsellItemsMap) else "")
            extras.put("upsell_prices", if (!CourseUtils.isMapEmpty(upsellItemsMap)) Gson().toJson(upsellItemsMap) else "")
            extras.put("installment_no", CourseUtils.getSelectedInstallments())
            // "-1" is sent when no price plan has been stored.
            extras.put("pricing_plan_id", prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
            extras.put("address_id", model.addressId)

            val discountDetails = paymentViewModel.discount
            // The coupon code is only sent when the payment view model holds a discount; without
            // one the key is left out of the notes.
            discountDetails?.let { extras.put("coupon_code", it.couponCode) }

            if (!CourseUtils.isEmptyString(referralCredits)) extras.put("refer_credits", referralCredits)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            val options = JSONObject()
            options.put("order_id", paymentViewModel.razorPayOrderId)
            options.put("name", CourseUtils.getString2(R.string.app_name))
            options.put("currency", "INR")
            // The same paise value as in the notes, so the order amount and the notes agree.
            options.put("amount", paymentViewModel.razorPayOrderAmount.toDouble() * 100)
            options.put("prefill.email", userSession!!.getEmail())
            options.put("prefill.contact", userSession!!.getPhone())
            // Set to 1 so that payment capture is requested with the order.
            options.put("payment_capture", 1)
            options.put("notes", extras)
            checkout.open(activity, options)
            Timber.d(options.toString())
        } catch (e: Exception) {
            Timber.d("%s%s", resources.getString(R.string.error_razorpay), e.toString())
        }
    }

    override fun showBharatXData(dataModel: BharatXDataModel) {
        // Saves the whole data model as JSON in prefs before the web view opens on its redirect
        // URL, so the stored copy is in place when that screen starts.
        prefs!!.edit().putString("BHARATX_TRANSACTION_MODEL", Gson().toJson(dataModel)).apply()
        val intent = Intent(this, BharatXWebViewActivity::class.java)
        intent.putExtra("url", dataModel.redirectUrl)
        startActivity(intent)
    }

    /**
     * Left empty, so status updates from the view model have no effect on this screen.
     */
    override fun showBharatXStatus(status: String) {
    }

    override fun showCustomOrder(model: CustomOrderModel) {
        // A selected book delivery address together with a book in the order ("1") saves the
        // address first through customPaymentViewModel, with this activity as the view. Every
        // other order opens checkout directly.
        if (courseViewModel!!.selectedBookUserModel != null && model.isBookSelected() == "1") {
            customPaymentViewModel!!.saveAddressDetails(this, this, courseViewModel!!.selectedBookUserModel, model, false)
        } else {
            openCustomOrder(this, model)
        }
    }

    final override fun openCourse(courseModel: CourseModel?, id: String, type: String) {
        // A non-null course with the broker flow enabled goes to the broker dialog. Otherwise, or
        // with a null course, the id and type are enrolled for free with referCode.
        if (AppConfig.isBrokerFlowEnabled() && courseModel != null) {
            showBrokerDialog(courseModel)
        } else {
            dashboardViewModel!!.addFreePurchase(this, id, type, referCode)
        }
    }

    /**
     * Decides from the stored USER_DETAILS JSON. An uploaded image with auto-approval or status 1
     * proceeds to onCoursePurchaseAllowed. No image shows a toast and opens the upload screen. An
     * image with status 0 shows an in-progress toast. Any other status, such as 2 without
     * auto-approval, does nothing.
     */
    fun checkAadhaarThenPurchase(courseModel: CourseModel) {
        val userDetailsJson = prefs!!.getString("USER_DETAILS", "")
        // A missing entry defaults to "", for which Gson returns null, so a user without stored
        // details lands in the final else branch.
        val userDetails: GeneralModel? = Gson().fromJson(userDetailsJson, GeneralModel::class.java)
        if (userDetails != null) {
            if (!CourseUtils.isEmptyString(userDetails.aadharImage) && (AppConfig.isAadhaarAutoApproved() || userDetails.aadharStatus == 1)) onCoursePurchaseAllowed(courseModel)
            else if (CourseUtils.isEmptyString(userDetails.aadharImage)) {
                Toast.makeText(this, CourseUtils.getString2(R.string.aadhaar_verification_required), Toast.LENGTH_LONG).show()
                startActivity(Intent(this, AadhaarActivity::class.java))
            } else if (!CourseUtils.isEmptyString(userDetails.aadharImage) && userDetails.aadharStatus == 0) {
                Toast.makeText(this, CourseUtils.getString2(R.string.aadhaar_verification_in_progress), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, CourseUtils.getString2(R.string.aadhaar_verification_incomplete), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hook for subclasses; the base class does nothing once the identity check passes.
     */
    open fun onCoursePurchaseAllowed(model: CourseModel) {
    }

    // Closes the screen once the device is plugged in over USB
    val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so it is delivered as soon as the receiver
        // registers. A device already on USB power therefore finishes the screen at once; AC,
        // wireless or unknown (-1) power leaves it open.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    val status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                    if (status != BatteryManager.BATTERY_PLUGGED_USB) Unit
                    else finish()
                }
            }
        }
    }

    fun registerBatteryReceiver() {
        receiverRegistered = true
        // RECEIVER_NOT_EXPORTED is passed only above API 33; on older versions the plain
        // registration is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) registerReceiver(batteryReceiver, batteryFilter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(batteryReceiver, batteryFilter)
    }

    fun unregisterBatteryReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // the flag check prevents.
        if (receiverRegistered) {
            unregisterReceiver(batteryReceiver)
            receiverRegistered = false
        }
    }

    /**
     * Hook for subclasses, called by showBrokerDialog when the course is not featured.
     */
    open fun onBrokerFlowSkipped() {
    }

    fun showPurchaseNotification(purchaseNotification: PurchaseNotificationModel) {
        // Any scheduled notification with this id is removed first, even for type None, which
        // stops right after.
        NotificationScheduler(this).removeNotificationById(purchaseNotification.id)
        if (purchaseNotification.type == PurchaseType.None) return
        // The stored API versions are reset and the free-content topics of the purchased kind are
        // left before the notification is built.
        ApiVersionStore(this).resetAll()
        val pushTopicManager = PushTopicManager(this)
        if (purchaseNotification.type == PurchaseType.Course || purchaseNotification.type == PurchaseType.FolderCourse) pushTopicManager.unsubscribeNonPaidItem("COURSE")
        else if (purchaseNotification.type == PurchaseType.TestSeries) pushTopicManager.unsubscribeNonPaidItem("TEST_SERIES")
        val courseId = purchaseNotification.id
        if (purchaseNotification.type == PurchaseType.Course || purchaseNotification.type == PurchaseType.FolderCourse) {
            // Downloaded videos of the purchased course get a fresh expiry date, and the whole
            // list is written back under the same key even when no entry matched.
            val downloadViewModel: NewDownloadViewModel = ViewModelProviders.of(this).get(NewDownloadViewModel::class.java)
            val videosList = downloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST")
            if (!CourseUtils.isListEmpty(videosList)) {
                for (model in videosList) {
                    if (!CourseUtils.isEmptyString(model.courseId) && model.courseId == courseId) model.expiration = CourseUtils.getExpiryDate(null)
                }
                prefs!!.edit().putString("VIDEO_DOWNLOAD_LIST", Gson().toJson(videosList)).apply()
            }
        }
        // The same string is used as channel id and name; on API 26 and later the channel is
        // created with high importance, and creating an existing channel again does not change its
        // importance.
        val channelId = "example_academy"
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.app_icon2)
                .setContentTitle(purchaseNotification.title + " Purchased Successfully!")
                .setStyle(NotificationCompat.BigTextStyle().bigText(
                        resources.getString(R.string.purchased_notification_message, purchaseNotification.title)
                ))
                .setAutoCancel(true)
                .setContentText(resources.getString(R.string.purchased_notification_message, purchaseNotification.title))
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelId, importance)
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(channelId)
        }
        var pendingIntent: PendingIntent
        var intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Course opens the course screen as purchased, and TestSeries opens the test series
        // screen. Every other type, FolderCourse included, keeps the empty intent with the task
        // flags set above.
        when (purchaseNotification.type) {
            PurchaseType.Course -> {
                intent = Intent(this, MyCourseActivity::class.java)
                intent.putExtra("courseid", purchaseNotification.id)
                intent.putExtra("testid", purchaseNotification.testId)
                intent.putExtra("isPurchased", "1")
                intent.putExtra("is_notification", true)
            }

            PurchaseType.TestSeries -> {
                intent = Intent(this, SliderTestSeriesActivity::class.java)
                intent.putExtra("is_notification", true)
                intent.putExtra("id", purchaseNotification.id)
            }

            else -> {
                //do nothing
            }
        }
        // The purchase id is used both as the request code and as the notification id, so it must
        // be a numeric string. A later purchase of the same id replaces the earlier notification
        // and its intent.
        pendingIntent = PendingIntent.getActivity(this, purchaseNotification.id.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)

        if (!CourseUtils.isEmptyString(purchaseNotification.image)) {
            // With an image, posting waits for Glide to deliver the bitmap to
            // NotificationImageTarget; without one, the notification is posted at once.
            Glide.with(this).asBitmap().load(purchaseNotification.image).into(NotificationImageTarget(builder, notificationManager, purchaseNotification))
        } else {
            notificationManager.notify(purchaseNotification.id.toInt(), builder.build())
        }
    }

    /**
     * After a successful payment, the credits held for this order are cleared, marketing
     * notifications are scheduled and the checkout dialog is closed. The lead is recorded in both
     * cases.
     */
    fun onReferralUsed(s: String, convertedCredits: Int, actualCredits: Int, isPaymentSuccess: Boolean) {
        if (isPaymentSuccess) {
            prefs!!.edit().remove("CURRENT_REFERRAL_CREDITS").apply()
            val notificationScheduler = NotificationScheduler(this)
            notificationScheduler.scheduleMarketingNotifications()
            dismissPendingDialog()
        }
        dashboardViewModel!!.insertLeads(s, convertedCredits, actualCredits)
    }

    /**
     * Runs before onCreate, so prefs is first filled here. The stored LANGUAGE (default "en", e.g.
     * "hi") becomes the default locale and is written into newBase's resource configuration.
     */
    public final override fun attachBaseContext(newBase: Context) {
        prefs = CourseUtils.getPrefs(newBase)
        val lang = prefs!!.getString("LANGUAGE", "en")
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val context: Context =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Timber.d(MiscUtils.concat2("Language : ", lang))
                    val newLocale = Locale(lang)
                    Locale.setDefault(newLocale)
                    val configuration = newBase.resources.configuration
                    val configurationCopy = Configuration(configuration)
                    configurationCopy.locale = newLocale
                    newBase.resources.updateConfiguration(configurationCopy, newBase.resources.displayMetrics)
                    newBase
                } else {
                    Checkout.preload(newBase)
                    val res = newBase.resources
                    val configuration = res.configuration
                    configuration.locale = locale
                    res.updateConfiguration(configuration, res.displayMetrics)
                    newBase
                }
        super.attachBaseContext(context)
    }

    override fun showEmptyState() {
        // Dismisses the progress dialog so it does not outlive the window on pause, stop or
        // destroy.
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    /**
     * Every back press also finishes the screen; onSessionExpired relies on this to close it.
     */
    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
        finish()
    }

    /**
     * Subtracts the credits used from the available ones, for example "100" and "40.5" leave 100 −
     * 40 = 60, which is stored as "60". The used-credit key is removed, and an available value
     * that is not an integer string makes toInt throw.
     */
    fun updateReferralCredits() {
        val totalReferralCredits = prefs!!.getString("AVAILABLE_REFERRAL_CREDITS", "0")!!
        val currentReferralCredits: String = prefs!!.getString("CURRENT_REFERRAL_CREDITS", "0")!!
        val credits = totalReferralCredits.toInt() - currentReferralCredits.toDouble().toInt()
        Timber.d("Total Credits - %s | Used Credits - %s | Remaining Credits - %s", totalReferralCredits, currentReferralCredits, credits)
        MiscUtils.removePreference(prefs, "CURRENT_REFERRAL_CREDITS")
        prefs!!.edit().putString("AVAILABLE_REFERRAL_CREDITS", credits.toString()).apply()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set only when DEBUG_MODE is on; it blocks screenshots and hides the
        // window in the recent apps view.
        if (AppFlags.DEBUG_MODE) window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // The view models are fetched from this activity's ViewModelProvider, so each one lives as
        // long as this screen and survives rotation.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        userSession = AppSession(this)
        prefs = CourseUtils.getPrefs(this)
        sharedPreferences = prefs
        settingsPrefs = CourseUtils.getTilesPrefs(this)
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        bharatXViewModel = ViewModelProvider(this).get(BharatXViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        customPaymentViewModel = ViewModelProvider(this).get(CustomPaymentViewModel::class.java)
        dynamicLinksViewModel = ViewModelProvider(this).get(DynamicLinksViewModel::class.java)
        checkoutHelper = AlertDialogHelper(this, this)
        batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registration has to happen here, before the activity reaches STARTED. A grant generates
        // the link that was waiting, while a denial does nothing and leaves it stored.
        activityResultLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
            if (isGranted) {
                if (pendingDynamicLink != null) {
                    dynamicLinksViewModel.generateDynamicLink(this, pendingDynamicLink!!)
                    pendingDynamicLink = null
                }
            }
        }
        Timber.d(localClassName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any progress dialog still showing, so it does not outlive the destroyed window.
        showEmptyState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen, but super is still called and its result is returned.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        showEmptyState()
    }

    override fun onStop() {
        super.onStop()
        showEmptyState()
    }

    final override fun openDynamicLink(dynamicLinkModel: DynamicLinkModel) {
        // With storage permission the link is generated at once. Otherwise it is kept in
        // pendingDynamicLink and generated by the launcher callback after a grant.
        if (CourseUtils.hasStoragePermission(this)) {
            dynamicLinksViewModel.generateDynamicLink(this, dynamicLinkModel)
        } else {
            pendingDynamicLink = dynamicLinkModel
            CourseUtils.requestStoragePermission(activityResultLauncher)
        }
    }

    /**
     * Starts the splash screen and finishes this one; dismissDialog calls it as the last step of
     * logout.
     */
    fun restartToSplash() {
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Logs the user out. Sign-in providers are signed out, push topics are left, their stored
     * lists are cleared, course expiry alarms are cancelled, the session and dashboard data are
     * cleared, and the app restarts at the splash screen.
     */
    override fun dismissDialog() {
        val isGoogleSignIn = prefs!!.getBoolean("GOOGLE_SIGN_IN", false)
        // With Google sign-in, a restart is also queued for when the asynchronous sign-out
        // completes; any exception while building the client is only logged.
        if (isGoogleSignIn) {
            try {
                val applicationContext = applicationContext
                // Lazily creates the shared holder of the sign-in options
                val holder = synchronized(GoogleSignInHolder::class.java) {
                    if (GoogleSignInHolder.instance == null) {
                        GoogleSignInHolder.instance = GoogleSignInHolder(0)
                    }
                    GoogleSignInHolder.instance
                }
                val options = holder.options as GoogleSignInOptions
                val googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(applicationContext, options)
                googleSignInClient.signOut().addOnCompleteListener(this) { restartToSplash() }
            } catch (e: Exception) {
                Timber.d("Google SignOut error: %s", e.message)
            }
        }
        try {
            FirebaseAuth.getInstance().signOut()
        } catch (e: Exception) {
            Timber.d("FirebaseAuth SignOut error: %s", e.message)
        }
        val pushTopicManager = PushTopicManager(this)
        val firebaseSlugs = pushTopicManager.firebaseSlugs
        val subscribedFirebaseSlugs = pushTopicManager.subscribedFirebaseSlugs
        val subscribedPushySlugs = pushTopicManager.subscribedPushySlugs
        val examPushySlugs: MutableList<String> = ArrayList()
        val examFirebaseSlugs: MutableList<String> = ArrayList()
        // The loop runs over a copy, and every slug is also added to examFirebaseSlugs, so all of
        // them leave firebaseSlugs in one removeAll after the loop. Firebase unsubscribes only the
        // slugs it had subscribed.
        for (slug in firebaseSlugs.toList()) {
            Timber.i(MiscUtils.concat2("Unsubscribing - ", slug))
            if (subscribedFirebaseSlugs.contains(slug)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(slug)
                subscribedFirebaseSlugs.remove(slug)
            }
            //unsubscribing pushy if supported
            if (Pushy.isRegistered(pushTopicManager.context) && AppConfig.isPushyEnabled()) {
                if (subscribedPushySlugs.contains(slug)) {
                    examPushySlugs.add(slug)
                    subscribedPushySlugs.remove(slug)
                }
            }
            examFirebaseSlugs.add(slug)
            Timber.i("-------------------------------")
        }
        if (!CourseUtils.isListEmpty(examFirebaseSlugs)) firebaseSlugs.removeAll(examFirebaseSlugs)
        // Pushy topics are left in one batch on a background thread, and only when Pushy is
        // registered, enabled and has subscribed slugs.
        if (Pushy.isRegistered(pushTopicManager.context) && AppConfig.isPushyEnabled() && !CourseUtils.isListEmpty(examPushySlugs)) {
            val topics = examPushySlugs.toTypedArray<String>()
            val context: Context = pushTopicManager.context
            if (AppConfig.isPushyEnabled()) Thread(PushyTopicRunnable(topics, context, 0)).start()
            Timber.i("Unsubscribing Pushy List")
        }
        // The three stored topic lists are emptied so that a next login starts with no remembered
        // subscriptions.
        InputUtils.putString(pushTopicManager.preferences, "FIREBASE_SLUGS", null)
        InputUtils.putString(pushTopicManager.preferences, "SUBSCRIBED_PUSHY_SLUGS", null)
        pushTopicManager.preferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", null).apply()
        val groupType = SubscribedSlugListToken().type
        // Group chat topics are stored separately as a JSON list and are left through the topic
        // manager.
        val groupTopics: List<String>? = Gson().fromJson(pushTopicManager.preferences.getString("COURSE_GROUP_CHAT", null), groupType)
        if (!CourseUtils.isListEmpty(groupTopics)) pushTopicManager.unsubscribeTopics(groupTopics!!)
        val sharedPreferences = CourseUtils.getPrefs(this)
        val receiverIntent = Intent(this, CourseExpiryNotificationReceiver::class.java)
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val codesType: Type = object : TypeToken<List<String>>() {}.type
        // "[]" is the default, so with no stored codes the list is empty and no alarm is
        // cancelled.
        val requestCodes = Gson().fromJson<List<String>>(
                sharedPreferences.getString("COURSE_EXPIRY_REQUEST_CODES", "[]"), codesType
        )
        if (!CourseUtils.isListEmpty(requestCodes)) {
            for (request in requestCodes) {
                var code = request
                // A code containing underscores uses its third part, e.g. "x_y_42" gives 42; one
                // with fewer than three parts throws. The PendingIntent must match the scheduled
                // one's component and request code for cancel to take effect.
                if (code.contains("_")) code = code.split("_").toTypedArray()[2]
                val pendingIntent = PendingIntent.getBroadcast(
                        this, code.toInt(), receiverIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(pendingIntent)
            }
        }
        userSession!!.clearSession()
        dashboardViewModel!!.clearData()
        // The restart is posted 500 ms ahead, so the listener removal on the next line runs before
        // it.
        Handler().postDelayed({ restartToSplash() }, 500)
        dashboardViewModel!!.removeUserListeners()
    }

    /**
     * Turns each price row into a 1.5-weight row with a 0.5-weight value column, and gives the
     * struck price and its discounted value a 1-weight layout. applyDiscount calls it once a
     * coupon changes the prices.
     */
    fun adjustPriceLayout(binding: PaymentsDialogBinding) {
        // This one params object is shared by the price, discount, GST, kicker, total and currency
        // label views.
        val valueParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        val valueLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        valueParams.weight = .5f
        binding.priceLayout.weightSum = 1.5f
        binding.priceValue.layoutParams = valueParams
        valueLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp13)
        valueLayoutParams.weight = 1f
        binding.priceValueLayout.layoutParams = valueLayoutParams
        binding.discountLayout.weightSum = 1.5f
        binding.discountValue.layoutParams = valueParams
        binding.gstLayout.weightSum = 1.5f
        binding.gstValue.layoutParams = valueParams
        val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp10)
        binding.gstText.layoutParams = textParams
        binding.kickerLayout.weightSum = 1.5f
        binding.kickerValue.layoutParams = valueParams
        binding.kickerValue.text = "Internet\nHandling Fees"
        binding.totalLayout.weightSum = 1.5f
        binding.totalText.layoutParams = valueParams
        binding.currencyConvertLayout.weightSum = 1.5f
        binding.currencyConvertText.layoutParams = valueParams
    }

    fun updateTotalPrice(binding: PaymentsDialogBinding, totalPrice: Double) {
        val discountedPrice = binding.discountedPrice.text.toString().replace("₹", "").trim { it <= ' ' }.toDouble()
        val discountedGst = binding.discountedGst.text.toString().replace("₹", "").trim { it <= ' ' }.toDouble()
        val discount = binding.discountText.text.toString().replace("₹", "").trim { it <= ' ' }.toDouble()
        Timber.d("discountedPrice : %s", discountedPrice)
        Timber.d("discount : %s", discount)

        var total = discountedPrice + discountedGst
        if (binding.kickerLayout.visibility == View.VISIBLE) {
            val prefs = CourseUtils.getPrefs(binding.applyCouponText.context)
            val currentPaymentDetail = prefs.getString("CURRENT_PAYMENT_DETAIL_MODEL", null)
            // The current payment detail must already be stored under this key; without it Gson
            // returns null and the kicker read throws.
            val paymentDetail = Gson().fromJson(currentPaymentDetail, PaymentDetailsModel::class.java)
            binding.kickerLayout.visibility = View.VISIBLE
            binding.totalLayout.visibility = View.VISIBLE
            var kickerPrice = ((paymentDetail.kicker.toDouble() * (totalPrice - discount)) / 100)
            kickerPrice = ceil(kickerPrice)
            if (!CourseUtils.isEmptyString(paymentDetail.uhsPrice) && CourseUtils.isNumeric(paymentDetail.uhsPrice)) kickerPrice += paymentDetail.uhsPrice.toDouble()
            binding.kickerText.text = "+ ${CourseUtils.formatRupees(kickerPrice)}"
            total += kickerPrice
        }
        binding.titleText.text = CourseUtils.formatRupees(total)

        // The test pass price is only added here when its row shows and the test pass flow is off;
        // both cases write titleText.
        if (binding.testpassLayout.visibility == View.VISIBLE && !CourseUtils.isTestPassFlowOn()) {
            total += AppConfig.getTestPassPrice().toDouble()
            binding.titleText.text = CourseUtils.formatRupees(total)
        }
    }

    /**
     * Applies a coupon result to the payment dialog. With no discount it marks the coupon invalid
     * and hides the discount row. With a discount it cuts price and GST, recomputes the total,
     * sets the referral checkbox and shows any currency conversion.
     */
    fun applyDiscount(binding: PaymentsDialogBinding, discountDetails: DiscountModel?, storeOrderModel: StoreOrderModel) {
        binding.loadingBar.visibility = View.GONE
        if (discountDetails == null) {

            /*if CouponCode is Invalid*/
            binding.couponLayout.visibility = View.GONE
            binding.couponMessageLayout.visibility = View.VISIBLE
            binding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_clear_red, theme))
            binding.couponMessage.setTextColor(resources.getColor(R.color.red_900))
            binding.couponMessage.text = resources.getString(R.string.invalid_coupon)
            binding.discountLayout.visibility = View.GONE
            // The total row stays visible only while the kicker or GST row still shows; otherwise
            // no total is shown.
            binding.totalLayout.visibility = if (binding.kickerLayout.visibility == View.VISIBLE || binding.gstLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        } else {

            /*if CouponCode is Valid*/
            binding.referralCheckBox.isChecked = false
            binding.applyCouponText.visibility = View.GONE
            var availableReferralCredits = prefs!!.getString("AVAILABLE_REFERRAL_CREDITS", "0")!!.toDouble()
            val configurationModel: ConfigurationModel? = dashboardViewModel?.configurationModel

            binding.couponLayout.visibility = View.GONE
            binding.couponMessageLayout.visibility = View.VISIBLE
            binding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_check_green, theme))
            binding.couponMessage.setTextColor(resources.getColor(R.color.success))
            binding.couponMessage.text = "${resources.getString(R.string.coupon_applied_successfully)} - ${discountDetails.couponMessage}"
            val originalPrice = binding.priceText.text.toString().replace("₹", "").trim { it <= ' ' }.toDouble()
            // GST text has the form "+ ₹ amount", hence the longer prefix stripped here; when the
            // GST row is hidden it counts as 0.
            val originalGst = if (binding.gstLayout.visibility == View.VISIBLE) binding.gstText.text.toString().replace("+ ₹", "").trim { it <= ' ' }.toDouble() else 0.0
            val totalPrice = originalPrice + originalGst
            var total = 0.0
            // A flat price takes priority over a percentage. If neither is set, or both are "0",
            // the prices stay uncut and total remains 0.0.
            if (!CourseUtils.isEmptyString(discountDetails.flatPrice) && discountDetails.flatPrice != "0") {

                /* if Discount is Flat */
                binding.discountLayout.visibility = View.VISIBLE
                binding.totalLayout.visibility = View.VISIBLE
                var discount = discountDetails.flatPrice.toDouble()
                // The cap applies unless maxDiscount is empty, "0" or "-1". A flat 700 with a
                // maximum of 500 becomes 500, and the message then states the cap.
                if (!CourseUtils.isEmptyString(discountDetails.maxDiscount) && "0" != discountDetails.maxDiscount && "-1" != discountDetails.maxDiscount && discount > discountDetails.maxDiscount.toDouble()) {
                    discount = discountDetails.maxDiscount.toDouble()
                    binding.couponMessage.text = "${resources.getString(R.string.coupon_applied_successfully)} - ${"Flat " + discountDetails.maxDiscount + "/- Off"}"
                }
                binding.discountText.text = CourseUtils.formatRupees(discount)
                // The discount is spread over price and GST as one ratio. For example, price 1000
                // plus GST 180 gives 1180, and a flat 118 gives 0.9, so price becomes 900 and GST
                // 162.
                val cuttingOfBase = 1 - (discount / totalPrice)
                Timber.d("Cutting Percentage - %s", cuttingOfBase)
                adjustPriceLayout(binding)
                binding.discountedPrice.visibility = View.VISIBLE
                binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.priceText.text = CourseUtils.formatRupees(originalPrice)
                binding.discountedPrice.text = CourseUtils.formatRupees(Math.round(multiply(originalPrice, cuttingOfBase)).toDouble())
                binding.discountedGst.visibility = View.VISIBLE
                binding.gstText.paintFlags = binding.gstText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.gstText.text = CourseUtils.formatRupees(originalGst)
                binding.discountedGst.text = CourseUtils.formatRupees(Math.round(multiply(originalGst, cuttingOfBase)).toDouble())
                updateTotalPrice(binding, totalPrice)
                total = binding.titleText.text.toString().replace("₹", "").trim { it <= ' ' }.toDouble()
                Timber.d("Total Price - %s", total)
            } else if (!CourseUtils.isEmptyString(discountDetails.percentOff) && discountDetails.percentOff != "0") {

                /*if Discount is Percentage*/
                binding.discountLayout.visibility = View.VISIBLE
                binding.totalLayout.visibility = View.VISIBLE
                // The percentage is taken of price plus GST and rounded: 10% of 1180 gives 118,
                // and 50% of 1180 gives 590, which a maximum of 500 caps below.
                var discount = (Math.round(discountDetails.percentOff.toDouble() / 100 * totalPrice)).toDouble()
                if (!CourseUtils.isEmptyString(discountDetails.maxDiscount) && "0" != discountDetails.maxDiscount && "-1" != discountDetails.maxDiscount && discount > discountDetails.maxDiscount.toDouble()) {
                    discount = discountDetails.maxDiscount.toDouble()
                    binding.couponMessage.text = "${resources.getString(R.string.coupon_applied_successfully)} - ${"Flat " + discountDetails.maxDiscount + "/- Off"}"
                }
                binding.discountText.text = CourseUtils.formatRupees(discount)
                val cuttingOfBase = 1 - (discount / totalPrice)
                Timber.d("Cutting Percentage - %s", cuttingOfBase)
                adjustPriceLayout(binding)
                binding.discountedPrice.visibility = View.VISIBLE
                binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.priceText.text = CourseUtils.formatRupees(originalPrice)
                binding.discountedPrice.text = CourseUtils.formatRupees(Math.round(multiply(originalPrice, cuttingOfBase)).toDouble())
                binding.discountedGst.visibility = View.VISIBLE
                binding.gstText.paintFlags = binding.gstText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.gstText.text = CourseUtils.formatRupees(originalGst)
                binding.discountedGst.text = CourseUtils.formatRupees(Math.round(multiply(originalGst, cuttingOfBase)).toDouble())
                updateTotalPrice(binding, totalPrice)
                total = binding.titleText.text.toString().replace("₹", "").trim { it <= ' ' }.toDouble()
                Timber.d("Total Price - %s", total)
            }
            Timber.d("Total - %s", binding.titleText.text.toString())
            Timber.d("Discounted - %s", binding.discountedPrice.text.toString())

            /*for Free order*/
            if (binding.titleText.text == "₹ 0.00" && binding.discountedPrice.text == "₹ 0.00") binding.razorpayLayout.setOnClickListener(DispatchClickListener(this, storeOrderModel, 2))
            if (!Objects.equals(availableReferralCredits, 0) && configurationModel != null && !CourseUtils.isEmptyString(configurationModel.enableReferEarn)) {
                if (configurationModel.enableReferEarn == "1") {
                    // Credits are limited so at least 10 stays payable: a total of 100 with 95
                    // credits allows 90. A total of 10 or less leaves no credits, and the checkbox
                    // is hidden.
                    if (total - availableReferralCredits < 10) availableReferralCredits = total - 10.0
                    if (availableReferralCredits <= 0) {
                        MiscUtils.removePreference(prefs, "CURRENT_REFERRAL_CREDITS")
                        binding.referralCheckBox.visibility = View.GONE
                    } else {
                        binding.referralCheckBox.visibility = View.VISIBLE
                        binding.referralCheckBox.text = "Use Credits : ₹ $availableReferralCredits"
                    }
                } else {
                    MiscUtils.removePreference(prefs, "CURRENT_REFERRAL_CREDITS")
                    binding.referralCheckBox.visibility = View.GONE
                    availableReferralCredits = 0.0
                }
            } else {
                MiscUtils.removePreference(prefs, "CURRENT_REFERRAL_CREDITS")
                binding.referralCheckBox.visibility = View.GONE
                availableReferralCredits = 0.0
            }
            // The listener receives the final credit amount, which is 0 in every branch that hides
            // the checkbox.
            binding.referralCheckBox.setOnCheckedChangeListener(ReferralCheckListener2(this, availableReferralCredits, binding))
            if (!CourseUtils.isEmptyString(CourseUtils.getCurrency()) && CourseUtils.getCurrency() != "INR") {
                binding.currencyConvertLayout.visibility = View.VISIBLE
                binding.currencyConvertText.text = "Total in ${CourseUtils.getCurrency()} (approx.)"
                // titleText must start with "₹ " for this parse. A rate of 0.012 on ₹ 1062 shows
                // 12.74 in the selected currency, formatted to two decimals.
                val totalInSelectedCurrency = binding.titleText.text.toString().replace("₹ ", "").toDouble()
                binding.currencyConvertTotal.text = "${CourseUtils.getCurrencySymbol()} ${String.format("%.2f", CourseUtils.getCurrencyRate().toDouble() * totalInSelectedCurrency)}"
            } else {
                binding.currencyConvertLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Both arguments must be non-null; a null one throws NullPointerException.
     */
    fun multiply(price: Double?, cuttingOfBase: Double?): Double {
        return cuttingOfBase!! * price!!
    }

    fun showBrokerDialog(courseModel: CourseModel) {
        // Only a featured course ("1") gets the broker choice; any other course goes to
        // onBrokerFlowSkipped. The course is saved as JSON under BROKER_COURSE_MODEL before the
        // dialog opens.
        if (!CourseUtils.isEmptyString(courseModel.isFeatured) && courseModel.isFeatured == "1") {
            prefs!!.edit().putString("BROKER_COURSE_MODEL", Gson().toJson(courseModel)).apply()
            brokerBinding = BrokerDialogBinding.inflate(layoutInflater)
            val brokerList: MutableList<String> = ArrayList()
            brokerList.add("Zerodha")
            brokerList.add("Upstox")
            brokerList.add("Angel One")
            brokerList.add("Dhan")
            val brokerBodyModel = BrokerBodyModel()
            // The request always uses the FolderCourse item type, whatever kind the course model
            // is.
            brokerBodyModel.itemType = PurchaseType.FolderCourse.key.toString()
            brokerBodyModel.itemId = courseModel.id
            val dialog = Dialog(this)
            dialog.setContentView(brokerBinding.root)
            dialog.setCanceledOnTouchOutside(false)
            // The dialog takes 80% of the screen width, e.g. 864 px on a 1080 px screen.
            Objects.requireNonNull(dialog.window)?.setLayout((resources.displayMetrics.widthPixels * .8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            brokerBinding.secondaryLayout.visibility = View.VISIBLE
            brokerBinding.contentView.visibility = View.GONE
            brokerBinding.titleText.text = CourseUtils.getStringWithArg(R.string.broker_flow_question, "Example Academy")
            brokerBinding.extraView.setOnClickListener(FullscreenDialogDismissListener(dialog, 1))
            brokerBinding.stateView.setOnClickListener(ActivityClickListener(this, 5))
            brokerBinding.footerView.setOnClickListener(MultiClickListener(this, dialog))
            val adapter = CourseUtils.createSpinnerAdapter(brokerBinding.root.context, brokerList, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item)
            brokerBinding.iconView.adapter = adapter
            // The listener writes the chosen name into the same brokerBodyModel that the badge
            // click listener receives, so the submission uses the last selection.
            brokerBinding.iconView.onItemSelectedListener = BrokerSpinnerListener(brokerBodyModel, brokerList)
            brokerBinding.badgeView.setOnClickListener(MultiActionClickListener(this, brokerBodyModel, dialog, 0))
            // The dialog is not shown while the activity is finishing, since showing a window for
            // a finishing activity can fail.
            if (!isFinishing) dialog.show()
        } else {
            onBrokerFlowSkipped()
        }
    }

    /**
     * Makes the checkout dialog non-cancelable, then closes it 200 ms later on the main thread,
     * unless the activity is finishing by then.
     */
    open fun dismissPendingDialog() {
        checkoutHelper.setCancelable(false)
        checkoutHelper.setCanceledOnTouchOutside(false)
        Handler(Looper.getMainLooper()).postDelayed({ if (!this@PurchaseActivity.isFinishing) checkoutHelper.dismiss() }, 200)
    }

    override fun onCustomOrderConfirm() {
        // The notification is posted before the referral credits are deducted.
        showPurchaseNotification(CourseUtils.getPurchaseNotification())
        updateReferralCredits()
    }

    override fun onCustomOrderCancel() {
        // A cancelled custom order opens the QR scan screen; this screen stays in the back stack.
        startActivity(Intent(this, ScanQRActivity::class.java))
    }

    final override fun showLink(referralLink: String) {
        CourseUtils.shareLogo(this, CourseUtils.buildCourseShareText(referralLink))
    }

    override fun openLink(title: String?, desc: String?, linkType: Int, apkUrl: String?) {
        // Type 3 shows a non-cancelable update prompt, whose update button is handled by
        // UpSellOwner with the APK URL. Every other type opens CheckActivity in a new, cleared
        // task with title, message, type and URL.
        if (linkType == 3) {
            val yes = resources.getString(R.string.update)
            val cancel = resources.getString(R.string.cancel)
            val builder = AlertDialog.Builder(this)
            builder.setTitle(title).setMessage(desc).setPositiveButton(yes, UpSellOwner(this, apkUrl, 0))
            builder.setNegativeButton(cancel, CancelClickListener.instance)
            builder.setCancelable(false)
            val alert = builder.create()
            alert.show()
        } else {
            val intent = Intent(this, CheckActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("message", desc)
            intent.putExtra("type", linkType)
            intent.putExtra("apkurl", apkUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    /**
     * Left empty, so messages sent to this view show nothing.
     */
    override fun showToast(message: String) {
    }

    /**
     * Posts the notification once the bitmap arrives, using it as the large icon. It also posts on
     * clear or failure, so a cleared or failed request still shows the notification.
     */
    class NotificationImageTarget(
            private val builder: NotificationCompat.Builder,
            private val manager: NotificationManager,
            private val model: PurchaseNotificationModel
    ) : CustomTarget<Bitmap>() {

        /**
         * Uses the same id as the direct post in showPurchaseNotification, so the image version
         * replaces any notification with that id.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            builder.setLargeIcon(resource)
            manager.notify(model.id.toInt(), builder.build())
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            manager.notify(model.id.toInt(), builder.build())
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            manager.notify(model.id.toInt(), builder.build())
        }
    }

    /**
     * Keeps the activity and the discount request for the coupon callbacks.
     */
    class CouponCallback(
            val activity: PurchaseActivity,
            val model: DiscountRequestModel?
    ) : CouponListener

    /**
     * The anonymous subclass keeps the Map<String, String> type at runtime, so openCustomOrder can
     * pass it to Gson.
     */
    class UpsellItemsType : TypeToken<Map<String, String>>()

    /** The host's own player controls, which a course screen hides or shows around fullscreen. */
    interface ExoController {
        fun hideControls()
        fun showControls()
    }

    /** The host's player controls; null when the host plays no video itself. */
    open fun getExoController(): ExoController? = null

    class BrokerSpinnerListener(
            private val model: BrokerBodyModel,
            private val brokerList: List<String>
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The position indexes the same list the spinner adapter was built from. A spinner
            // usually reports its first item on layout, so a name is set before any user choice.
            model.brokerName = brokerList[position]
        }

        /**
         * With nothing selected, the last chosen name stays in the model.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    companion object {

        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun deleteRecursively(f: File) {
            if (f.isDirectory) {
                val files = f.listFiles()
                if (files != null) for (c in files) deleteRecursively(c)
            }
            f.delete()
        }
    }
}
