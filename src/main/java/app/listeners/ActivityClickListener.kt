/*
 * Handles clicks for many screens with one listener class: the index given to the constructor
 * picks one branch of onClick, and that branch casts the shared host to the activity type it
 * expects before reading that activity's views, view models and fields. Most branches act on the
 * host directly, by starting an Intent, dismissing a dialog or switching view visibility. The form
 * branches check input in a fixed order, report only the first failure in a Toast or Snackbar, and
 * only then pass the collected values to a view model call that receives the activity back.
 * Whoever builds the listener must pair each index with the matching activity, because a mismatch
 * fails at the cast when the view is clicked. Indexes 0 to 28 have their own branches, and any
 * other index goes to the test pass payment path.
 */
package app.listeners

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.course.util.CourseUtils
import app.util.InputUtils as FormUtils
import app.course.util.ValidationUtils
import app.util.InputUtils
import app.navigation.FragmentNavigator
import app.util.NetworkUtils
import app.ui.HelpFragment
import app.ui.binding.PaymentsDialogBinding
import app.ui2.AppConfig
import app.ui2.PaymentDialogHelper

import co.april2019.sank.R

import com.tornevo.core.activity.AudioCallActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CounsellingWebViewActivity
import com.tornevo.core.activity.EPSpecialWatchActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderCoursesContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.LoginOptionActivity
import com.tornevo.core.activity.MobileNumberActivity
import com.tornevo.core.activity.MyHelpActivity
import com.tornevo.core.activity.NewCartActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignUpActivity
import com.tornevo.core.activity.OnBoardingActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.activity.TestPassActivity
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.PurchaseType
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Keeps no state besides host and index, so one instance can stay attached to a view and serve
 * every click, with its behavior fixed at construction. host is typed as PurchaseActivity, but
 * nearly every branch downcasts it. The object at runtime must therefore be the subclass that the
 * chosen index names, or the cast throws ClassCastException on the click.
 */
class ActivityClickListener(
    val host: PurchaseActivity,
    val index: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read, so the result depends only on index. Each branch runs on the
     * click and returns nothing. Network work is handed to a view model call that reports back to
     * the activity, so any later UI reset, such as hiding a progress bar, happens there.
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val activity = host as AudioCallActivity
                // leaveChannel runs before the call is marked as ended through the view model.
                // When rtcEngine is null, the safe call skips it, but endAudioCall still runs with
                // callId and userId.
                activity.rtcEngine?.leaveChannel()
                activity.firebaseViewModel.endAudioCall(activity.callId, activity.userId)
            }
            1 -> (host as CategorizedCourseActivity).onBackPressed()
            2 -> {
                val activity = host as CategorizedFolderLevelCoursesActivity
                // Branches 2 and 9 build the same search Intent, with showOnlyFolder set to true
                // and ScreenName set to "Dashboard". If the extra keys change, keep both branches
                // in step.
                val intent = Intent(activity, SearchActivity::class.java)
                intent.putExtra("showOnlyFolder", true)
                intent.putExtra("ScreenName", "Dashboard")
                activity.startActivity(intent)
            }
            3 -> {
                val activity = host as ChangePasswordActivity
                // Checks run in this order: empty new password, empty confirmation, mismatch, then
                // strength. Only the first failing check shows a Toast, so a user with an empty
                // confirmation never sees the mismatch message.
                val password = FormUtils.getText(activity.binding.newPasswordInput)
                val retypePassword = FormUtils.getText(activity.binding.confirmPasswordInput)
                when {
                    password.isEmpty() ->
                        Toast.makeText(activity, activity.getResources().getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show()
                    retypePassword.isEmpty() ->
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show()
                    // equals compares exactly and is case-sensitive, so "Secret1" and "secret1"
                    // count as not matching.
                    !password.equals(retypePassword) ->
                        Toast.makeText(activity, activity.getResources().getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show()
                    else -> {
                        val newPassword = FormUtils.getText(activity.binding.newPasswordInput)
                        // The strength rule depends on useExtraValidation. With it on, the whole
                        // text must match ChangePasswordActivity.PASSWORD_PATTERN. With it off,
                        // any non-empty text of six or more characters passes, so "abc12" (five
                        // characters) fails and "abc123" passes.
                        val isValid = if (activity.useExtraValidation) {
                            !CourseUtils.isEmptyString(newPassword) && ChangePasswordActivity.PASSWORD_PATTERN.matcher(newPassword).matches()
                        } else {
                            !CourseUtils.isEmptyString(newPassword) && newPassword.length >= 6
                        }
                        if (isValid) {
                            // A new ProgressDialog is stored in the activity's field before the
                            // request, so the activity can dismiss it when changePassword reports
                            // back. setCancelable(false) stops the back key from closing it while
                            // the request runs.
                            activity.progressDialog = ProgressDialog(activity)
                            activity.progressDialog.setTitle(activity.getResources().getString(R.string.please_wait_))
                            activity.progressDialog.setMessage(activity.getResources().getString(R.string.changing_password))
                            activity.progressDialog.setCancelable(false)
                            activity.progressDialog.show()
                            // The password sent is the new-password text, which equals the
                            // confirmation here because the mismatch case was handled above.
                            activity.profileViewModel.changePassword(activity.userId, password, activity.token, activity)
                        } else if (activity.useExtraValidation) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.password_validation), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            4 -> {
                val activity = host as CounsellingWebViewActivity
                // This branch only asks for confirmation. The exit work sits in
                // CounsellingDialogClickListener with index 0, attached to OK. Cancel has a null
                // listener, so it just closes the dialog.
                AlertDialog.Builder(activity)
                    .setTitle(activity.getResources().getString(R.string.exit_confirmation))
                    .setMessage(activity.getResources().getString(R.string.exit_confirmation_message))
                    .setPositiveButton(android.R.string.ok, CounsellingDialogClickListener(activity, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }
            5 -> {
                // This branch uses host without a cast, so it works on any PurchaseActivity whose
                // brokerBinding is bound.
                val activity = host
                // Swaps the collapsed layout for the expanded one. Nothing in this class switches
                // it back.
                activity.brokerBinding.collapsedLayout.visibility = View.GONE
                activity.brokerBinding.expandedLayout.visibility = View.VISIBLE
            }
            6 -> {
                val activity = host as EPSpecialWatchActivity
                // The request path runs when either write or read storage permission is missing.
                // If both are already granted, the click does nothing here.
                if (ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When the system reports that no rationale is needed for either permission,
                    // both are requested in one call with storagePermissionRequestCode, which the
                    // activity's permission result handler must match. Otherwise a Toast
                    // explaining the need is shown instead of the request.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(activity, arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), activity.storagePermissionRequestCode)
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            7 -> {
                val activity = host as ExampurStyleCourseActivity
                // Branches 7, 12 and 28 each dismiss their activity's dialog field. They assume
                // the dialog has already been assigned by the time the view can be clicked.
                activity.dialog.dismiss()
            }
            8 -> {
                val activity = host as Exo2Activity
                // isFullScreen decides which arm runs. The flag written at the end of each arm
                // flips it, so clicks alternate between the normal layout and the full-screen
                // layout.
                if (activity.isFullScreen) {
                    // Leaving full screen restores the enter icon and the action bar, lets the
                    // system choose the orientation again, and fits the video inside the view.
                    val drawable = ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter)
                    activity.fullScreenBtn.setImageDrawable(drawable)
                    if (activity.supportActionBar != null) {
                        val actionBar = activity.supportActionBar
                        actionBar!!.show()
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    activity.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The cast requires playerView's parent to be a RelativeLayout. The height
                    // comes from the potrairtsize2 dimension, and the params are assigned back so
                    // the view lays itself out again.
                    val params = activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = activity.getResources().getDimensionPixelSize(R.dimen.potrairtsize2)
                    activity.binding.playerView.layoutParams = params
                    activity.isFullScreen = false
                } else {
                    // Entering full screen hides the action bar and locks to sensor landscape, so
                    // either landscape direction is allowed but portrait is not.
                    val drawable = ContextCompat.getDrawable(activity, 2131231088)
                    activity.fullScreenBtn.setImageDrawable(drawable)
                    if (activity.supportActionBar != null) {
                        val actionBar = activity.supportActionBar
                        actionBar!!.hide()
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    // Phones take their resize mode from CourseUtils.getResizeMode(). Tablets fill
                    // the width and let the height follow the video's aspect ratio.
                    if (!CourseUtils.isTablet(activity)) {
                        activity.binding.playerView.resizeMode = CourseUtils.getResizeMode()
                    } else {
                        activity.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    }
                    val params = activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    // Both dimensions are set to MATCH_PARENT, so the player takes the whole
                    // parent while in full screen.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    activity.binding.playerView.layoutParams = params
                    activity.isFullScreen = true
                }
            }
            9 -> {
                val activity = host as FolderCoursesActivity
                val intent = Intent(activity, SearchActivity::class.java)
                intent.putExtra("showOnlyFolder", true)
                intent.putExtra("ScreenName", "Dashboard")
                activity.startActivity(intent)
            }
            10 -> {
                val activity = host as FolderCoursesContentsActivity
                // Clearing the search text and then reloading with 0 and a null last argument
                // refreshes the contents for the same folderId and courseId. This makes the list
                // match the emptied search box.
                activity.binding.searchInput.text.clear()
                activity.folderCourseViewModel.getFolderCoursesContentsV2(activity, 0, activity.folderId, activity.courseId, null)
            }
            // Runs whatever click listener searchLayout already has, so any change to that
            // listener changes this branch too. If no listener is set, callOnClick does nothing.
            11 -> (host as FolderLevelCoursesActivity).binding.searchLayout.callOnClick()
            12 -> {
                val activity = host as GoogleDriveCourseActivity
                activity.dialog.dismiss()
            }
            13 -> {
                val activity = host as LoginOptionActivity
                val intent = Intent(activity, SignInActivity::class.java)
                // Passes the "prefill" extra on unchanged. If the launching Intent had none, null
                // is put and SignInActivity reads null.
                intent.putExtra("prefill", activity.getIntent().getStringExtra("prefill"))
                activity.startActivity(intent)
            }
            14 -> {
                val activity = host as MobileNumberActivity
                // Accepts either a valid phone number or a valid email. The progress bar is shown
                // before the existence check, so the activity has to hide it when
                // checkIfUserExists reports back.
                val EditTextString = InputUtils.getText(activity.binding.phoneOrEmailInput)
                if (ValidationUtils.isValidPhone(EditTextString) || ValidationUtils.isValidEmail(EditTextString)) {
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.authenticationViewModel.checkIfUserExists(activity, EditTextString)
                } else {
                    Toast.makeText(activity, "Invalid Phone/Email", Toast.LENGTH_SHORT).show()
                }
            }
            15 -> {
                val activity = host as MyHelpActivity
                // Hides the list, the add button and the title, and shows the fragment container
                // before adding HelpFragment under the tag "HelpFragment". The help screen
                // therefore takes the list's place inside the same activity.
                activity.binding.contentLayout.visibility = View.GONE
                activity.binding.addButton.visibility = View.GONE
                activity.binding.titleText.visibility = View.GONE
                activity.binding.recyclerView.setVisibility(View.GONE)
                activity.binding.fragmentContainer.visibility = View.VISIBLE
                FragmentNavigator.showFragment(activity, R.id.fragmentContainer, HelpFragment(), "HelpFragment")
            }
            16 -> {
                val activity = host as NewCartActivity
                // Rebuilds the cart summary bottom sheet every time it opens. Each state-dependent
                // layout has its visibility set explicitly, so nothing is carried over from an
                // earlier showing.
                val binding = activity.cartSummaryBinding

                binding.summaryLayout.visibility = View.VISIBLE
                // chargesLayout starts hidden and is shown only when the platform fee, the extra
                // charge or both are non-zero.
                binding.chargesLayout.visibility = View.GONE

                // The comparison with 0.0 is exact, so any non-zero fee shows its row, prefixed
                // with "+".
                if (activity.platformFee != 0.0) {
                    binding.chargesLayout.visibility = View.VISIBLE
                    binding.platformFeeLayout.visibility = View.VISIBLE
                    binding.platformFeeText.setText(
                        "+ ${CourseUtils.formatPrice(activity.platformFee)}"
                    )
                } else {
                    binding.platformFeeLayout.visibility = View.GONE
                }

                if (activity.extraCharge != 0.0) {
                    binding.extraChargeLayout.visibility = View.VISIBLE
                    binding.chargesLayout.visibility = View.VISIBLE
                    binding.extraChargeText.setText(
                        "+ ${CourseUtils.formatPrice(activity.extraCharge)}"
                    )
                } else {
                    binding.extraChargeLayout.visibility = View.GONE
                }

                binding.priceText.text =
                    CourseUtils.formatPrice(activity.price)
                // Sets priceText's paint flags to none, which removes any strike-through or
                // underline flag left on it from earlier.
                binding.priceText.paintFlags = 0
                // Example: with price 500.0, platformFee 20.0 and extraCharge 0.0, the charges and
                // platform fee rows are visible and the extra charge row is hidden. priceText
                // shows 500 and totalText shows 520, both in formatPrice's format.
                binding.totalText.text =
                    CourseUtils.formatPrice(activity.price + activity.platformFee + activity.extraCharge)

                // The discount row and the applied-coupon row start hidden on every opening.
                binding.discountLayout.visibility = View.GONE
                binding.couponAppliedLayout.visibility = View.GONE

                // With discounts enabled, the coupon input, message and error row are cleared, so
                // text from an earlier attempt does not show. Otherwise the apply button is hidden
                // completely.
                if (activity.customPaymentViewModel.isDiscountEnabled) {
                    binding.couponInput.setText("")
                    binding.couponMessage.setText("")
                    binding.couponErrorLayout.visibility = View.GONE
                    binding.applyCouponButton.visibility = View.VISIBLE
                } else {
                    binding.applyCouponButton.visibility = View.GONE
                }

                // New listener objects bound to this binding are attached on every opening. Their
                // index arguments select behavior inside those classes.
                binding.applyCouponButton.setOnClickListener(BindingClickListener(binding, 23))
                binding.couponCloseButton.setOnClickListener(DispatchClickListener(binding, activity, 9))

                binding.couponSuccessLayout.visibility = View.GONE

                // If a discount was already selected, it is applied again through applyDiscount,
                // using a DiscountModel built from selectedDiscountModel. Reopening the sheet
                // therefore brings the coupon back instead of leaving the plain total set above.
                if (activity.customPaymentViewModel.selectedDiscountModel != null) {
                    val discountModel = DiscountModel(
                        activity.customPaymentViewModel.selectedDiscountModel
                    )
                    activity.customPaymentViewModel.applyDiscount(
                        activity.newCartActivity,
                        DiscountRequestModel(
                            discountModel.couponCode,
                            "",
                            "0",
                            "0",
                            "1"
                        )
                    )
                }

                binding.payButton.setOnClickListener(MultiClickListener(activity, binding, 11))

                // The dismiss listener is replaced on every opening, so only the latest one is
                // active.
                activity.bottomDialog.setOnDismissListener(DialogDismissListener2(activity, 1))

                // The sheet is shown only if it is not already showing, so a repeat click while it
                // is open just refreshes its contents.
                if (!activity.bottomDialog.isShowing) {
                    activity.bottomDialog.show()
                }
            }
            17 -> {
                val activity = host as NewOTPSignUpActivity
                // Checks run in this order: connectivity, name, district (only when showDistrict
                // is set), then state (only when showState is set). Each failure shows a Snackbar
                // on rootLayout and stops there.
                if (NetworkUtils.isOnline(activity)) {
                    val name =
                        activity.binding.nameInput.text.toString().trim()
                    if (!CourseUtils.isEmptyString(name)) {
                        val info1 = activity.binding.info1Input.text.toString().trim()
                        val info2 = activity.binding.info2Input.text.toString().trim()
                        if (!activity.showDistrict || !CourseUtils.isEmptyString(
                                activity.binding.districtInput.text.toString().trim())) {
                            // Position 0 of stateSpinner counts as no state chosen.
                            if (activity.binding.stateSpinner.selectedItemPosition == 0 && activity.showState) {
                                Snackbar.make(
                                    activity.binding.rootLayout,
                                    activity.getResources()
                                        .getString(R.string.please_select_state),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            } else {
                                // The progress bar is shown and the sign-up button is disabled and
                                // made unclickable before the request, so a second tap cannot send
                                // it again. The activity must turn the button back on when the
                                // response arrives.
                                activity.binding.progressBar.visibility = View.VISIBLE
                                activity.binding.signUpButton.isEnabled = false
                                activity.binding.signUpButton.isClickable = false
                                val params =
                                    HashMap<String, String>()
                                params["userid"] =
                                    activity.loginManager.getUserId()
                                params["name"] =
                                    activity.binding.nameInput.text.toString().trim()
                                params["phone"] =
                                    activity.binding.phoneInput.text.toString().trim()
                                // The email key is added only when the field is non-empty, so a
                                // blank email sends no email key at all. State is always sent, as
                                // "" when the state field is hidden.
                                if (!CourseUtils.isEmptyString(
                                        activity.binding.emailInput.text.toString().trim())) {
                                    params["email"] =
                                        activity.binding.emailInput.text.toString().trim()
                                }
                                params["password"] =
                                    activity.binding.passwordInput.text.toString().trim()
                                params["state"] =
                                    if (activity.showState) activity.binding.stateSpinner.selectedItem.toString() else ""
                                params["info_1"] =
                                    activity.binding.info1Input.text.toString().trim()
                                params["info_2"] =
                                    activity.binding.info2Input.text.toString().trim()
                                // district is sent only when showDistrict is set. update_type
                                // "SIGNUP" is sent with every request from this branch.
                                if (activity.showDistrict) {
                                    params["district"] =
                                        activity.binding.districtInput.text.toString().trim()
                                }
                                params["update_type"] =
                                    "SIGNUP"
                                activity.profileViewModel.updateProfileThroughOTP(params, activity)
                            }
                        } else {
                            Snackbar.make(
                                activity.binding.rootLayout,
                                activity.getResources().getString(R.string.enter_district),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Snackbar.make(
                            activity.binding.rootLayout,
                            activity.getResources().getString(R.string.enter_your_name),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Snackbar.make(
                        activity.binding.rootLayout,
                        activity.getResources()
                            .getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            18 -> {
                val activity = host as NewOTPSignUpDropdownAcitivty
                // Each field is only required while its layout is visible
                var isValid = false
                if (!NetworkUtils.isOnline(activity)) {
                    Snackbar.make(
                        activity.binding.root,
                        activity.getResources().getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    val password = activity.binding.passwordInput.text.toString().trim()
                    // Uses the same password rule as branch 3: the pattern when
                    // extraPasswordValidation is set, otherwise a length of six or more. A failure
                    // is reported only while passwordLayout is visible, so a hidden password field
                    // never blocks sign-up.
                    val isPasswordValid = if (activity.extraPasswordValidation) {
                        !CourseUtils.isEmptyString(password) && activity.passwordPattern.matcher(password).matches()
                    } else {
                        !CourseUtils.isEmptyString(password) && password.length >= 6
                    }
                    if (!isPasswordValid && activity.binding.passwordLayout.visibility == View.VISIBLE) {
                        val message = activity.getResources().getString(
                            if (activity.extraPasswordValidation) R.string.password_validation_extra else R.string.password_validation
                        )
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    } else if (!ValidationUtils.isNotEmpty(activity.binding.nameInput.text.toString().trim())) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_your_name),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!ValidationUtils.isValidPhone(activity.binding.phoneInput.text.toString().trim())) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.please_enter_your_phone_number_validation),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!ValidationUtils.isValidEmail(activity.binding.emailInput.text.toString().trim())
                        && activity.binding.emailLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.please_enter_your_email_id),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if ((!ValidationUtils.isNotEmpty(activity.selectedProgram) || activity.selectedProgram.equals("Program"))
                        && activity.binding.programLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_program),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if ((!ValidationUtils.isNotEmpty(activity.selectedCollegeYear) || activity.selectedCollegeYear.equals("College Year"))
                        && activity.binding.collegeYearLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_college_year),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!ValidationUtils.isNotEmpty(activity.selectedCountry)
                        && activity.binding.countryLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_country),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!ValidationUtils.isNotEmpty(activity.selectedState)
                        && activity.binding.stateLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_state),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!ValidationUtils.isNotEmpty(activity.selectedDistrict)
                        && activity.binding.districtLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_district),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!ValidationUtils.isNotEmpty(activity.selectedCollegeName)
                        && activity.binding.collegeNameLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_college_name),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if ((!ValidationUtils.isNotEmpty(activity.selectedBatch) || activity.selectedBatch.equals("Batch"))
                        && activity.binding.batchLayout.visibility == View.VISIBLE) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources().getString(R.string.enter_batch),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        isValid = true
                    }
                }
                if (isValid) {
                    // Connectivity is checked again just before the request. When offline at this
                    // point, a long Snackbar is shown and nothing is sent.
                    if (NetworkUtils.isOnline(activity)) {
                        activity.binding.progressBar.visibility = View.VISIBLE
                        activity.binding.signUpButton.isEnabled = false
                        activity.binding.signUpButton.isClickable = false
                        // Unlike branch 17, every key is sent no matter which layouts are visible.
                        // The chosen values go to info_1 through info_5 in this order: program,
                        // college year, country, college name, batch.
                        val params =
                            HashMap<String, String>()
                        params["userid"] =
                            activity.loginManager.getUserId()
                        params["name"] =
                            activity.binding.nameInput.text.toString().trim()
                        params["phone"] =
                            activity.binding.phoneInput.text.toString().trim()
                        params["email"] =
                            activity.binding.emailInput.text.toString().trim()
                        params["password"] =
                            activity.binding.passwordInput.text.toString().trim()
                        params["state"] = activity.selectedState
                        params["info_1"] = activity.selectedProgram
                        params["info_2"] = activity.selectedCollegeYear
                        params["info_3"] = activity.selectedCountry
                        params["info_4"] = activity.selectedCollegeName
                        params["info_5"] = activity.selectedBatch
                        params["district"] = activity.selectedDistrict
                        params["update_type"] =
                            "SIGNUP"
                        activity.profileViewModel.updateProfileThroughOTP(params, activity)
                    } else {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getResources()
                                .getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            19 -> submitSignUp()
            20 -> (host as OTPSignUpActivity).onBackPressed()
            21 -> {
                val activity = host as OnBoardingActivity
                // Finishing right after starting OpeningActivity takes the onboarding screen off
                // the back stack, so Back does not return to it.
                activity.startActivity(Intent(activity, OpeningActivity::class.java))
                activity.finish()
            }
            22 -> {
                // Clicks on this view have no action
            }
            23 -> {
                val activity = host as ReferralActivity
                // Sends shareMessage as plain text with ACTION_SEND. No chooser is built, so the
                // platform decides how the receiving app is picked.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, activity.shareMessage)
                intent.type = "text/plain"
                activity.startActivity(intent)
            }
            24 -> {
                val activity = host as SearchActivity
                activity.setSearchVisible(true)
            }
            25 -> {
                val activity = host as SettingActivity
                // Once ACTIVATE_SCREENSHOT is true in sharedPreferences, taps only show the Toast
                // and tapCount is left unchanged.
                if (!activity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    // Example: with tapCount at 1, six taps raise it to 7, and the next tap
                    // fetches and sets it back to 1. A count above 7 matches neither arm, so taps
                    // then have no effect.
                    if (activity.tapCount == 7) {
                        // The seventh tap fetches the remote config and resets the counter
                        val mFirebaseRemoteConfig: FirebaseRemoteConfig =
                            FirebaseRemoteConfig.getInstance()

                        val builder = FirebaseRemoteConfigSettings.Builder()
                        // With a 3600-second minimum interval, Remote Config serves its cached
                        // values instead of fetching from the server again if the last fetch was
                        // less than an hour ago.
                        builder.setMinimumFetchIntervalInSeconds(3600L)
                        val configSettings = builder.build()

                        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                        // The success listener gets the activity and the config instance so it can
                        // read the activated values. The failure listener gets the activity and
                        // index 2.
                        mFirebaseRemoteConfig.fetchAndActivate()
                            .addOnSuccessListener(TaskSuccessListener(activity, mFirebaseRemoteConfig, 0))
                            .addOnFailureListener(TaskFailureListener(activity, 2))
                        activity.tapCount = 1
                    } else if (activity.tapCount < 7) {
                        activity.tapCount += 1
                    }
                } else {
                    Toast.makeText(activity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show()
                }
            }
            26 -> (host as StoreSearchActivity).search(0)
            27 -> openSearch()
            28 -> dismissTeacherDialog()
            else -> startPayment()
        }
    }

    /**
     * Sign-up for NewSignUpActivity. The terms checkbox must be ticked before any field is
     * checked; if it is not, only the terms message is shown.
     */
    private fun submitSignUp() {
        val activity = host as NewSignUpActivity
        if (activity.binding.termsCheckBox.isChecked) {
            val firstName =
                InputUtils.getText(activity.binding.firstNameInput)
            val lastName =
                InputUtils.getText(activity.binding.lastNameInput)
            val phone =
                InputUtils.getText(activity.binding.phoneInput)
            val email =
                InputUtils.getText(activity.binding.emailInput)
            val password =
                activity.binding.passwordInput.text.toString().trim()
            val gender =
                activity.binding.genderSpinner.getSelectedItem().toString()
            val dob =
                InputUtils.getText(activity.binding.dobInput)
            val weight =
                InputUtils.getText(activity.binding.weightInput)
            val height =
                InputUtils.getText(activity.binding.heightInput)
            // Fields are checked in this order, and only the first failure is reported through
            // showMessage. First and last name use isNotEmpty, while password, gender, date of
            // birth, weight and height use isNotBlank.
            if (!ValidationUtils.isNotEmpty(firstName)) {
                activity.showMessage("First Name is required")
            } else if (!ValidationUtils.isNotEmpty(lastName)) {
                activity.showMessage("Last Name is required")
            } else if (!ValidationUtils.isValidPhone(phone)) {
                activity.showMessage("Invalid Phone Number")
            } else if (!ValidationUtils.isValidEmail(email)) {
                activity.showMessage("Invalid Email")
            } else if (!ValidationUtils.isNotBlank(password)) {
                activity.showMessage("Invalid Password")
            } else if (!ValidationUtils.isNotBlank(gender)) {
                activity.showMessage("Gender is required")
            } else if (!ValidationUtils.isNotBlank(dob)) {
                activity.showMessage("Date of birth is required")
            } else if (!ValidationUtils.isNotBlank(weight)) {
                activity.showMessage("Weight is required")
            } else if (!ValidationUtils.isNotBlank(height)) {
                activity.showMessage("Height is required")
            } else {
                // The full name is the first and last name joined by one space, so "first" and
                // "last" become "first last". The model is stored on the activity and also passed
                // to the call, so the activity keeps the values it sent.
                activity.postModel = NewSignUpPostModel(
                    email, password, phone, "$firstName $lastName", "", "",
                    "", gender, height, weight, dob
                )
                activity.binding.progressBar.visibility = View.VISIBLE
                // As in the other sign-up branches, the button is disabled before the call so a
                // second tap cannot send it again.
                activity.binding.signUpButton.isEnabled = false
                activity.binding.signUpButton.isClickable = false
                // The activity is passed as both of the first two arguments.
                activity.viewModel.signUpWithExtraFields(
                    activity, activity,
                    activity.postModel
                )
            }
        } else {
            activity.showMessage("Agree the Terms and Conditions to proceed.")
        }
    }

    private fun openSearch() {
        val activity = host as StudyMaterialActivity
        // When AppConfig.isSearchEnabled() is false, the click does nothing. Unlike branches 2 and
        // 9, this Intent carries no showOnlyFolder extra.
        if (AppConfig.isSearchEnabled()) {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("ScreenName", "Dashboard")
            activity.startActivity(intent)
        }
    }

    private fun startPayment() {
        val activity = host as TestPassActivity
        // Builds the payment model from the test pass id, the course name and thumbnail in
        // subscriptionData, the price, and the saved price plan id, which defaults to "" when the
        // preference is missing. Every other position holds a fixed value.
        val dialogPaymentModel = DialogPaymentModel(
            activity.testPassId.toString(), PurchaseType.TestPass, activity.subscriptionData!!.course_name,
            activity.subscriptionData!!.course_thumbnail, activity.price.toString(), "", "", "", 0, 0, "",
            null, "", null, false, null, null,
            activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 1, "0", "0", "", ""
        )
        // A new binding is inflated on every click and stored on the activity before the helper
        // shows the dialog. The activity's paymentsBinding therefore always refers to the dialog
        // currently being shown.
        activity.paymentsBinding = PaymentsDialogBinding.inflate(activity.getLayoutInflater())
        // PaymentDialogHelper is given playBillingHelper along with the activity, so the dialog it
        // shows is built with that helper available.
        PaymentDialogHelper(activity, activity.playBillingHelper).showPaymentDialog(
            activity.paymentsBinding, dialogPaymentModel,
            activity.customPaymentViewModel, activity, activity, null
        )
    }

    private fun dismissTeacherDialog() {
        (host as TeacherDetailsActivity).dialog.dismiss()
    }
}
