/*
 * Routes a click to one of many unrelated screen actions, chosen by the integer kind fixed when
 * the listener is built. The untyped target is cast to the type that kind expects, so a mismatched
 * pair fails with ClassCastException only when the view is clicked. Most kinds act directly on
 * fields and view models of the cast fragment, adapter or activity: forwarding clicks, toggling
 * the app language and restarting the activity, building share text, or launching another activity
 * with extras. The two address-form kinds check trimmed input in a fixed order and stop at the
 * first failure with a message, and kind 7 then fills the fragment's order model and hands it to
 * the purchase dialog of the activity named in the fragment's bundle. Payment kinds build a
 * DialogPaymentModel, inflate a fresh PaymentsDialogBinding onto the host and pass both to
 * PaymentDialogHelper; kinds 0 to 28 each have a branch, and any other value dismisses a
 * LiveStreamLauncher dialog.
 */
package app.adapter

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import co.april2019.sank.R

import com.tornevo.core.Appx
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.FitAppSliderCourseActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.PreviousLiveActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.TrendingNewsListActivity
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseType
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.youtube.player.YouTubePlayer

import `in`.aabhasjindal.otptextview.OtpTextView

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import app.analytics.AnalyticsLogger
import app.course.util.CourseUtils
import app.course.util.MiscUtils
import app.course.util.ValidationUtils
import app.listeners.DialogDismissListener
import app.listeners.ListStore
import timber.log.Timber
import app.ui.BookOrderDetailFragment
import app.ui.PasswordChangeFragment as ChangePasswordHost
import app.ui.CoursePurchaseFragment
import app.ui.CustomDoubtsFragment
import app.ui.DoubtsMediaClickListener
import app.ui.FolderCourseContentsFragment
import app.ui.DashboardHomeFragment as LanguageHost
import app.ui.HomeFragment as LanguageSwitchFragment
import app.ui.LiveUpcomingFragment
import app.ui.NewTestResultFragment
import app.ui.OfflineTestFormFragment
import app.ui.ProductCheckoutFragment
import app.ui.ProfileEditFragment
import app.ui.QuizTestTitleFragment
import app.ui.HomeFragment as SettingFragment
import app.ui.SolutionFragment
import app.ui.TestSubjectiveResultFragment as SolutionVideoFragment
import app.ui.TestHolder
import app.ui.TestSeriesDetailFragment
import app.ui.TestSeriesFragment2
import app.ui.TestSeriesPdfFragment
import app.ui.TestTitleFragment
import app.ui.VideoListFragment
import app.ui.binding.CourseCardBinding2
import app.ui.binding.PaymentsDialogBinding
import app.ui2.AppConfig
import app.ui2.CoursePriceUtils
import app.ui2.LiveStreamLauncher as DialogController
import app.ui2.PaymentDialogHelper
import app.util.NetworkUtils
import app.ui.binding.NoDataBinding
import app.widget.SolutionBinding

/**
 * One listener type serves every kind. The target's type is not checked when the listener is
 * built; each branch of onClick casts it, so the caller must pair each kind with the matching
 * target type or the click throws ClassCastException.
 */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read; the result depends only on target and kind. A kind outside
     * 0 to 28 falls through to the last branch, which casts target to the LiveStreamLauncher
     * imported as DialogController.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 dismisses the dialog held by the adapter itself, so the adapter must have
            // created that dialog before this listener can fire.
            0 -> (target as LiveStreamAdapter).dialog.dismiss()
            // performClick runs the button's own listener and also the standard click side effects
            // such as the click sound and accessibility event, while the callOnClick calls below
            // only invoke the listener.
            1 -> (target as LiveStreamAdapter.LiveViewHolder).button.performClick()
            // Kinds 2 to 4 forward the click to another view's listener, so what happens is
            // whatever listener is set on that view at click time; if none is set, callOnClick
            // does nothing.
            2 -> (target as CourseCardBinding2).enrollButton.callOnClick()
            3 -> (target as NoDataBinding).root.callOnClick()
            // shareIcon is cast to ImageView before forwarding; the binding must hold an ImageView
            // there or the click throws.
            4 -> ((target as SolutionBinding).binding.shareIcon as ImageView).callOnClick()
            // with makes the adapter's activity the receiver, so this is that Activity, used both
            // as the Toast context and as the source of the message resource.
            5 -> with((target as LiveStreamAdapter.UpcomingViewHolder).adapter.activity) {
                Toast.makeText(this, this.resources.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show()
            }
            // Kind 6 resets the test series search, but only when a query is active; with an empty
            // query the click changes nothing and starts no reload.
            6 -> {
                val f = target as TestSeriesFragment2
                if (f.searchQuery != "") {
                    val imm = f.fragmentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is toggled rather than forced hidden, so the result depends on
                    // whether it is showing when the click arrives.
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
                    // The query is cleared before the fetch, so fetchAllTestSeries receives 0 and
                    // an empty query and reloads the unfiltered list.
                    f.searchQuery = ""
                    (f.binding.searchInput as EditText).setText("")
                    (f.binding.searchIcon as ImageView).visibility = View.GONE
                    // The adapter is emptied before the reload so rows from the filtered search
                    // are not mixed with the rows of the full list.
                    f.adapter.clear()
                    f.viewModel.fetchAllTestSeries(f, 0, f.searchQuery)
                    (f.binding.searchIcon as ImageView).isFocusable = false
                }
            }
            7 -> {
                // Kind 7 checks the book order form in a fixed order: pincode verified, network,
                // name, care-of, phone, alternate phone, address, post, session email, city,
                // landmark, then state. The first failing check shows its own message and stops,
                // so if both name and phone are bad the user sees only the name message.
                val f = target as BookOrderDetailFragment
                // Without a verified pincode nothing else is read or checked; only the toast at
                // the bottom of this branch appears.
                if (f.pincodeVerified) {
                    // All fields are read and trimmed up front so every later check and the order
                    // model use the same trimmed values.
                    val phone = MiscUtils.getTrimmedText(f.binding.phoneInput as EditText)
                    val phone2 = MiscUtils.getTrimmedText(f.binding.alternatePhoneInput as EditText)
                    val careOf = MiscUtils.getTrimmedText(f.binding.careOfInput)
                    val post = MiscUtils.getTrimmedText(f.binding.postInput)
                    val pincode = MiscUtils.getTrimmedText(f.binding.pincodeInput as EditText)
                    val address = MiscUtils.getTrimmedText(f.binding.addressInput)
                    val city = MiscUtils.getTrimmedText(f.binding.cityInput as EditText)
                    val landmark = MiscUtils.getTrimmedText(f.binding.landmarkInput)
                    val name = MiscUtils.getTrimmedText(f.binding.nameInput as EditText)
                    // The network check comes before any field check, so an offline user sees only
                    // the no-internet message even when fields are empty.
                    if (NetworkUtils.isNetworkAvailable(f.fragmentContext)) {
                        // Comparing with "" ignoring case is just an emptiness test on the trimmed
                        // text, since case plays no part against an empty string.
                        if (!name.equals("", ignoreCase = true)) {
                            // Care-of is required only while its input is not GONE; a hidden
                            // care-of field lets an empty value through.
                            if (careOf.equals("", ignoreCase = true) && f.binding.careOfInput.visibility != View.GONE) {
                                showSnackBar(f.binding.root, f.requireContext().getString(R.string.please_enter_your_co))
                            } else if (ValidationUtils.isValidPhone(phone)) {
                                // The alternate phone is optional: an empty value passes, and a
                                // non-empty value must pass isValidPhone only while its input is
                                // not GONE.
                                if (!ValidationUtils.isValidPhone(phone2) && !CourseUtils.isEmptyString(phone2) && (f.binding.alternatePhoneInput as EditText).visibility != View.GONE) {
                                    showSnackBar(f.binding.root, f.requireContext().getString(R.string.please_enter_your_alternate_phone_number_validation))
                                } else if (!address.equals("", ignoreCase = true)) {
                                    // Post, like care-of, is required only while its input is not
                                    // GONE.
                                    if (post.equals("", ignoreCase = true) && f.binding.postInput.visibility != View.GONE) {
                                        showSnackBar(f.binding.root, f.requireContext().getString(R.string.please_enter_your_post))
                                    } else {
                                        // The email is not a form field; it comes from the user
                                        // session, trimmed of characters up to space, so an
                                        // invalid session email blocks checkout with the email
                                        // message.
                                        if (ValidationUtils.isValidEmail(f.userSession.email.trim { it <= ' ' })) {
                                            if (!city.equals("", ignoreCase = true)) {
                                                // The landmark requirement follows the visibility of
                                                // landmarkLayout, not of the landmark input itself.
                                                if (landmark.equals("", ignoreCase = true) && (f.binding.landmarkLayout as RelativeLayout).visibility != View.GONE) {
                                                    showSnackBar(f.binding.root, f.requireContext().getString(R.string.invalid_landmark))
                                                } else {
                                                    // The literal "State" is the unselected value of the
                                                    // state choice; any other selectedState is accepted.
                                                    if (f.selectedState != "State") {
                                                        // The checked values are copied into the fragment's
                                                        // order model. Color and size are set empty,
                                                        // quantity is fixed at "1", and user id and email
                                                        // come from the session; the stored email is the
                                                        // session value without trimming.
                                                        f.storeOrder.setName(name)
                                                        f.storeOrder.setAddress(address)
                                                        f.storeOrder.setLandmark(landmark)
                                                        f.storeOrder.setPhone(phone)
                                                        f.storeOrder.setPhone2(phone2)
                                                        f.storeOrder.setCareOf(careOf)
                                                        f.storeOrder.setPost(post)
                                                        f.storeOrder.setCity(city)
                                                        f.storeOrder.setColor("")
                                                        f.storeOrder.setSize("")
                                                        f.storeOrder.setState(f.selectedState)
                                                        f.storeOrder.setQuantity("1")
                                                        f.storeOrder.setUserId(f.userSession.userId)
                                                        f.storeOrder.setPinCode(pincode)
                                                        f.storeOrder.setEmail(f.userSession.email)
                                                        Timber.d("Model: %s", f.storeOrder.toString())
                                                        // The filled model is handed to storeViewModel
                                                        // before the host branch runs, so it is set even if
                                                        // the disabled-config gate below stops the purchase.
                                                        f.storeViewModel.setSelectedBookUserModel(f.storeOrder)
                                                        // The bundle's "activity" string picks the host
                                                        // branch below; a missing or unmatched name goes to
                                                        // the last branch, which casts the host to
                                                        // SliderCourseActivity.
                                                        val activityName = f.bundle.getString("activity")
                                                        Timber.d("Activity: %s", activityName)
                                                        // courseModel may be null here; the safe call on the
                                                        // next line then leaves the product id null, while
                                                        // branches that use courseModel!! throw if it is
                                                        // absent.
                                                        val courseModel = f.bundle.getSerializable("courseModel") as CourseModel?
                                                        f.storeOrder.setProductId(courseModel?.bookId) // the course's book is the product ordered
                                                        // When AppConfig reports the feature disabled, no
                                                        // purchase dialog opens and the user gets a fixed
                                                        // toast instead.
                                                        if (!AppConfig.isDisabled()) {
                                                            when (activityName) {
                                                                "CourseDetailActivity" -> {
                                                                    // This branch reads course data from the host
                                                                    // activity's own courseModel, not the one in the
                                                                    // fragment's bundle.
                                                                    val a = f.requireActivity() as CourseDetailActivity
                                                                    val setting = f.storeOrder
                                                                    // The price slot takes the raw price with an "EMI -
                                                                    // " prefix removed when setting is null, so "EMI -
                                                                    // 499" becomes "499", and CourseUtils.getTotalPrice
                                                                    // otherwise. The plan id comes from shared
                                                                    // preferences under COURSE_SELECTED_PRICE_PLAN_ID,
                                                                    // defaulting to "".
                                                                    val dialogPaymentModel = DialogPaymentModel(
                                                                        a.courseModel.id,
                                                                        PurchaseType.Course,
                                                                        a.courseModel.courseName,
                                                                        a.courseModel.courseThumbnail,
                                                                        if (setting == null) a.courseModel.price.replace("EMI - ", "") else CourseUtils.getTotalPrice(a.courseModel),
                                                                        a.courseModel.priceWithoutGst,
                                                                        a.courseModel.mrp,
                                                                        a.courseModel.priceKicker,
                                                                        0,
                                                                        1,
                                                                        a.courseModel.test_series_id,
                                                                        null, "",
                                                                        null, false,
                                                                        null, null,
                                                                        a.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), a.courseModel.getUhsPrice(),
                                                                        0, a.courseModel.getTestPassCompulsory(),
                                                                        a.courseModel.getDisableDiscountCode(), CoursePriceUtils.getPrice2(a.courseModel), CoursePriceUtils.getPriceKicker2(a.courseModel)
                                                                    )
                                                                    // A new binding is inflated and stored on the
                                                                    // activity before the helper uses it, so the
                                                                    // activity and the payment dialog refer to the same
                                                                    // binding instance.
                                                                    a.paymentsBinding = PaymentsDialogBinding.inflate(a.layoutInflater)
                                                                    // The activity is passed in two parameter positions,
                                                                    // and the order model is passed as the last
                                                                    // argument.
                                                                    PaymentDialogHelper(a, a.playBillingHelper)
                                                                        .showPaymentDialog(a.paymentsBinding, dialogPaymentModel, a.customPaymentViewModel, a, a, setting)
                                                                    // After the dialog is shown this form fragment is
                                                                    // removed; commit schedules the removal rather than
                                                                    // running it at once.
                                                                    f.requireActivity().supportFragmentManager
                                                                        .beginTransaction()
                                                                        .remove(f)
                                                                        .commit()
                                                                }
                                                                "CourseActivity" -> {
                                                                    // CourseActivity, CategorizedCourseActivity,
                                                                    // ExampurStyleCourseActivity and MainActivity all
                                                                    // receive the bundle's courseModel as is, possibly
                                                                    // null, along with 0, 1 and the order model, and
                                                                    // then this fragment is removed.
                                                                    val a = f.requireActivity() as CourseActivity
                                                                    val setting = f.storeOrder
                                                                    a.showPurchaseDialog(courseModel, 0, 1, setting)
                                                                    f.requireActivity().supportFragmentManager
                                                                        .beginTransaction()
                                                                        .remove(f)
                                                                        .commit()
                                                                }
                                                                "CategorizedCourseActivity" -> {
                                                                    // Same call and removal as the CourseActivity
                                                                    // branch, for a categorized course host.
                                                                    val a = f.requireActivity() as CategorizedCourseActivity
                                                                    val setting = f.storeOrder
                                                                    a.showPurchaseDialog(courseModel, 0, 1, setting)
                                                                    f.requireActivity().supportFragmentManager
                                                                        .beginTransaction()
                                                                        .remove(f)
                                                                        .commit()
                                                                }
                                                                "ExampurStyleCourseActivity" -> {
                                                                    // Same call and removal as the CourseActivity
                                                                    // branch, for this host type.
                                                                    val a = f.requireActivity() as ExampurStyleCourseActivity
                                                                    val setting = f.storeOrder
                                                                    a.showPurchaseDialog(courseModel, 0, 1, setting)
                                                                    f.requireActivity().supportFragmentManager
                                                                        .beginTransaction()
                                                                        .remove(f)
                                                                        .commit()
                                                                }
                                                                "MainActivity" -> {
                                                                    // Same call and removal as the CourseActivity
                                                                    // branch, with MainActivity as host.
                                                                    val a = f.requireActivity() as MainActivity
                                                                    val setting = f.storeOrder
                                                                    a.showPurchaseDialog(courseModel, 0, 1, setting)
                                                                    f.requireActivity().supportFragmentManager
                                                                        .beginTransaction()
                                                                        .remove(f)
                                                                        .commit()
                                                                }
                                                                "FitAppSliderCourseActivity" -> {
                                                                    // This host takes individual fields instead of a
                                                                    // model: the course id and total price are converted
                                                                    // with toInt, and courseModel!! throws if the bundle
                                                                    // carried no course.
                                                                    val a = f.requireActivity() as FitAppSliderCourseActivity
                                                                    a.showPurchaseDialog(
                                                                        courseModel!!.id.toInt(),
                                                                        1,
                                                                        courseModel.courseName,
                                                                        CourseUtils.getTotalPrice(courseModel).toInt(),
                                                                        0,
                                                                        1,
                                                                        PaymentDetailsModel(
                                                                            courseModel.priceKicker,
                                                                            courseModel.priceWithoutGst,
                                                                            courseModel.uhsPrice,
                                                                            courseModel.courseThumbnail,
                                                                            1
                                                                        )
                                                                    )
                                                                    f.requireActivity().supportFragmentManager
                                                                        .beginTransaction()
                                                                        .remove(f)
                                                                        .commit()
                                                                }
                                                                "FolderCourseDetailActivity" -> {
                                                                    // In both folder course branches the fragment stays
                                                                    // attached after the purchase dialog is shown,
                                                                    // unlike the branches above.
                                                                    val a = f.requireActivity() as FolderCourseDetailActivity
                                                                    a.showPurchaseDialog(courseModel, f.storeOrder)
                                                                }
                                                                "FolderNewCourseDetailActivity" -> {
                                                                    // Same as the previous branch, for the newer folder
                                                                    // course host.
                                                                    val a = f.requireActivity() as FolderNewCourseDetailActivity
                                                                    val setting = f.storeOrder
                                                                    a.showPurchaseDialog(courseModel, setting)
                                                                }
                                                                "BookOrderDetailActivity" -> {
                                                                    // For BookOrderDetailActivity the fragment is not
                                                                    // removed; the branch either saves a cart order or
                                                                    // opens a payment dialog.
                                                                    val a = f.requireActivity() as BookOrderDetailActivity
                                                                    val setting = f.storeOrder
                                                                    // getBoolean returns false when "fromCart" is
                                                                    // absent, so a missing flag takes the single course
                                                                    // path.
                                                                    val fromCart = f.bundle.getBoolean("fromCart")
                                                                    // A plan is selected only when selectedPlanId is
                                                                    // non-empty and parses to a number above zero; a
                                                                    // plan id of "12" keeps plans whose id equals "12",
                                                                    // and the first match becomes selectedPriceModel.
                                                                    if (!CourseUtils.isEmptyString(a.selectedPlanId) && a.selectedPlanId.toDouble() > 0.0) {
                                                                        val plans = courseModel!!.pricingPlans
                                                                        val selectedPriceModelList = ArrayList<CoursePricingPlansModel>()
                                                                        for (pm in plans) {
                                                                            if (a.selectedPlanId == pm.id) selectedPriceModelList.add(pm)
                                                                        }
                                                                        a.selectedPriceModelList = selectedPriceModelList
                                                                        a.selectedPriceModel = selectedPriceModelList[0]
                                                                    }
                                                                    if (fromCart) {
                                                                        // A cart purchase uses a fixed order model labelled
                                                                        // "Cart Items" with the Cart purchase key and zero
                                                                        // values, and saves the address from
                                                                        // folderCourseViewModel's selected user model; no
                                                                        // payment dialog is opened on this path.
                                                                        val model = CustomOrderModel(
                                                                            0,
                                                                            "0",
                                                                            PurchaseType.Cart.key,
                                                                            "",
                                                                            "0",
                                                                            "0",
                                                                            "Cart Items",
                                                                            ""
                                                                        )
                                                                        a.customPaymentViewModel.saveAddressDetails(a, a, a.folderCourseViewModel.selectedBookUserModel, model, false)
                                                                    } else {
                                                                        // A courseType of "1" bills as PurchaseType.Course
                                                                        // and any other value, including null, as
                                                                        // FolderCourse; all other arguments are the same,
                                                                        // with prices taken from the activity's getters
                                                                        // given the order model.
                                                                        val dialogPaymentModel3 = if (a.courseType != null && a.courseType == "1") {
                                                                            DialogPaymentModel(
                                                                                courseModel!!.id,
                                                                                PurchaseType.Course,
                                                                                courseModel.courseName,
                                                                                courseModel.courseThumbnail,
                                                                                a.getCoursePrice(courseModel, setting),
                                                                                a.getCoursePriceWithoutGst(courseModel, setting),
                                                                                a.getCourseMrp(courseModel, setting),
                                                                                courseModel.priceKicker,
                                                                                0,
                                                                                1,
                                                                                courseModel.test_series_id,
                                                                                null, "",
                                                                                null, false,
                                                                                null, null,
                                                                                a.selectedPlanId,
                                                                                courseModel.getUhsPrice(),
                                                                                0, courseModel.getTestPassCompulsory(),
                                                                                courseModel.getDisableDiscountCode(), CoursePriceUtils.getPrice2(courseModel), CoursePriceUtils.getPriceKicker2(courseModel)
                                                                            )
                                                                        } else {
                                                                            DialogPaymentModel(
                                                                                courseModel!!.id,
                                                                                PurchaseType.FolderCourse,
                                                                                courseModel.courseName,
                                                                                courseModel.courseThumbnail,
                                                                                a.getCoursePrice(courseModel, setting),
                                                                                a.getCoursePriceWithoutGst(courseModel, setting),
                                                                                a.getCourseMrp(courseModel, setting),
                                                                                courseModel.priceKicker,
                                                                                0,
                                                                                1,
                                                                                courseModel.test_series_id,
                                                                                null, "",
                                                                                null, false,
                                                                                null, null,
                                                                                a.selectedPlanId,
                                                                                courseModel.getUhsPrice(),
                                                                                0, courseModel.getTestPassCompulsory(),
                                                                                courseModel.getDisableDiscountCode(), CoursePriceUtils.getPrice2(courseModel), CoursePriceUtils.getPriceKicker2(courseModel)
                                                                            )
                                                                        }
                                                                        // Same binding pattern as the CourseDetailActivity
                                                                        // branch: a fresh binding is stored on the host
                                                                        // before showPaymentDialog uses it.
                                                                        a.paymentsBinding = PaymentsDialogBinding.inflate(a.layoutInflater)
                                                                        PaymentDialogHelper(a, a.playBillingHelper)
                                                                            .showPaymentDialog(a.paymentsBinding, dialogPaymentModel3, a.customPaymentViewModel, a, a, setting)
                                                                    }
                                                                }
                                                                else -> {
                                                                    // The fallback host is assumed to be
                                                                    // SliderCourseActivity; any other host type throws
                                                                    // ClassCastException here.
                                                                    val a = f.requireActivity() as SliderCourseActivity
                                                                    a.showPurchaseDialog(0, 1, f.storeOrder)
                                                                    (f.requireActivity() as SliderCourseActivity).purchaseLayout.visibility = View.VISIBLE
                                                                    (f.requireActivity() as SliderCourseActivity).supportFragmentManager
                                                                        .beginTransaction()
                                                                        .remove(f)
                                                                        .commit()
                                                                }
                                                            }
                                                        } else {
                                                            // Shown when AppConfig reports the purchase option
                                                            // disabled.
                                                            Toast.makeText(f.fragmentContext, "This option isn't available", Toast.LENGTH_SHORT).show()
                                                        }
                                                    } else {
                                                        // The state choice still holds its unselected value.
                                                        showSnackBar(f.binding.root, f.requireContext().getString(R.string.please_select_state))
                                                    }
                                                }
                                            } else {
                                                // The city field is empty.
                                                showSnackBar(f.binding.root, f.requireContext().getString(R.string.invalid_city))
                                            }
                                        } else {
                                            // The session email failed isValidEmail.
                                            showSnackBar(f.binding.root, f.requireContext().getString(R.string.please_enter_your_email_id))
                                        }
                                    }
                                } else {
                                    // The address field is empty.
                                    showSnackBar(f.binding.root, f.requireContext().getString(R.string.please_enter_your_address))
                                }
                            } else {
                                // The main phone failed isValidPhone.
                                showSnackBar(f.binding.root, f.requireContext().getString(R.string.please_enter_your_phone_number_validation))
                            }
                        } else {
                            // The name field is empty.
                            showSnackBar(f.binding.root, f.requireContext().getString(R.string.enter_your_name))
                        }
                    } else {
                        // Reached before any field is checked.
                        showSnackBar(f.binding.root, f.requireContext().getString(R.string.no_internet_connection))
                    }
                } else {
                    // Reached when the pincode was not verified; nothing else in the form is read.
                    Toast.makeText(f.fragmentContext, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show()
                }
            }
            8 -> {
                // Kind 8 only swaps the broker dialog from its info layout to its progress layout;
                // any request that follows is started elsewhere.
                val f = target as CoursePurchaseFragment
                (f.brokerDialogBinding.brokerInfoLayout as LinearLayout).visibility = View.GONE
                (f.brokerDialogBinding.brokerProgressLayout as LinearLayout).visibility = View.VISIBLE
            }
            9 -> {
                // Kind 9 opens the course screen that matches the course type: a regular course
                // goes to SliderCourseActivity with fromCourse set, a folder course to
                // FolderNewCourseDetailActivity with the id only.
                val f = target as VideoListFragment
                val intent: Intent
                if (!f.isFolderCourse) {
                    intent = Intent(f.activityContext, SliderCourseActivity::class.java)
                    intent.putExtra("id", f.courseId)
                    intent.putExtra("fromCourse", true)
                } else {
                    intent = Intent(f.activityContext, FolderNewCourseDetailActivity::class.java)
                    intent.putExtra("id", f.courseId)
                }
                // The intent is started from the fragment, not from activityContext.
                f.startActivity(intent)
            }
            10 -> {
                // Kind 10 builds and shows a media picker dialog. Camera and audio use
                // DoubtsMediaClickListener with 0 and 1, gallery uses DialogClickDispatcher with
                // 11, and close uses DialogDismissListener with 7, each given the dialog so it can
                // act on it.
                val f = target as CustomDoubtsFragment
                val d = Dialog(f.requireContext())
                d.setCancelable(true)
                // The window background is made transparent so only the image_dialog layout's own
                // background shows.
                d.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                d.setContentView(R.layout.image_dialog)
                d.findViewById<Button>(R.id.camera).setOnClickListener(DoubtsMediaClickListener(d, f, 0))
                d.findViewById<Button>(R.id.gallery).setOnClickListener(DialogClickDispatcher(d, f, 11))
                d.findViewById<Button>(R.id.choose_audio).setOnClickListener(DoubtsMediaClickListener(d, f, 1))
                d.findViewById<ImageView>(R.id.close).setOnClickListener(DialogDismissListener(d, 7))
                d.show()
            }
            11 -> {
                // Kind 11 clears the text of the view stored as timeLeftLayout, cast as EditText,
                // then reloads the contents of the current folder with 0 and a null last argument.
                val f = target as FolderCourseContentsFragment
                (f.binding.timeLeftLayout as EditText).text.clear()
                f.folderCourseViewModel.getFolderCoursesContentsV2(f, 0, f.courseId, f.currentFolderId, null)
            }
            12 -> {
                // Kind 12 switches between "en" and "hi"; any other stored language is left
                // unchanged, but the activity is still restarted.
                val b = target as LanguageSwitchFragment
                if ("en" == b.settingViewModel.language) {
                    b.settingViewModel.language = "hi"
                } else if ("hi" == b.settingViewModel.language) {
                    b.settingViewModel.language = "en"
                }
                // The current intent is taken before finish, then the same intent is started again
                // so the activity is recreated under the new language.
                val intent = (b.activityContext as Activity).intent
                b.requireActivity().finish()
                b.activity!!.startActivity(intent)
            }
            13 -> {
                // Kind 13 opens past live sessions, passing the course id under the key "courseid"
                // along with the purchase and folder flags.
                val b = target as LiveUpcomingFragment
                val intent = Intent(b.activity, PreviousLiveActivity::class.java)
                intent.putExtra("courseid", b.courseId)
                intent.putExtra("isPurchased", b.isPurchased)
                intent.putExtra("isFolderCourse", b.isFolderCourse)
                b.startActivity(intent)
            }
            14 -> {
                // Kind 14 opens the trending news list only when the fragment already holds at
                // least one item; with an empty list the click does nothing.
                val b = target as MarketFragmentFinance
                if (b.trendingNewsList.size > 0) {
                    val intent = Intent(b.activity, TrendingNewsListActivity::class.java)
                    b.startActivity(intent)
                }
            }
            15 -> {
                // Kind 15 casts to the same HomeFragment as kind 12 through another alias; it
                // differs only in taking the intent from fragmentContext and restarting through
                // requireActivity.
                val b = target as SettingFragment
                if ("en" == b.settingViewModel.language) {
                    b.settingViewModel.language = "hi"
                } else if ("hi" == b.settingViewModel.language) {
                    b.settingViewModel.language = "en"
                }
                val intent = (b.fragmentContext as Activity).intent
                b.requireActivity().finish()
                b.requireActivity().startActivity(intent)
            }
            16 -> {
                // Kind 16 builds share text: the get prefix, the quoted title, a from line
                // formatted with a fixed academy name, a newline, then the download line. The
                // match on "PREVIOUS" is case-sensitive, so a title "PREVIOUS PAPERS" picks
                // prev_paper_from while "Previous Papers" picks test_series_from.
                val b = target as TestSeriesPdfFragment
                val text: String = if (b.testSeriesModel.title.contains("PREVIOUS")) {
                    b.requireContext().getString(R.string.test_series_get) + " " + "\"" + b.testSeriesModel.title + "\" " + b.requireContext().getString(R.string.prev_paper_from, "Example Academy") + "\n" + b.requireActivity().resources.getString(R.string.download_the)
                } else {
                    b.requireContext().getString(R.string.test_series_get) + " " + "\"" + b.testSeriesModel.title + "\" " + b.requireContext().getString(R.string.test_series_from, "Example Academy") + "\n" + b.requireActivity().resources.getString(R.string.download_the)
                }
                // The composed text is handed to CourseUtils.shareLogo together with the
                // fragment's activity.
                CourseUtils.shareLogo(b.activity, text)
            }
            17 -> {
                // Kind 17 builds the same share text as kind 16, for TestSeriesDetailFragment.
                val b = target as TestSeriesDetailFragment
                val text: String = if (b.testSeriesModel.title.contains("PREVIOUS")) {
                    b.requireContext().getString(R.string.test_series_get) + " " + "\"" + b.testSeriesModel.title + "\" " + b.requireContext().getString(R.string.prev_paper_from, "Example Academy") + "\n" + b.requireActivity().resources.getString(R.string.download_the)
                } else {
                    b.requireContext().getString(R.string.test_series_get) + " " + "\"" + b.testSeriesModel.title + "\" " + b.requireContext().getString(R.string.test_series_from, "Example Academy") + "\n" + b.requireActivity().resources.getString(R.string.download_the)
                }
                CourseUtils.shareLogo(b.activity, text)
            }
            18 -> {
                // Kind 18 starts buying a test series unless AppConfig reports the option
                // disabled.
                val b = target as TestTitleFragment
                if (!AppConfig.isDisabled()) {
                    var logger: AnalyticsLogger? = null
                    // The analytics logger is created only when all three resource strings are
                    // non-empty; otherwise logger stays null and the event below is skipped by the
                    // safe call.
                    if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                        logger = AnalyticsLogger(Appx.instance)
                    }
                    val bundle = Bundle()
                    // The event bundle carries the test series id, the fixed type "Test-Series"
                    // and the title.
                    bundle.putString("id", b.testSeriesModel.id)
                    bundle.putString("type", "Test-Series")
                    bundle.putString("title", b.testSeriesModel.title)
                    logger?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle)
                    // An offline test series, marked by offlineTest "1", is stored in the view
                    // model and the offline form activity is opened instead of a payment.
                    if (!CourseUtils.isEmptyString(b.testSeriesModel.offlineTest) && b.testSeriesModel.offlineTest == "1") {
                        b.testSeriesViewModel.setOfflineTestSeries(b.testSeriesModel)
                        val intent = Intent(b.requireActivity(), OfflineTestFormActivity::class.java)
                        b.startActivity(intent)
                    } else {
                        // The loading layout replaces the content before startPayment runs.
                        b.binding.loadingLayout.visibility = View.VISIBLE
                        b.binding.contentLayout.visibility = View.GONE
                        b.startPayment()
                    }
                } else {
                    Toast.makeText(b.fragmentContext, "This option isn't available", Toast.LENGTH_SHORT).show()
                }
            }
            19 -> {
                // Kind 19 opens a date picker with today's date in the device's default time zone,
                // and the fragment itself receives the chosen date as the listener.
                val b = target as OfflineTestFormFragment
                val c = Calendar.getInstance(TimeZone.getDefault())
                val dialog = DatePickerDialog(
                    b.requireActivity(),
                    b,
                    c[Calendar.YEAR],
                    c[Calendar.MONTH],
                    c[Calendar.DAY_OF_MONTH]
                )
                // With cancelable off, back and outside touches do not close the picker.
                dialog.setCancelable(false)
                dialog.show()
            }
            20 -> {
                // Kind 20 validates the product checkout form; the trimmed values are written to
                // the fragment's fields before any check, so they stay there even when a check
                // fails.
                val b = target as ProductCheckoutFragment
                if (b.pinCodeVerified) {
                    b.phone = MiscUtils.getTrimmedText(b.binding.phoneField)
                    b.phone2 = MiscUtils.getTrimmedText(b.binding.phone2Field)
                    b.careOf = MiscUtils.getTrimmedText(b.binding.careOfField)
                    b.post = MiscUtils.getTrimmedText(b.binding.postField)
                    b.pinCode = MiscUtils.getTrimmedText(b.binding.pinCodeField)
                    b.address = MiscUtils.getTrimmedText(b.binding.addressField)
                    b.city = MiscUtils.getTrimmedText(b.binding.cityField)
                    b.landmark = MiscUtils.getTrimmedText(b.binding.landmarkField)
                    b.userName = MiscUtils.getTrimmedText(b.binding.nameField)
                    // Local helper so every check below shows its message on the form's root view.
                    fun showSnack(msg: String) = showSnackBar(b.binding.root, msg)
                    if (NetworkUtils.isNetworkAvailable(b.activityContext)) {
                        // The full-address rule set requires care-of and never checks post or
                        // landmark; the other set skips care-of and requires post and landmark
                        // only while their fields are not GONE.
                        if (AppConfig.isFullAddressRequired()) {
                            // when stops at the first true condition, so only one message appears,
                            // and submitOrder runs only when all checks pass.
                            when {
                                b.userName.isEmpty() -> showSnack(b.requireContext().getString(R.string.enter_your_name))
                                b.careOf.isEmpty() -> showSnack(b.requireContext().getString(R.string.please_enter_your_co))
                                // The phone check is length only: "98765" fails, while any value
                                // of ten or more characters passes.
                                b.phone.length < 10 -> showSnack(b.requireContext().getString(R.string.please_enter_your_phone_number_validation))
                                b.address.isEmpty() -> showSnack(CourseUtils.getString2(R.string.please_enter_your_address))
                                b.city.isEmpty() -> showSnack(b.requireContext().getString(R.string.invalid_city))
                                b.state == "State" -> showSnack(b.requireContext().getString(R.string.please_select_state))
                                else -> b.submitOrder()
                            }
                        } else {
                            when {
                                b.userName.isEmpty() -> showSnack(b.requireContext().getString(R.string.enter_your_name))
                                // Same phone length rule as the full-address set.
                                b.phone.length < 10 -> showSnack(b.requireContext().getString(R.string.please_enter_your_phone_number_validation))
                                b.address.isEmpty() -> showSnack(CourseUtils.getString2(R.string.please_enter_your_address))
                                b.binding.postField.visibility != View.GONE && CourseUtils.isEmptyString(b.post) -> showSnack(b.requireContext().getString(R.string.please_enter_your_post))
                                b.binding.landmarkField.visibility != View.GONE && CourseUtils.isEmptyString(b.landmark) -> showSnack(b.requireContext().getString(R.string.enter_landmark))
                                b.city.isEmpty() -> showSnack(b.requireContext().getString(R.string.invalid_city))
                                b.state == "State" -> showSnack(b.requireContext().getString(R.string.please_select_state))
                                else -> b.submitOrder()
                            }
                        }
                    } else {
                        // Reached before any field is checked; the values were still copied into
                        // the fragment.
                        showSnack(b.requireContext().getString(R.string.no_internet_connection))
                    }
                } else {
                    // Without a verified pincode no field is read or checked.
                    Toast.makeText(b.activityContext, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show()
                }
            }
            21 -> {
                val f = target as ProfileEditFragment
                // A non-empty OTP is sent with the trimmed mobile number. An empty one gets showError() on
                // the OTP view and an "Invalid OTP" toast.
                if (!CourseUtils.isEmptyString((f.otpBinding.otpView as OtpTextView).otp)) {
                    f.viewModel.verifyOTPV2(MiscUtils.getTrimmedText(f.profileBinding.mobileInput as EditText), (f.otpBinding.otpView as OtpTextView).otp, f)
                } else {
                    (f.otpBinding.otpView as OtpTextView).showError()
                    Toast.makeText(f.context, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            }
            22 -> {
                // Kind 22 opens the payment dialog for a test series unless AppConfig reports it
                // disabled.
                val b = target as QuizTestTitleFragment
                if (AppConfig.isDisabled()) {
                    Toast.makeText(b.fragmentContext, "This option isn't available", Toast.LENGTH_SHORT).show()
                } else {
                    // offerPrice fills the slot where course branches pass the course price, and
                    // price fills the slot where they pass the mrp. The plan id comes from shared
                    // preferences under COURSE_SELECTED_PRICE_PLAN_ID, defaulting to "".
                    val dialogPaymentModel = DialogPaymentModel(
                        b.testSeriesModel.id,
                        PurchaseType.TestSeries,
                        b.testSeriesModel.title,
                        b.testSeriesModel.logo,
                        b.testSeriesModel.offerPrice,
                        b.testSeriesModel.priceWithoutGst,
                        b.testSeriesModel.price,
                        b.testSeriesModel.priceKicker,
                        0,
                        0,
                        "",
                        null,
                        "",
                        null,
                        false,
                        null,
                        null,
                        b.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                        "",
                        0,
                        "0",
                        "0",
                        "",
                        ""
                    )
                    // A fresh binding is stored on the fragment before the helper uses it, as in
                    // the course payment branches.
                    b.paymentsBinding =
                        PaymentsDialogBinding.inflate(b.layoutInflater)
                    // The fragment is passed in two parameter positions and no order model is
                    // given, so the last argument is null.
                    PaymentDialogHelper(b.fragmentContext, b.playBillingHelper)
                        .showPaymentDialog(b.paymentsBinding, dialogPaymentModel, b.customPaymentViewModel, b, b, null)
                }
            }
            23 -> {
                // Kind 23 flips the stored solution language flag and redraws the open result
                // fragments.
                val f = target as SolutionFragment
                Toast.makeText(f.fragmentContext, f.fragmentContext.resources.getString(R.string.solution_language_switch), Toast.LENGTH_SHORT).show()
                // A missing preference reads as false, so the first click stores true.
                val load = f.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)
                f.editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !load)
                // commit writes synchronously, so the refreshAdapter calls below see the new flag.
                f.editor.commit()
                // Each of the first three fragments is refreshed only when set and must be a
                // NewTestResultFragment.
                if (f.firstFragment != null) (f.firstFragment as NewTestResultFragment).refreshAdapter()
                if (f.secondFragment != null) (f.secondFragment as NewTestResultFragment).refreshAdapter()
                if (f.thirdFragment != null) (f.thirdFragment as NewTestResultFragment).refreshAdapter()
                val fourth = f.fourthFragment
                // The fourth fragment is refreshed only when it exists and showFourthFragment is
                // true.
                if (fourth != null && f.showFourthFragment) fourth.refreshAdapter()
            }
            24 -> {
                // Kind 24 reads all three password fields and chooses a rule set from
                // strictValidation.
                val b = target as ChangePasswordHost
                b.currentPassword = (b.binding.currentPasswordInput as TextInputEditText).text.toString()
                b.newPassword = (b.binding.newPasswordInput as TextInputEditText).text.toString()
                b.confirmPassword = (b.binding.confirmPasswordInput as TextInputEditText).text.toString()
                // Strict mode ignores the current password and needs only a non-empty new password
                // that equals the confirmation; any failure, even empty fields, shows the
                // not-matched message.
                if (b.strictValidation) {
                    if (!CourseUtils.isEmptyString(b.newPassword) && !CourseUtils.isEmptyString(b.confirmPassword) && b.newPassword == b.confirmPassword) {
                        b.submitPasswordChange()
                    } else {
                        ListStore.showToast(b.fragmentActivity, R.string.new_passwords_not_matched, b.fragmentActivity, Toast.LENGTH_LONG)
                    }
                } else {
                    // The other mode needs all three fields non-empty: current "", new "a",
                    // confirm "a" shows field_is_empty here but would submit in strict mode.
                    if (b.currentPassword.isNotEmpty() && b.newPassword.isNotEmpty() && b.confirmPassword.isNotEmpty() && b.confirmPassword == b.newPassword) {
                        b.submitPasswordChange()
                    } else if (b.currentPassword.isNotEmpty() && b.newPassword.isNotEmpty() && b.confirmPassword.isNotEmpty()) {
                        // All fields are filled but the new password and confirmation differ.
                        ListStore.showToast(b.fragmentActivity, R.string.new_passwords_not_matched, b.fragmentActivity, Toast.LENGTH_LONG)
                    } else {
                        ListStore.showToast(b.fragmentActivity, R.string.field_is_empty, b.fragmentActivity, Toast.LENGTH_LONG)
                    }
                }
            }
            25 -> {
                // Kind 25 uses the same en/hi toggle and restart as kind 12, through the
                // settingsViewModel of the fragment imported as LanguageHost.
                val b = target as LanguageHost
                if ("en" == b.settingsViewModel.language) {
                    b.settingsViewModel.language = "hi"
                } else if ("hi" == b.settingsViewModel.language) {
                    b.settingsViewModel.language = "en"
                }
                val intent = (b.activityContext as Activity).intent
                b.requireActivity().finish()
                b.activity!!.startActivity(intent)
            }
            26 -> {
                // Kind 26 plays the solution video of the fragment's test model in
                // CustomExoPlayerActivity, passing the video and the title in one bundle under
                // "model".
                val b = target as SolutionVideoFragment
                val intent = Intent(b.fragmentContext, CustomExoPlayerActivity::class.java)
                intent.putExtra("model", CustomExoPlayerBundle(b.testModel.solutionsVideo, b.testModel.title))
                // The activity is started from activityContext, while the intent was built with
                // fragmentContext.
                b.activityContext.startActivity(intent)
            }
            // Kind 27 shows the test activity's progress dialog before asking its view model to
            // fetch the test section for that activity.
            27 -> (target as TestHolder).testActivity.let {
                it.progressDialog.show()
                it.testViewModel.fetchTestSection(it)
            }
            // Kind 28 expects target to be a YouTubePlayer.
            28 -> playVideo()
            else -> (target as DialogController).dialog.dismiss()
        }
    }

    /**
     * Shared message helper for the form kinds; every message stays up for LENGTH_LONG.
     */
    private fun showSnackBar(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Casts target at call time, so it must be a YouTubePlayer when kind 28 fires.
     */
    private fun playVideo() {
        val player = target as YouTubePlayer
        player.play()
    }
}
